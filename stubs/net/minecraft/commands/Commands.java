// Stands in for Minecraft's Commands and Brigadier's command node and dispatcher.
package net.minecraft.commands;

import java.util.HashMap;
import java.util.function.ToIntFunction;

public class Commands extends HashMap<String, Commands> {
	private final String name;
	private ToIntFunction<Context> command;

	public interface Context {
		CommandSourceStack getSource();
	}

	private Commands(String name) {
		this.name = name;
	}

	public static Commands literal(String name) {
		return new Commands(name);
	}

	public Commands then(Commands node) {
		put(node.name, node);
		return this;
	}

	public Commands executes(ToIntFunction<Context> command) {
		this.command = command;
		return this;
	}

	public void register(Commands node) {
		then(node);
	}

	public int execute(String line, CommandSourceStack source) {
		Commands node = this;
		for (String word : line.split(" ")) {
			node = node.get(word);
			if (node == null) break;
		}
		// Brigadier's dispatcher throws CommandSyntaxException here; this stub throws
		// IllegalArgumentException.
		if (node == null || node.command == null) throw new IllegalArgumentException("Unknown command: " + line);
		return node.command.applyAsInt(() -> source);
	}
}
