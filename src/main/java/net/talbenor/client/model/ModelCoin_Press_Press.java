/*
 * Builds a two-part model: a box named "press" with sizes 12, 2, 12, and a child box "shaft" with
 * sizes 4, 10, 4. createBodyLayer describes the mesh with 64 and 64 as its texture size, and the
 * constructor keeps the "press" part of a baked root. Because the shaft is a child, moving press
 * moves both.
 */
package net.talbenor.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * The moving part of the coin press: a plate on a shaft.
 */
public class ModelCoin_Press_Press {
	/**
	 * The layer key uses the toendallmods namespace and the layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("toendallmods", "model_coin_press_press"), "main");
	public final ModelPart press;

	public ModelCoin_Press_Press(ModelPart root) {
		// The root must have a child named "press", the name given in createBodyLayer.
		this.press = root.m_171324_("press");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The plate spans -2 to 0 on y, and its pose puts the part at 24 on y.
		PartDefinition press = partdefinition.m_171599_("press", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.0F, -2.0F, -6.0F, 12.0F, 2.0F, 12.0F, CubeDeformation.f_171458_),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// The shaft has a zero pose, so it shares the press origin. Its y runs from -12 to -12 +
		// 10 = -2, meeting the plate's top at -2.
		press.m_171599_("shaft", CubeListBuilder.m_171558_().m_171514_(0, 14).m_171488_(-2.0F, -12.0F, -2.0F, 4.0F, 10.0F, 4.0F, CubeDeformation.f_171458_), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The shaft's texture offset of 14 sits just below the plate's region at 0, within the 64
		// by 64 sheet.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}
}
