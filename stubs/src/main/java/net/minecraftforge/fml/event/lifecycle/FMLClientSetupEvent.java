// Stand-in for Forge 47, not the real one: only what the mod calls, written from its callers.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
