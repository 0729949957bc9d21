package net.valderio.warium_n_spell_book.util;

import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.valderio.warium_n_spell_book.WariumNSpellBook;

/**
 * The focus item tags of the two schools; their contents are defined in data.
 */
public class ModTags {
    /**
     * Each key resolves to data/warium_n_spell_book/tags/items/<name>.json, the path
     * ModResourcesTest reads.
     */
    public static final TagKey<Item> TECH_FOCUS = ItemTags.create(WariumNSpellBook.id("tech_focus"));
    public static final TagKey<Item> ADVANCED_TECH_FOCUS = ItemTags.create(WariumNSpellBook.id("advanced_tech_focus"));
}
