package net.talbenor.fluid;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.talbenor.init.ToendallmodsModBlocks;
import net.talbenor.init.ToendallmodsModFluidTypes;
import net.talbenor.init.ToendallmodsModFluids;

/**
 * Soap as a fluid. The properties tie together the fluid type, the source, the flowing fluid and
 * the liquid block; each is looked up only when needed.
 */
public abstract class SoapFluid extends ForgeFlowingFluid {
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> ToendallmodsModFluidTypes.SOAP_TYPE.get(), () -> ToendallmodsModFluids.SOAP.get(),
			() -> ToendallmodsModFluids.FLOWING_SOAP.get()).block(() -> (LiquidBlock) ToendallmodsModBlocks.SOAP.get());

	private SoapFluid() {
		super(PROPERTIES);
	}

	public static class Source extends SoapFluid {
	}

	public static class Flowing extends SoapFluid {
	}
}
