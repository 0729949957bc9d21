// Stand-in for Crusty Chunks' sounds: the shots the spells play.
package net.mcreator.crustychunks.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CrustyChunksModSounds {
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "crusty_chunks");

    public static final RegistryObject<SoundEvent> SMALLSHOT = register("smallshot");
    public static final RegistryObject<SoundEvent> SILENCEDSHOT = register("silencedshot");
    public static final RegistryObject<SoundEvent> MEDIUMSHOT = register("mediumshot");
    public static final RegistryObject<SoundEvent> LARGESHOT = register("largeshot");
    public static final RegistryObject<SoundEvent> AUTOCANNONSHOT = register("autocannonshot");
    public static final RegistryObject<SoundEvent> HEAVYAUTOCANNONSHOT = register("heavyautocannonshot");

    private static RegistryObject<SoundEvent> register(String name) {
        return REGISTRY.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("crusty_chunks", name)));
    }
}
