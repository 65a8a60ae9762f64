/*
 * Sets up the mod and holds its shared services. The constructor joins the game event bus and
 * hands each deferred registry to the mod event bus, so their entries are registered while the mod
 * loads. It also owns one network channel whose message ids come from a static counter. It keeps a
 * delayed-work queue: queueServerWork adds entries, and tick counts each entry down once per
 * server tick, runs those that reach zero and drops them.
 */
package net.talbenor;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.talbenor.init.ToendallmodsModBlockEntities;
import net.talbenor.init.ToendallmodsModBlocks;
import net.talbenor.init.ToendallmodsModFluidTypes;
import net.talbenor.init.ToendallmodsModFluids;
import net.talbenor.init.ToendallmodsModItems;
import net.talbenor.init.ToendallmodsModMenus;
import net.talbenor.init.ToendallmodsModSounds;
import net.talbenor.init.ToendallmodsModTabs;

@Mod("toendallmods")
public class ToendallmodsMod {
	public static final Logger LOGGER = LogManager.getLogger(ToendallmodsMod.class);
	public static final String MODID = "toendallmods";

	public ToendallmodsMod() {
		// Registering this instance is what lets tick receive server tick events; without it,
		// queued work would never run.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ToendallmodsModSounds.REGISTRY.register(bus);
		ToendallmodsModBlocks.REGISTRY.register(bus);
		ToendallmodsModBlockEntities.REGISTRY.register(bus);
		ToendallmodsModItems.REGISTRY.register(bus);
		ToendallmodsModTabs.REGISTRY.register(bus);
		ToendallmodsModFluids.REGISTRY.register(bus);
		ToendallmodsModFluidTypes.REGISTRY.register(bus);
		ToendallmodsModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Each side accepts the other only when its version string equals PROTOCOL_VERSION exactly, so
	 * peers with a different string are refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * The next id for addNetworkMessage. It starts at 0 and grows by one for each registered
	 * message.
	 */
	private static int messageID = 0;

	/**
	 * Each message gets the next id, so every side must register the messages in the same order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with the ticks left before it runs.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action once, after the given number of server ticks.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Work is counted only in the END phase, so each server tick lowers every count by exactly
		// one.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				// A delay of 1 reaches 0 at the end of the next tick and runs then. A delay of 3
				// runs on the third tick. A delay of 0 or less goes negative, never equals 0 and
				// so never runs.
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions are collected first and run after the pass, so an action that queues new
			// work does so outside the counting loop.
			actions.forEach(e -> e.getKey().run());
			// Only the entries that ran are taken out; the rest keep their lowered counts for the
			// next tick.
			workQueue.removeAll(actions);
		}
	}
}
