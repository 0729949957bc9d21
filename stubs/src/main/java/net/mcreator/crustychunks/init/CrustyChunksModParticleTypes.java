// Stand-in for Crusty Chunks' particle types: the muzzle smoke.
package net.mcreator.crustychunks.init;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CrustyChunksModParticleTypes {
    public static final DeferredRegister<SimpleParticleType> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "crusty_chunks");

    public static final RegistryObject<SimpleParticleType> GUN_SMOKE = REGISTRY.register("gun_smoke", () -> new SimpleParticleType(true));
}
