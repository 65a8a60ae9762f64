/*
 * Registers the mod's ten menu types with Forge, one for each GUI, so the server can open a menu
 * and ToendallmodsModScreens can pair it with a client screen. Each type is built by
 * IForgeMenuType.create, whose factory also receives a FriendlyByteBuf. This lets the side that
 * opens a menu send extra data along with the window id.
 */
package net.talbenor.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.talbenor.world.inventory.BronzeEngravingMenu;
import net.talbenor.world.inventory.CoinDepotMenu;
import net.talbenor.world.inventory.CoinRegisteryMenu;
import net.talbenor.world.inventory.CopperEngravingMenu;
import net.talbenor.world.inventory.CreativeEngravingMenu;
import net.talbenor.world.inventory.GoldenEngravingMenu;
import net.talbenor.world.inventory.LeadEngravingMenu;
import net.talbenor.world.inventory.MasterTemplateGUIMenu;
import net.talbenor.world.inventory.PressingGUIMenu;
import net.talbenor.world.inventory.SilverEngravingMenu;

public class ToendallmodsModMenus {
	/**
	 * Like the item register, this takes effect only once it is registered on the mod event bus.
	 * The names become ids such as toendallmods:golden_engraving, and client and server must agree
	 * on them.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "toendallmods");
	/**
	 * GoldenEngravingMenu::new has to fit the factory shape of window id, player inventory and
	 * buffer, and so does every menu reference below. The screen bindings read these handles with
	 * get() after registration.
	 */
	public static final RegistryObject<MenuType<GoldenEngravingMenu>> GOLDEN_ENGRAVING = REGISTRY.register("golden_engraving", () -> IForgeMenuType.create(GoldenEngravingMenu::new));
	public static final RegistryObject<MenuType<PressingGUIMenu>> PRESSING_GUI = REGISTRY.register("pressing_gui", () -> IForgeMenuType.create(PressingGUIMenu::new));
	public static final RegistryObject<MenuType<CoinRegisteryMenu>> COIN_REGISTERY = REGISTRY.register("coin_registery", () -> IForgeMenuType.create(CoinRegisteryMenu::new));
	public static final RegistryObject<MenuType<CoinDepotMenu>> COIN_DEPOT = REGISTRY.register("coin_depot", () -> IForgeMenuType.create(CoinDepotMenu::new));
	public static final RegistryObject<MenuType<MasterTemplateGUIMenu>> MASTER_TEMPLATE_GUI = REGISTRY.register("master_template_gui", () -> IForgeMenuType.create(MasterTemplateGUIMenu::new));
	public static final RegistryObject<MenuType<SilverEngravingMenu>> SILVER_ENGRAVING = REGISTRY.register("silver_engraving", () -> IForgeMenuType.create(SilverEngravingMenu::new));
	public static final RegistryObject<MenuType<BronzeEngravingMenu>> BRONZE_ENGRAVING = REGISTRY.register("bronze_engraving", () -> IForgeMenuType.create(BronzeEngravingMenu::new));
	public static final RegistryObject<MenuType<CopperEngravingMenu>> COPPER_ENGRAVING = REGISTRY.register("copper_engraving", () -> IForgeMenuType.create(CopperEngravingMenu::new));
	public static final RegistryObject<MenuType<LeadEngravingMenu>> LEAD_ENGRAVING = REGISTRY.register("lead_engraving", () -> IForgeMenuType.create(LeadEngravingMenu::new));
	public static final RegistryObject<MenuType<CreativeEngravingMenu>> CREATIVE_ENGRAVING = REGISTRY.register("creative_engraving", () -> IForgeMenuType.create(CreativeEngravingMenu::new));
}
