/*
 * Checks that every data file and English translation the registered objects point to exists on
 * the test class path. It covers the two damage type JSON files, the tech focus tag, and names for
 * the tab, the item, the schools and this mod's attributes. Paths are built from each key's
 * namespace and path, so renaming an id means renaming its resource too.
 */
package net.valderio.warium_n_spell_book;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import example.ExampleServer;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryManager;
import net.valderio.warium_n_spell_book.item.ModCreativeModTabs;
import net.valderio.warium_n_spell_book.item.ModItems;
import net.valderio.warium_n_spell_book.registries.WSDamageTypes;
import net.valderio.warium_n_spell_book.util.ModTags;

import org.junit.jupiter.api.Test;

class ModResourcesTest {

    /**
     * A missing resource fails here with the path in the message, before any parsing. The stream
     * is closed by try-with-resources, and a file whose top level is not an object throws from
     * getAsJsonObject.
     */
    private static JsonObject read(String path) throws Exception {
        try (InputStream in = ModResourcesTest.class.getClassLoader().getResourceAsStream(path)) {
            assertNotNull(in, path + " is on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    void dataAndTranslationsExistForEveryIdAndKeyTheCodeNames() throws Exception {
        ExampleServer.loadMods();

        for (var key : List.of(WSDamageTypes.TECH_MAGIC, WSDamageTypes.ADVANCED_TECH_MAGIC)) {
            ResourceLocation id = key.m_135782_();
            JsonObject damageType = read("data/" + id.m_135827_() + "/damage_type/" + id.m_135815_() + ".json");
            // Only the presence of message_id, scaling and exhaustion is checked, not their
            // values.
            assertTrue(damageType.has("message_id") && damageType.has("scaling") && damageType.has("exhaustion"), id.toString());
        }

        ResourceLocation focus = ModTags.TECH_FOCUS.location();
        assertEquals(ForgeRegistries.ITEMS.getRegistryKey(), ModTags.TECH_FOCUS.registry());
        List<String> focusItems = new ArrayList<>();
        // The tag is read from data/<namespace>/tags/items/<path>.json, and its values array must
        // hold the sulfur id and nothing else.
        for (JsonElement value : read("data/" + focus.m_135827_() + "/tags/items/" + focus.m_135815_() + ".json").getAsJsonArray("values")) {
            focusItems.add(value.getAsString());
        }
        assertEquals(List.of(ModItems.ARCANE_SULFUR.getId().toString()), focusItems);

        JsonObject english = read("assets/" + WariumNSpellBook.MOD_ID + "/lang/en_us.json");
        List<String> keys = new ArrayList<>();
        keys.add(ModCreativeModTabs.WARIUM_N_SPELL_BOOK_TABS.get().m_40786_().m_6111_());
        keys.add(ModItems.ARCANE_SULFUR.get().m_5524_());
        var schools = RegistryManager.ACTIVE.getRegistry(SchoolRegistry.SCHOOL_REGISTRY_KEY);
        schools.getKeys().forEach(id -> keys.add(schools.getValue(id).getDisplayName().m_6111_()));
        ForgeRegistries.ATTRIBUTES.getKeys().stream().filter(id -> id.m_135827_().equals(WariumNSpellBook.MOD_ID))
                .forEach(id -> keys.add(ForgeRegistries.ATTRIBUTES.getValue(id).m_22087_()));
        // Eight is one tab, one item, the two schools the registry holds after loading, and the
        // four attributes kept by the namespace filter. A new school, attribute or key source
        // changes this count.
        assertEquals(8, keys.size());
        for (String key : keys) {
            assertTrue(english.has(key), key + " is translated");
        }
    }
}
