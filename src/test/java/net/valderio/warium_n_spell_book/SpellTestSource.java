/*
 * Supplies the parametrized spell tests with every spell in the active spell registry. It loads
 * the mods first because JUnit calls the source method before any test body runs, and loadMods
 * returns at once when the mods are already loaded.
 */
package net.valderio.warium_n_spell_book;

import java.util.stream.Stream;

import example.ExampleServer;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

/** Every spell as the loaded mod registered it, for the parametrized spell tests. */
final class SpellTestSource {
    private SpellTestSource() {
    }

    static Stream<AbstractSpell> registeredSpells() throws Exception {
        ExampleServer.loadMods();
        IForgeRegistry<AbstractSpell> spells = RegistryManager.ACTIVE.getRegistry(SpellRegistry.SPELL_REGISTRY_KEY);
        return spells.getKeys().stream().map(spells::getValue);
    }
}
