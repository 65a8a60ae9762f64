package net.talbenor.block;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.talbenor.init.ToendallmodsModFluids;

/**
 * The block of the soap fluid. The fluid is looked up only when needed, since fluids register
 * after blocks.
 */
public class SoapBlock extends LiquidBlock {
	public SoapBlock() {
		super(() -> ToendallmodsModFluids.SOAP.get(), BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(100f));
	}
}
