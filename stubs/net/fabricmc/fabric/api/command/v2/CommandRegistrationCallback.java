// Stands in for Fabric API's command registration event.
package net.fabricmc.fabric.api.command.v2;

import java.util.ArrayList;

import net.minecraft.commands.Commands;

public interface CommandRegistrationCallback {
	Event EVENT = new Event();

	void register(Commands dispatcher, Object registryAccess, Object environment);

	/**
	 * A plain list, unlike Fabric's invoker-based Event.
	 */
	class Event extends ArrayList<CommandRegistrationCallback> {
		public void register(CommandRegistrationCallback callback) {
			add(callback);
		}
	}
}
