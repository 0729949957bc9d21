/*
 * Posts a login event for one player on the Forge bus and checks that the unfinished-mod notice,
 * prefixed with the grey colour code §7, reaches only that player. A second player in the same
 * level must receive nothing, so the handler has to message the event's player instead of the
 * whole level.
 */
package net.valderio.warium_n_spell_book;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import example.ExampleServer;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.Test;

class LoginTest {

    @Test
    void onlyThePlayerWhoLogsInGetsTheGreyNotice() throws Exception {
        ExampleServer.loadMods();
        ServerLevel level = new ServerLevel();
        Player joining = new Player(level);
        Player alreadyThere = new Player(level);

        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(joining));

        assertEquals(List.of("§7 Warium n' spell book is not complete, many more spells will come in the future!"),
                joining.receivedMessages.stream().map(Component::m_6111_).toList());
        assertEquals(List.of(), alreadyThere.receivedMessages);
    }
}
