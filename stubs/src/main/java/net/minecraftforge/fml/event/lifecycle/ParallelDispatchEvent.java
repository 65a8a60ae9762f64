// Stand-in for Forge 47, not the real one.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	/** The stand-in loads on one thread, so the work runs at once. */
	public void enqueueWork(Runnable work) {
		work.run();
	}
}
