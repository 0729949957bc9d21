/*
 * Greets each player on login with a gray chat notice that the mod is incomplete and that more
 * spells are coming.
 */
package net.valderio.warium_n_spell_book.events;

import net.minecraft.network.chat.Component;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventHandlers {

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // The leading §7 formatting code colours the whole line gray.
        Component message = Component.m_237113_("§7 Warium n' spell book is not complete, many more spells will come in the future!");
        event.getEntity().m_213846_(message); // Only sent to the player who logged in
    }

}
