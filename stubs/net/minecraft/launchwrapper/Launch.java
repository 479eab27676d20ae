// Stands in for the game's launcher and server: applies the mixin, starts the mod, runs commands.
package net.minecraft.launchwrapper;

import java.io.*;
import java.lang.invoke.MethodHandles;
import java.util.*;

import com.example.slablight.SlabLight;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.*;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.SlabType;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class Launch extends MixinServiceAbstract implements IClassBytecodeProvider {
	public static Map<String, Object> blackboard = new HashMap<>();
	public static LaunchClassLoader classLoader = new LaunchClassLoader();

	/**
	 * Unlike LaunchWrapper's Launch.main, which parses arguments and starts the game through
	 * tweakers, this applies the mixin to BlockStateBase, starts the mod and runs console lines as
	 * commands.
	 */
	public static void main(String[] args) throws Exception {
		System.setProperty("mixin.service", Launch.class.getName());
		MixinBootstrap.init();
		Mixins.addConfiguration("slablight.mixins.json");
		var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		String name = BlockBehaviour.class.getName() + "$BlockStateBase";
		byte[] bytes = ClassLoader.getSystemResourceAsStream(name.replace('.', '/') + ".class").readAllBytes();
		bytes = ((Launch) MixinService.getService()).getInternal(IMixinTransformerFactory.class)
				.createTransformer().transformClassBytes(name, name, bytes);
		MethodHandles.privateLookupIn(BlockBehaviour.class, MethodHandles.lookup()).defineClass(bytes);

		new SlabLight().onInitialize();
		Commands dispatcher = Commands.literal("");
		CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null, null));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			try {
				dispatcher.execute(line, new CommandSourceStack());
			} catch (IllegalArgumentException e) {
				System.out.println(e.getMessage());
			}
			System.out.println("oak_stairs shades by shape: " + new BlockState(BlockTags.STAIRS, null).useShapeForLightOcclusion()
					+ "\noak_slab[type=bottom] shades by shape: " + new BlockState(BlockTags.SLABS, SlabType.BOTTOM).useShapeForLightOcclusion());
		}
	}

	public ClassNode getClassNode(String name) throws IOException {
		return getClassNode(name, true, 0);
	}

	public ClassNode getClassNode(String name, boolean transform) throws IOException {
		return getClassNode(name, transform, 0);
	}

	public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
		ClassNode node = new ClassNode();
		new ClassReader(name).accept(node, flags);
		return node;
	}

	public String getName() {
		return "Launch";
	}

	public boolean isValid() {
		return true;
	}

	public IClassProvider getClassProvider() {
		return null;
	}

	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	public IClassTracker getClassTracker() {
		return null;
	}

	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	public Collection<String> getPlatformAgents() {
		return List.of();
	}

	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}

	public InputStream getResourceAsStream(String name) {
		return ClassLoader.getSystemResourceAsStream(name);
	}
}

/**
 * Empty here, unlike LaunchWrapper's LaunchClassLoader, a URLClassLoader that loads and transforms
 * classes.
 */
class LaunchClassLoader {
}
