/*
 * Checks, for each registered spell, that canBeCraftedBy accepts a player holding that spell's
 * Crusty Chunks ammunition. It must reject both an empty inventory and one holding only another
 * spell's ammunition. Each case builds a fresh player on a new level, so no inventory is shared
 * between cases.
 */
package net.valderio.warium_n_spell_book;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

class SpellUnlockTest {
    /** The Crusty Chunks ammunition that unlocks each spell. */
    private static final Map<String, String> AMMUNITION = Map.ofEntries(
            Map.entry("smallbullet", "smallbullet"), Map.entry("smallbullethp", "small_hollow_point_bullet"),
            Map.entry("smallstealthbullet", "small_stealth_bullet"), Map.entry("slugshotgun", "slug_shell"),
            Map.entry("birdshotgun", "bird_shot"), Map.entry("dragonbreathshotgun", "thermal_shell"),
            Map.entry("mediumapbullet", "medium_ap_bullet"), Map.entry("mediumbullet", "bullet"),
            Map.entry("mediumstealthbullet", "medium_stealth_bullet"), Map.entry("largeapbullet", "ap_large_bullet"),
            Map.entry("largebullet", "large_bullet"), Map.entry("largestealthbullet", "stealth_large_bullet"),
            Map.entry("extralargebullet", "extra_large_bullet"), Map.entry("smallheshell", "huge_he_bullet"),
            Map.entry("smallshell", "huge_bullet"), Map.entry("mediumapshell", "small_ap_shell"),
            Map.entry("mediumheshell", "small_shell"), Map.entry("mediumflakshell", "small_flak_shell"),
            Map.entry("largesolidshell", "solid_shell"), Map.entry("largeheshell", "large_shell"),
            Map.entry("largeheatshell", "heat_shell"), Map.entry("largeapshell", "ap_shell"),
            Map.entry("largeflakshell", "large_shell"), Map.entry("largesmokeshell", "smoke_shell"),
            Map.entry("artilleryheshell", "artillery_shell"), Map.entry("artillerygasshell", "gas_artillery_shell"),
            Map.entry("artilleryfireshell", "fire_artillery_shell"), Map.entry("artillerysolidshell", "artillery_shell"),
            Map.entry("mortarshell", "mortar_shell"), Map.entry("mortarsmokeshell", "smoke_mortar_shell"),
            Map.entry("armorpeelerrocket", "armor_peeler_rocket"), Map.entry("firespearrocket", "fire_spear_rocket"),
            Map.entry("seekerspearmissile", "seeker_spear_rocket"), Map.entry("grenade", "grenade"),
            Map.entry("incendiarygrenade", "incendiary_grenade"), Map.entry("smokegrenade", "smoke_grenade"));

    /**
     * Adds one single-item stack per argument to the new player's inventory; with no arguments the
     * inventory stays empty.
     */
    private static Player holding(Item... items) {
        Player player = new Player(new ServerLevel());
        for (Item item : items) {
            player.m_150109_().m_36054_(new ItemStack(item));
        }
        return player;
    }

    /**
     * Looks the item up under the crusty_chunks namespace, so the table's values are the host
     * mod's item paths.
     */
    private static Item crustyItem(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("crusty_chunks", name));
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("net.valderio.warium_n_spell_book.SpellTestSource#registeredSpells")
    void aScrollNeedsThatSpellsAmmunitionInTheInventory(AbstractSpell spell) {
        String ammunition = AMMUNITION.get(spell.getSpellName());
        // The decoy is grenade, except for the one spell whose ammunition is grenade, which gets
        // smallbullet instead. The decoy therefore never matches the spell under test: smallbullet
        // gets grenade, and grenade gets smallbullet.
        Item otherSpellsAmmunition = crustyItem(ammunition.equals("grenade") ? "smallbullet" : "grenade");

        // Holding the decoy beside the right ammunition must still pass, so the check has to find
        // the specific item anywhere in the inventory, not require it to be alone.
        assertTrue(spell.canBeCraftedBy(holding(otherSpellsAmmunition, crustyItem(ammunition))));
        assertFalse(spell.canBeCraftedBy(holding()));
        assertFalse(spell.canBeCraftedBy(holding(otherSpellsAmmunition)));
    }
}
