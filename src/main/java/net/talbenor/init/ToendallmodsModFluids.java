/*
 * Registers the soap fluid in the fluid registry in two forms, source and flowing, and on the
 * client gives both forms a render layer during setup.
 */
package net.talbenor.init;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.talbenor.fluid.SoapFluid;

public class ToendallmodsModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "toendallmods");
	/**
	 * The source and the flowing form are separate Fluid instances with their own ids, "soap" and
	 * "flowing_soap".
	 */
	public static final RegistryObject<FlowingFluid> SOAP = REGISTRY.register("soap",
		() -> new SoapFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_SOAP = REGISTRY.register("flowing_soap",
		() -> new SoapFluid.Flowing());

	/**
	 * Subscribed on the mod bus for the client only, so this setup never runs on a dedicated
	 * server.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class FluidsClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// get() can be called here because registries are filled before client setup. The
			// layer is set per Fluid instance, so each form needs its own call.
			ItemBlockRenderTypes.setRenderLayer(SOAP.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_SOAP.get(), RenderType.m_110466_());
		}
	}
}
