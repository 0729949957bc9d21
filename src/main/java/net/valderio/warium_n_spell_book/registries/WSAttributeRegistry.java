/*
 * Creates four numeric entity attributes, a power and a resist for each of the tech and advanced
 * tech schools, all through one helper. It then attaches their deferred register to the mod event
 * bus taken from the loading context.
 */
package net.valderio.warium_n_spell_book.registries;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WSAttributeRegistry {
    private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "warium_n_spell_book");

    public static final RegistryObject<Attribute> TECH_MAGIC_RESIST = registerResistanceAttribute("tech_resist");
    public static final RegistryObject<Attribute> TECH_MAGIC_POWER = registerResistanceAttribute("tech_power");
    public static final RegistryObject<Attribute> ADVANCED_TECH_RESIST = registerResistanceAttribute("advanced_tech_resist");
    public static final RegistryObject<Attribute> ADVANCED_TECH_POWER = registerResistanceAttribute("advanced_tech_power");

    private static RegistryObject<Attribute> registerResistanceAttribute(String name) {
        // Every attribute defaults to 1.0, is clamped to 0.0–1024.0 and is marked syncable. Its
        // description id comes from the name, e.g. tech_power becomes
        // attribute.name.generic.tech_power.
        return ATTRIBUTES.register(name, () -> new RangedAttribute("attribute.name.generic." + name, 1.0, 0.0, 1024.0).m_22084_(true));
    }

    public static void register() {
        ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
