// Stands in for LaunchWrapper's class loader, which Mixin's Blackboard reads.
package net.minecraft.launchwrapper;

public class LaunchClassLoader {
}
