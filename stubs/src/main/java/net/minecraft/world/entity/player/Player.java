// Stand-in for Minecraft's Player: an inventory and the messages the player was sent.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private static final EntityType<Player> TYPE = new EntityType<>(0.6F, 1.8F);

    private final Inventory inventory = new Inventory();
    public final List<Component> receivedMessages = new ArrayList<>();

    public Player(Level level) {
        super(TYPE, level);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    @Override
    public void m_213846_(Component message) {
        receivedMessages.add(message);
    }
}
