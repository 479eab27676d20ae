// Stands in for Minecraft's block behaviour and its block state base.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.properties.SlabType;

public abstract class BlockBehaviour {
	public abstract static class BlockStateBase {
		private final String tag;
		private final SlabType type;

		BlockStateBase(String tag, SlabType type) {
			this.tag = tag;
			this.type = type;
		}

		public boolean is(String tag) {
			return tag.equals(this.tag);
		}

		/**
		 * Returns the slab type whatever property is named, unlike Minecraft.
		 */
		public SlabType getValue(String property) {
			return type;
		}

		public boolean useShapeForLightOcclusion() {
			return is(BlockTags.STAIRS) || type != null && type != SlabType.DOUBLE;
		}
	}
}
