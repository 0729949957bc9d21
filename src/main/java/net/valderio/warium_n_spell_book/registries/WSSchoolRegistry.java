/*
 * Registers the tech and advanced tech spell schools in the spellbook library's school registry.
 * Each SchoolType ties together a focus tag, a styled display name, a power attribute and a resist
 * attribute from WSAttributeRegistry, the evocation cast sound, and a damage type key from
 * WSDamageTypes. The attributes and the sound are wrapped in LazyOptional, so their registry
 * objects are read only when the library asks for them and not while this class initializes.
 */
package net.valderio.warium_n_spell_book.registries;

import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.SchoolType;
import io.redspace.ironsspellbooks.registries.SoundRegistry;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.valderio.warium_n_spell_book.WariumNSpellBook;
import net.valderio.warium_n_spell_book.util.ModTags;

public class WSSchoolRegistry {

    private static final DeferredRegister<SchoolType> TECH_SCHOOLS = DeferredRegister.create(SchoolRegistry.SCHOOL_REGISTRY_KEY, "warium_n_spell_book");

    public static void register(IEventBus eventBus) {
        TECH_SCHOOLS.register(eventBus);
    }

    public static RegistryObject<SchoolType> registerSchool(SchoolType type) {
        // Files the school under the path of its id, so the path of TECH_RESOURCE becomes the
        // registry name inside this mod's namespace.
        return TECH_SCHOOLS.register(type.getId().m_135815_(), () -> type);
    }

    /**
     * Takes no bus and has an empty body; only register(IEventBus) attaches TECH_SCHOOLS.
     */
    public static void register(){}
    public static final ResourceLocation TECH_RESOURCE = WariumNSpellBook.id("tech");
    /**
     * TECH_RESOURCE is declared just above TECH because static fields initialize in order, and
     * TECH would otherwise read it as null.
     */
    public static final RegistryObject<SchoolType> TECH = registerSchool(new SchoolType(TECH_RESOURCE, ModTags.TECH_FOCUS,
            Component.m_237115_("school.warium_n_spell_book.tech").m_130948_(Style.f_131099_.m_178520_(11184810)),
            LazyOptional.of(WSAttributeRegistry.TECH_MAGIC_POWER::get),
            LazyOptional.of(WSAttributeRegistry.TECH_MAGIC_RESIST::get),
            LazyOptional.of(SoundRegistry.EVOCATION_CAST::get),
            WSDamageTypes.TECH_MAGIC));

    public static final ResourceLocation ADVANCED_TECH_RESOURCE = WariumNSpellBook.id("advanced_tech");
    public static final RegistryObject<SchoolType> ADVANCED_TECH = registerSchool(new SchoolType(ADVANCED_TECH_RESOURCE, ModTags.ADVANCED_TECH_FOCUS,
            Component.m_237115_("school.warium_n_spell_book.advanced_tech").m_130948_(Style.f_131099_.m_178520_(4473924)),
            LazyOptional.of(WSAttributeRegistry.ADVANCED_TECH_POWER::get),
            LazyOptional.of(WSAttributeRegistry.ADVANCED_TECH_RESIST::get),
            LazyOptional.of(SoundRegistry.EVOCATION_CAST::get),
            WSDamageTypes.ADVANCED_TECH_MAGIC));
}
