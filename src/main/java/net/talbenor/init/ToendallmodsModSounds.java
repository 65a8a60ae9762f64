/*
 * Registers four sound events in a deferred register under the toendallmods namespace, each built
 * by SoundEvent.m_262824_ from a ResourceLocation whose path repeats its registry name.
 */
package net.talbenor.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ToendallmodsModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "toendallmods");
	/**
	 * The name passed to register and the path inside the supplier must stay equal, as bell_rung
	 * is in both, and the SoundEvent is built only when the register calls this supplier.
	 */
	public static final RegistryObject<SoundEvent> BELL_RUNG = REGISTRY.register("bell_rung", () -> SoundEvent.m_262824_(new ResourceLocation("toendallmods", "bell_rung")));
	public static final RegistryObject<SoundEvent> BELL_RANG = REGISTRY.register("bell_rang", () -> SoundEvent.m_262824_(new ResourceLocation("toendallmods", "bell_rang")));
	public static final RegistryObject<SoundEvent> BELL_POISONATED = REGISTRY.register("bell_poisonated", () -> SoundEvent.m_262824_(new ResourceLocation("toendallmods", "bell_poisonated")));
	public static final RegistryObject<SoundEvent> BELL_HOLY = REGISTRY.register("bell_holy", () -> SoundEvent.m_262824_(new ResourceLocation("toendallmods", "bell_holy")));
}
