// Stands in for Minecraft's block state.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.SlabType;

public class BlockState extends BlockBehaviour.BlockStateBase {
	public BlockState(String tag, SlabType type) {
		super(tag, type);
	}
}
