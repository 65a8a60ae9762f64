// Stand-in for Forge 47, not the real one.
package net.minecraftforge.fml;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Stand-in for the host, Minecraft 1.20.1 with Forge 47, not the real one. It loads the mod as
 * Forge would, as a client with its integrated server, and main prints what the mod registered.
 */
public class StandInLauncher {
	private static boolean loaded;

	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		List<Class<?>> classes = modClasses();
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class))
				c.getConstructor().newInstance();
		// Client subscribers too: the stand-in is a client
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			// The Dist list is never read, so a subscriber marked only for the dedicated server is
			// registered as well, which a Forge client would skip.
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		// Only these registries fire RegisterEvent, and in this order, whereas Forge fires it for
		// every registry.
		for (ResourceKey<?> key : List.of(ForgeRegistries.Keys.FLUID_TYPES, ForgeRegistries.SOUND_EVENTS.getRegistryKey(), ForgeRegistries.FLUIDS.getRegistryKey(),
				ForgeRegistries.BLOCKS.getRegistryKey(), ForgeRegistries.ITEMS.getRegistryKey(), ForgeRegistries.BLOCK_ENTITY_TYPES.getRegistryKey(),
				ForgeRegistries.MENU_TYPES.getRegistryKey(), Registries.f_279569_))
			modBus.post(new RegisterEvent(key));
		// Forge also fires construct, inter-mod and load-complete events and runs setup work in
		// parallel; here only these two setup events fire, one after the other on one thread.
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		newWorld();
	}

	/** A new world: the integrated server with one level and one player, who is also the client's player. */
	public static ServerPlayer newWorld() {
		ServerPlayer player = new ServerPlayer(new MinecraftServer().m_129783_(), "Dev");
		player.m_6034_(0.5, 64, 0.5);
		Minecraft.m_91087_().f_91074_ = player;
		Minecraft.m_91087_().f_91080_ = null;
		return player;
	}

	/** The mod's own classes, found beside its META-INF/mods.toml; the stand-in's packages are left out. */
	private static List<Class<?>> modClasses() throws Exception {
		Path root = Path.of(StandInLauncher.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
				if (!name.startsWith("net.minecraft.") && !name.startsWith("net.minecraftforge.") && !name.startsWith("com.mojang."))
					classes.add(Class.forName(name, false, StandInLauncher.class.getClassLoader()));
			}
		}
		return classes;
	}

	public static void main(String[] args) throws Exception {
		load();
		for (ForgeRegistry<?> registry : ForgeRegistry.all())
			System.out.println(registry.getRegistryKey() + ": " + registry.getKeys().stream().filter(id -> id.m_135827_().equals("toendallmods")).count());
		ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.get(Registries.f_279569_);
		for (ResourceLocation id : tabs.getKeys()) {
			CreativeModeTab tab = tabs.getValue(id);
			List<ItemStack> items = tab.m_260957_();
			System.out.println("tab " + id + " (icon " + tab.m_40787_().m_41720_() + ", after " + tab.tabsBefore + "), " + items.size() + " entries: " + items.stream().map(s -> s.m_41720_().toString()).toList());
		}
		for (ResourceLocation id : ForgeRegistries.MENU_TYPES.getKeys())
			System.out.println("menu " + id + (MenuScreens.getScreenFactory(ForgeRegistries.MENU_TYPES.getValue(id)) != null ? " has a screen bound" : " has no screen"));
		System.out.println("model layers: " + EntityRenderersEvent.RegisterLayerDefinitions.LAYERS.keySet());
	}
}
