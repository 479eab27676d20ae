// Stands in for Minecraft's block tags.
package net.minecraft.tags;

public class BlockTags {
	public static final String SLABS = "slabs";
	public static final String STAIRS = "stairs";
}
