/*
 * Initializes the mod by loading the saved toggle, logging its state and registering a /slablight
 * command with on, off and status subcommands. On and off change the flag through SlabLightConfig,
 * which also writes it to disk, while status only reads it.
 */
package com.example.slablight;

import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SlabLight
 *
 * Slabs (except double) and stairs stop using their shape for light occlusion.
 *
 * Use /slablight on|off|status to toggle at runtime.
 */
public class SlabLight implements ModInitializer {

	public static final Logger LOGGER = LoggerFactory.getLogger("slablight");

	@Override
	public void onInitialize() {
		// The relative "config" path resolves against the working directory, and init must run
		// before isEnabled below so the saved value is reported.
		SlabLightConfig.init(Path.of("config"));
		LOGGER.info("[SlabLight] Loaded. Slab light is currently {}.",
				SlabLightConfig.isEnabled() ? "ON" : "OFF");

		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
				dispatcher.register(Commands.literal("slablight")
						.then(Commands.literal("on").executes(ctx -> {
							SlabLightConfig.setEnabled(true);
							// Passing true lets this feedback be broadcast to other operators,
							// while status passes false so only the sender sees it.
							ctx.getSource().sendSuccess(() ->
									Component.literal("[SlabLight] Slab light ON. Re-enter chunks to see updated lighting."), true);
							// Returning 1 tells Brigadier the command succeeded once.
							return 1;
						}))
						.then(Commands.literal("off").executes(ctx -> {
							SlabLightConfig.setEnabled(false);
							ctx.getSource().sendSuccess(() ->
									Component.literal("[SlabLight] Slab light OFF. Re-enter chunks to see updated lighting."), true);
							return 1;
						}))
						.then(Commands.literal("status").executes(ctx -> {
							boolean on = SlabLightConfig.isEnabled();
							ctx.getSource().sendSuccess(() ->
									Component.literal("[SlabLight] Currently " + (on ? "ON" : "OFF") + "."), false);
							return 1;
						}))
				)
		);
	}
}
