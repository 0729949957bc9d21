/*
 * Defines one creative-menu tab for the mod whose construction is deferred until registration, and
 * lists only Arcane Sulfur in it. The tab exists only once register has been handed the mod event
 * bus.
 */
package net.valderio.warium_n_spell_book.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "warium_n_spell_book");

    /**
     * The icon and the item list are lambdas, so ModItems.ARCANE_SULFUR is read only when the tab
     * is built or shown, not when this class initializes.
     */
    public static final RegistryObject<CreativeModeTab> WARIUM_N_SPELL_BOOK_TABS = CREATIVE_MODE_TABS.register("warium_n_spell_book_tab", () ->
            CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModItems.ARCANE_SULFUR.get()))
            .m_257941_(Component.m_237115_("creativetab.warium_n_spell_book_tab"))
            .m_257501_((itemDisplayParameters, output) -> {
                output.m_246326_(ModItems.ARCANE_SULFUR.get());
            })
            .m_257652_());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
