package net.valderio.warium_n_spell_book.util;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class WSUtils {
    /**
     * True when any stack in the player's inventory is of the given item.
     */
    public static boolean isValidUnlockItemInInventory(Item item, Player player) {
        return player.m_150109_().m_216874_(stack -> stack.m_150930_(item));
    }
}
