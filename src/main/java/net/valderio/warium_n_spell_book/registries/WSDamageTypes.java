/*
 * Builds resource keys naming the mod's two damage types. register only creates a key such as
 * warium_n_spell_book:tech_magic and adds nothing to any registry, so lookups need matching damage
 * type entries to exist.
 */
package net.valderio.warium_n_spell_book.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class WSDamageTypes {
    public static ResourceKey<DamageType> register(String name) {
        return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("warium_n_spell_book", name));
    }
    public static final ResourceKey<DamageType> TECH_MAGIC = register("tech_magic");
    public static final ResourceKey<DamageType> ADVANCED_TECH_MAGIC = register("advanced_tech_magic");
}
