/*
 * Declares the mod's single item, Arcane Sulfur, through a deferred item register that has to be
 * attached to the mod event bus.
 */
package net.valderio.warium_n_spell_book.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "warium_n_spell_book");

    /**
     * A plain Item with no behaviour of its own that stacks up to 64.
     */
    public static final RegistryObject<Item> ARCANE_SULFUR = ITEMS.register("arcane_sulfur",
            () -> new Item(new Item.Properties().m_41487_(64)));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
