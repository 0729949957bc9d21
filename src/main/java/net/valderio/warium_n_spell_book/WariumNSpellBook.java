/*
 * Sets the mod up when Forge constructs it. It takes the mod event bus from the loading context
 * and attaches the item, creative tab, school and spell registers to it. It runs attribute
 * registration, which takes no bus, and subscribes EventHandlers to the Forge game bus.
 */
package net.valderio.warium_n_spell_book;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.valderio.warium_n_spell_book.events.EventHandlers;
import net.valderio.warium_n_spell_book.item.ModCreativeModTabs;
import net.valderio.warium_n_spell_book.item.ModItems;
import net.valderio.warium_n_spell_book.registries.SpellRegistries;
import net.valderio.warium_n_spell_book.registries.WSAttributeRegistry;
import net.valderio.warium_n_spell_book.registries.WSSchoolRegistry;

/**
 * The mod's entry point: Forge constructs it once and every register is attached to the mod bus
 * here.
 */
@Mod(WariumNSpellBook.MOD_ID)
public class WariumNSpellBook {
    public static final String MOD_ID = "warium_n_spell_book";

    public WariumNSpellBook() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(modEventBus);
        ModCreativeModTabs.register(modEventBus);
        WSAttributeRegistry.register();
        WSSchoolRegistry.register(modEventBus);
        SpellRegistries.register(modEventBus);

        // Registering the class rather than an instance subscribes only its static listener
        // methods.
        MinecraftForge.EVENT_BUS.register(EventHandlers.class);
    }

    /**
     * For example, id("tech") gives warium_n_spell_book:tech, the form every test uses to look
     * entries up.
     */
    public static ResourceLocation id(String path) {
        return new ResourceLocation(MOD_ID, path);
    }
}
