// Stands in for Minecraft's slab block.
package net.minecraft.world.level.block;

public class SlabBlock {
	public static final String TYPE = "type";
}
