// Stand-in for Minecraft's Level: keeps the entities added and the sounds played, for reading back.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public final List<Entity> addedEntities = new ArrayList<>();
    public final List<PlayedSound> playedSounds = new ArrayList<>();

    public boolean m_7967_(Entity entity) {
        return addedEntities.add(entity);
    }

    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(new PlayedSound(except, x, y, z, sound, source, volume, pitch));
    }

    public record PlayedSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }
}
