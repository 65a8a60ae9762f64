// Stand-in for Forge 47, not the real one.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
