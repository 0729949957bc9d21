// Stand-in for Minecraft's player Inventory: a list of stacks.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final List<ItemStack> items = new ArrayList<>();

    public boolean m_36054_(ItemStack stack) {
        // Unlike Minecraft, never full: it always appends and returns true.
        return items.add(stack);
    }

    public boolean m_216874_(Predicate<ItemStack> predicate) {
        return items.stream().anyMatch(predicate);
    }
}
