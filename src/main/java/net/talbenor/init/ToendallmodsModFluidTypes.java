/*
 * Registers the soap fluid type in Forge's fluid-type registry under the "toendallmods" namespace,
 * building SoapFluidType only when that registry fires.
 */
package net.talbenor.init;

import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.talbenor.fluid.types.SoapFluidType;

public class ToendallmodsModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "toendallmods");
	public static final RegistryObject<FluidType> SOAP_TYPE = REGISTRY.register("soap",
		() -> new SoapFluidType());
}
