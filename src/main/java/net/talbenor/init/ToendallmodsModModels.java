/*
 * On the client only, registers the layer definition for ModelCoin_Press_Press under its
 * LAYER_LOCATION, so renderers can bake that model.
 */
package net.talbenor.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.talbenor.client.model.ModelCoin_Press_Press;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ToendallmodsModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The method reference defers building the mesh until the event asks for it.
		event.registerLayerDefinition(ModelCoin_Press_Press.LAYER_LOCATION, ModelCoin_Press_Press::createBodyLayer);
	}
}
