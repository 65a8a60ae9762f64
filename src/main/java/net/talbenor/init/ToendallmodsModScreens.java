/*
 * During client setup, binds each of the mod's menu types to its screen class, so that opening a
 * menu on the client shows the matching GUI. It listens on the mod event bus and runs only on the
 * physical client.
 */
package net.talbenor.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.talbenor.client.gui.BronzeEngravingScreen;
import net.talbenor.client.gui.CoinDepotScreen;
import net.talbenor.client.gui.CoinRegisteryScreen;
import net.talbenor.client.gui.CopperEngravingScreen;
import net.talbenor.client.gui.CreativeEngravingScreen;
import net.talbenor.client.gui.GoldenEngravingScreen;
import net.talbenor.client.gui.LeadEngravingScreen;
import net.talbenor.client.gui.MasterTemplateGUIScreen;
import net.talbenor.client.gui.PressingGUIScreen;
import net.talbenor.client.gui.SilverEngravingScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ToendallmodsModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers may run in parallel with other mods. enqueueWork moves the binding
		// onto the main thread, because MenuScreens keeps a shared static map that is not meant to
		// be touched concurrently.
		event.enqueueWork(() -> {
			// get() succeeds here because menu types are registered before client setup. A menu
			// type that is never bound here has no screen to open on the client.
			MenuScreens.m_96206_(ToendallmodsModMenus.GOLDEN_ENGRAVING.get(), GoldenEngravingScreen::new);
			MenuScreens.m_96206_(ToendallmodsModMenus.PRESSING_GUI.get(), PressingGUIScreen::new);
			MenuScreens.m_96206_(ToendallmodsModMenus.COIN_REGISTERY.get(), CoinRegisteryScreen::new);
			MenuScreens.m_96206_(ToendallmodsModMenus.COIN_DEPOT.get(), CoinDepotScreen::new);
			MenuScreens.m_96206_(ToendallmodsModMenus.MASTER_TEMPLATE_GUI.get(), MasterTemplateGUIScreen::new);
			MenuScreens.m_96206_(ToendallmodsModMenus.SILVER_ENGRAVING.get(), SilverEngravingScreen::new);
			MenuScreens.m_96206_(ToendallmodsModMenus.BRONZE_ENGRAVING.get(), BronzeEngravingScreen::new);
			MenuScreens.m_96206_(ToendallmodsModMenus.COPPER_ENGRAVING.get(), CopperEngravingScreen::new);
			MenuScreens.m_96206_(ToendallmodsModMenus.LEAD_ENGRAVING.get(), LeadEngravingScreen::new);
			MenuScreens.m_96206_(ToendallmodsModMenus.CREATIVE_ENGRAVING.get(), CreativeEngravingScreen::new);
		});
	}
}
