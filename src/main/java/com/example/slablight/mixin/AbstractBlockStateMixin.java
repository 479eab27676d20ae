package com.example.slablight.mixin;

import com.example.slablight.SlabLightConfig;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Intercepts useShapeForLightOcclusion() to remove sided transparency
 * from slabs and stairs:
 *
 *   Slab / stairs  → return false
 *
 * Double slabs are skipped.
 *
 * Toggled at runtime by /slablight on|off via SlabLightConfig.
 */
@Mixin(BlockBehaviour.BlockStateBase.class)
public class AbstractBlockStateMixin {

	/**
	 * Setting a return value cancels the original method. Returning without one keeps vanilla
	 * behaviour.
	 */
	@Inject(method = "useShapeForLightOcclusion", at = @At("HEAD"), cancellable = true)
	private void slablight_removeSidedTransparency(CallbackInfoReturnable<Boolean> cir) {
		if (!SlabLightConfig.isEnabled()) return;

		// The double cast is needed because this class is not a BlockState at compile time.
		BlockState self = (BlockState) (Object) this;

		// Slabs — double excluded
		if (self.is(BlockTags.SLABS)) {
			// Assumes every slab-tagged state has TYPE; getValue throws otherwise.
			if (self.getValue(SlabBlock.TYPE) != SlabType.DOUBLE) {
				cir.setReturnValue(false);
			}
			// Double slabs keep vanilla occlusion and skip the stairs check.
			return;
		}

		// Stairs — always remove sided transparency
		if (self.is(BlockTags.STAIRS)) {
			cir.setReturnValue(false);
		}
	}
}
