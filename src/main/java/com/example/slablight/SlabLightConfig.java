/*
 * Holds one process-wide enabled flag in static fields and mirrors it to slablight.json as
 * pretty-printed JSON. init must be called first because load and save use the path it sets. A
 * missing file is written with the default true, and each setEnabled call rewrites the file. Read
 * or write failures are only logged, and the in-memory flag stays as it was.
 */
package com.example.slablight;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Persists enabled state to slablight.json in the given config directory.
 * Defaults to enabled on first run.
 */
public class SlabLightConfig {

	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static Path configPath;
	private static boolean enabled = true;

	public static void init(Path configDir) {
		configPath = configDir.resolve("slablight.json");
		load();
	}

	public static boolean isEnabled() {
		return enabled;
	}

	public static void setEnabled(boolean value) {
		enabled = value;
		save();
	}

	private static void load() {
		if (!Files.exists(configPath)) {
			save(); // write defaults
			return;
		}
		try {
			Data data = GSON.fromJson(Files.readString(configPath), Data.class);
			// A null parse result, as from a file holding JSON null, keeps the current value.
			if (data != null) enabled = data.enabled;
		} catch (IOException | JsonParseException e) {
			SlabLight.LOGGER.error("[SlabLight] Failed to load config", e);
		}
	}

	private static void save() {
		try {
			// Creates the config directory on first save so the write does not fail.
			Files.createDirectories(configPath.getParent());
			Files.writeString(configPath, GSON.toJson(new Data(enabled)));
		} catch (IOException e) {
			SlabLight.LOGGER.error("[SlabLight] Failed to save config", e);
		}
	}

	/**
	 * Matches the file's JSON shape, a single enabled field.
	 */
	private record Data(boolean enabled) {}
}
