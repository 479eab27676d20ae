/*
 * Runs the stub launcher on console lines fed through System.in, then checks the command replies,
 * the stair and bottom-slab occlusion readings printed after each line, and the saved config.
 */
package com.example.slablight;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.launchwrapper.Launch;

import org.junit.Test;

public class SlabLightTest {

	@Test
	public void commandsSwitchLightAndKeepTheChoice() throws Exception {
		Path config = Path.of("config"), file = config.resolve("slablight.json");
		Files.createDirectories(config);
		// An unparsable config, so the asserted final file content can only come from the mod's
		// own save.
		Files.writeString(file, "{");
		SlabLightConfig.init(config);
		SlabLightConfig.setEnabled(false);
		System.setIn(new ByteArrayInputStream("slablight status\nslablight off\nslablight\nslablight on\n".getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Launch.main(new String[0]);
		String on = "oak_stairs shades by shape: false\noak_slab[type=bottom] shades by shape: false\n";
		String off = on.replace("false", "true"), hint = ". Re-enter chunks to see updated lighting.\n";
		// While off, both states shade by shape; the bare slablight line has no executor, so it
		// prints Unknown command and changes nothing.
		assertEquals("[SlabLight] Currently OFF.\n" + off + "[broadcast] [SlabLight] Slab light OFF" + hint + off
				+ "Unknown command: slablight\n" + off + "[broadcast] [SlabLight] Slab light ON" + hint + on, out.toString());
		assertEquals("{\n  \"enabled\": true\n}", Files.readString(file));
	}
}
