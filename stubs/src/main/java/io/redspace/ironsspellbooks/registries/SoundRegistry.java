// Stand-in for Iron's Spells 'n Spellbooks' SoundRegistry: the cast sound the schools use.
package io.redspace.ironsspellbooks.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundRegistry {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "irons_spellbooks");

    public static final RegistryObject<SoundEvent> EVOCATION_CAST = SOUND_EVENTS.register("evocation_cast",
            () -> SoundEvent.m_262824_(new ResourceLocation("irons_spellbooks", "evocation_cast")));
}
