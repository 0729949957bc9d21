// Stand-in for Iron's Spells 'n Spellbooks' mod class: registers the sounds the mod's schools use.
package io.redspace.ironsspellbooks;

import io.redspace.ironsspellbooks.registries.SoundRegistry;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("irons_spellbooks")
public class IronsSpellbooks {
    public IronsSpellbooks() {
        SoundRegistry.SOUND_EVENTS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
