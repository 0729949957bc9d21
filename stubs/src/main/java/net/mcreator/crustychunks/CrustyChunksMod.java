// Stand-in for Crusty Chunks' mod class: registers its items, projectiles, sounds and particles.
package net.mcreator.crustychunks;

import net.mcreator.crustychunks.init.CrustyChunksModEntities;
import net.mcreator.crustychunks.init.CrustyChunksModItems;
import net.mcreator.crustychunks.init.CrustyChunksModParticleTypes;
import net.mcreator.crustychunks.init.CrustyChunksModSounds;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("crusty_chunks")
public class CrustyChunksMod {
    public CrustyChunksMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        CrustyChunksModItems.REGISTRY.register(bus);
        CrustyChunksModEntities.REGISTRY.register(bus);
        CrustyChunksModSounds.REGISTRY.register(bus);
        CrustyChunksModParticleTypes.REGISTRY.register(bus);
    }
}
