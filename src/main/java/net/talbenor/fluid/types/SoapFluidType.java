/*
 * Defines the soap fluid type with only the defaults from FluidType.Properties.create().
 */
package net.talbenor.fluid.types;

import net.minecraftforge.fluids.FluidType;

public class SoapFluidType extends FluidType {
	public SoapFluidType() {
		super(FluidType.Properties.create());
	}
}
