// Stands in for Minecraft's command source, here the console.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CommandSourceStack {
	public void sendSuccess(Supplier<Component> message, boolean broadcast) {
		System.out.println((broadcast ? "[broadcast] " : "") + message.get().getString());
	}
}
