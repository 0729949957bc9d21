/*
 * Loads the mods through the example server and reads Forge's active registries back. It checks
 * that the constructor's registers produced the item, the creative tab, four attributes, two
 * schools and 36 spells under this mod's namespace, each wired to the others by identity. It ends
 * by checking that the login and projectile-impact listeners sit on the Forge bus.
 */
package net.valderio.warium_n_spell_book;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import example.ExampleServer;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SchoolType;
import io.redspace.ironsspellbooks.registries.SoundRegistry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;
import net.valderio.warium_n_spell_book.events.EventHandlers;
import net.valderio.warium_n_spell_book.events.ProjectileHitHandler;
import net.valderio.warium_n_spell_book.registries.WSDamageTypes;
import net.valderio.warium_n_spell_book.registries.WSSchoolRegistry;
import net.valderio.warium_n_spell_book.util.ModTags;

import org.junit.jupiter.api.Test;

class ModLoadTest {

    @Test
    void loadingRegistersEverythingUnderItsIdAndPutsTheHandlersOnTheForgeBus() throws Exception {
        // loadMods is guarded by a flag, so this call does nothing when another test in the same
        // JVM has already loaded the mods.
        ExampleServer.loadMods();

        Item sulfur = ForgeRegistries.ITEMS.getValue(WariumNSpellBook.id("arcane_sulfur"));
        // The example server prints this value as the item's stack limit.
        assertEquals(64, sulfur.m_41459_());

        // Creative tabs are reached through the registry manager by their registry key, since
        // ForgeRegistries is not used for them here.
        CreativeModeTab tab = RegistryManager.ACTIVE.getRegistry(Registries.f_279569_).getValue(WariumNSpellBook.id("warium_n_spell_book_tab"));
        assertEquals("creativetab.warium_n_spell_book_tab", tab.m_40786_().m_6111_());
        // The icon must be the very sulfur instance and the display list exactly that one item, so
        // adding an item to the tab means updating this list.
        assertSame(sulfur, tab.m_40787_().m_41720_());
        assertEquals(List.of(sulfur), tab.displayItems());

        // All four attributes share one shape: the translation key is attribute.name.generic. plus
        // the registry path, and the default is 1.0. The range is the one m_6740_ clamps to, shown
        // by -5 becoming 0.0 and 5000 becoming 1024.0.
        for (String name : List.of("tech_resist", "tech_power", "advanced_tech_resist", "advanced_tech_power")) {
            Attribute attribute = ForgeRegistries.ATTRIBUTES.getValue(WariumNSpellBook.id(name));
            assertEquals("attribute.name.generic." + name, attribute.m_22087_());
            assertEquals(1.0, attribute.m_22082_());
            assertEquals(0.0, attribute.m_6740_(-5));
            assertEquals(1024.0, attribute.m_6740_(5000));
            assertTrue(attribute.m_22086_(), name + " syncs");
        }

        // assertSame requires that a second registry lookup of each focus tag, power and
        // resistance attribute, cast sound and damage type returns the same instance the school
        // holds, not an equal copy.
        IForgeRegistry<SchoolType> schools = RegistryManager.ACTIVE.getRegistry(SchoolRegistry.SCHOOL_REGISTRY_KEY);
        SchoolType tech = schools.getValue(WariumNSpellBook.id("tech"));
        assertSame(WSSchoolRegistry.TECH.get(), tech);
        assertEquals(ModTags.TECH_FOCUS, tech.getFocus());
        assertSame(ForgeRegistries.ATTRIBUTES.getValue(WariumNSpellBook.id("tech_power")), tech.getPowerAttribute());
        assertSame(ForgeRegistries.ATTRIBUTES.getValue(WariumNSpellBook.id("tech_resist")), tech.getResistanceAttribute());
        assertSame(SoundRegistry.EVOCATION_CAST.get(), tech.getCastSound());
        assertEquals(WSDamageTypes.TECH_MAGIC, tech.getDamageType());
        // advanced_tech follows the same pattern with the advanced_ attributes, its own tag and
        // its own damage type, but shares the evocation cast sound.
        SchoolType advanced = schools.getValue(WariumNSpellBook.id("advanced_tech"));
        assertEquals(ModTags.ADVANCED_TECH_FOCUS, advanced.getFocus());
        assertSame(ForgeRegistries.ATTRIBUTES.getValue(WariumNSpellBook.id("advanced_tech_power")), advanced.getPowerAttribute());
        assertSame(ForgeRegistries.ATTRIBUTES.getValue(WariumNSpellBook.id("advanced_tech_resist")), advanced.getResistanceAttribute());
        assertSame(SoundRegistry.EVOCATION_CAST.get(), advanced.getCastSound());
        assertEquals(WSDamageTypes.ADVANCED_TECH_MAGIC, advanced.getDamageType());

        IForgeRegistry<AbstractSpell> spells = RegistryManager.ACTIVE.getRegistry(SpellRegistry.SPELL_REGISTRY_KEY);
        // Keys are compared as strings, and the expected set is built by passing each bare name
        // through WariumNSpellBook.id. A spell under another namespace, a missing spell or an
        // extra spell therefore fails the set equality.
        Set<String> ids = spells.getKeys().stream().map(Object::toString).collect(Collectors.toSet());
        assertEquals(Set.of("smallbullet", "smallbullethp", "smallstealthbullet", "slugshotgun", "birdshotgun", "dragonbreathshotgun",
                "mediumapbullet", "mediumbullet", "mediumstealthbullet", "largeapbullet", "largebullet", "largestealthbullet", "extralargebullet",
                "smallheshell", "smallshell", "mediumapshell", "mediumheshell", "mediumflakshell", "largesolidshell", "largeheshell",
                "largeheatshell", "largeapshell", "largeflakshell", "largesmokeshell", "artilleryheshell", "artillerygasshell",
                "artilleryfireshell", "artillerysolidshell", "mortarshell", "mortarsmokeshell", "armorpeelerrocket", "firespearrocket",
                "seekerspearmissile", "grenade", "incendiarygrenade", "smokegrenade").stream().map(WariumNSpellBook::id).map(Object::toString)
                .collect(Collectors.toSet()), ids);
        // Every spell must report its own registry id, use the tech school resource in its default
        // config, even the advanced-looking ones, and cast as LONG, the only cast type the example
        // server's cast loop runs.
        for (var id : spells.getKeys()) {
            AbstractSpell spell = spells.getValue(id);
            assertEquals(id, spell.getSpellResource());
            assertEquals(WSSchoolRegistry.TECH_RESOURCE, spell.getDefaultConfig().schoolResource);
            assertEquals(CastType.LONG, spell.getCastType());
        }

        // Listeners are rendered as SimpleClassName.methodName, so renaming a handler or moving it
        // to another class breaks these checks; the full list becomes the failure message.
        List<String> forgeListeners = ((EventBus) MinecraftForge.EVENT_BUS).listenerMethods().stream()
                .map(method -> method.getDeclaringClass().getSimpleName() + "." + method.getName()).toList();
        assertTrue(forgeListeners.contains(EventHandlers.class.getSimpleName() + ".onPlayerLoggedIn"), forgeListeners.toString());
        assertTrue(forgeListeners.contains(ProjectileHitHandler.class.getSimpleName() + ".onProjectileImpact"), forgeListeners.toString());
    }
}
