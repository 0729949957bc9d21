/*
 * Defines a tech spell whose lowest rarity is EPIC. During a long cast it fires a
 * HugeBulletFireEntity every 12 cast ticks, plays an autocannon sound at it and puffs smoke
 * particles in front of the caster. The spell framework reads config, costs, cast time and
 * animation through the overrides and calls onServerCastTick throughout the cast. MagicData's cast
 * counter is the only state carried between ticks. Level raises the projectile speed, the sound's
 * last argument and how far ahead the smoke appears.
 */
package net.valderio.warium_n_spell_book.spell.tech;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellAnimations;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;

import javax.annotation.Nullable;

import net.mcreator.crustychunks.entity.HugeBulletFireEntity;
import net.mcreator.crustychunks.init.CrustyChunksModEntities;
import net.mcreator.crustychunks.init.CrustyChunksModItems;
import net.mcreator.crustychunks.init.CrustyChunksModParticleTypes;
import net.mcreator.crustychunks.init.CrustyChunksModSounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.valderio.warium_n_spell_book.registries.WSSchoolRegistry;
import net.valderio.warium_n_spell_book.util.WSUtils;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AutoSpellConfig
public class SmallShell extends AbstractSpell {

    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Caps the spell at level 3 with an 11 second cooldown; it is built once and returned by
     * getDefaultConfig for every query.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.EPIC)
            .setSchoolResource(WSSchoolRegistry.TECH_RESOURCE)
            .setMaxLevel(3)
            .setCooldownSeconds(11)
            .build();

    /**
     * Mana starts at 30 with steps of 5, and power starts at 7 with steps of 3, both higher than
     * the bullet spells in this package.
     */
    public SmallShell() {
        this.manaCostPerLevel = 5;
        this.baseSpellPower = 7;
        this.spellPowerPerLevel = 3;
        this.baseManaCost = 30;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return new ResourceLocation("warium_n_spell_book", "smallshell");
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    @Override
    public CastType getCastType() {
        return CastType.LONG;
    }

    @Override
    public boolean canBeCraftedBy(Player player) {
        // The unlock depends only on this item.
        Item unlockItem = CrustyChunksModItems.HUGE_BULLET.get();

        // The unlock requires HUGE_BULLET, which is passed to WSUtils; the result is returned
        // unchanged.
        return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
    }

    @Override
    public boolean canBeInterrupted(@Nullable Player player) {
        return true;
    }

    @Override
    public int getCastTime(int spellLevel) {
        // Grows 12 ticks per level step: level 1 gives 24 and level 3 gives 48, each a multiple of
        // the 12-tick interval.
        return 12 * (spellLevel + 1);
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
    }

    @Override
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {

        // Counts elapsed cast ticks; it is 0 while remaining equals the full duration, which
        // passes the modulo test so a shot goes off immediately.
        int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
        int interval = 12; // fire every X ticks; smaller = faster

        // Fires on counts 0, 12, 24, 36 and 48; every other count skips the whole block, including
        // the particles.
        if ((currentTick % interval) == 0) {
            Vec3 direction = entity.m_20154_().m_82541_();

            // Muzzle point in front of the eyes, used for the smoke particles
            Vec3 eyePos = entity.m_146892_();

            // Grows 0.1 per level, giving 1.1 at level 1 and 1.3 at level 3; it only decides how
            // far spawnPos lies along direction from eyePos.
            double spawnOffset = 1.0 + 0.1d * spellLevel;   // a little farther out
            // 3.8 plus 0.2 per level gives 4.0 at level 1 and 4.4 at level 3.
            double speed = 3.8 + 0.2d * spellLevel;         // a bit faster as level increases

            // spawnPos is eyePos plus direction scaled by spawnOffset; it feeds only the particle
            // call below, not the projectile's spawn point.
            Vec3 spawnPos = eyePos.m_82549_(direction.m_82490_(spawnOffset));

            HugeBulletFireEntity smallshell =
                    new HugeBulletFireEntity(CrustyChunksModEntities.HUGE_BULLET_FIRE.get(), level);

            // The projectile spawns from m_20182_ shifted only on y, by m_20192_ minus half of its
            // own m_20191_().m_82376_(), independent of spawnPos.
            smallshell.m_146884_(
                    entity.m_20182_().m_82520_(0.0, entity.m_20192_() - smallshell.m_20191_().m_82376_() * 0.5, 0.0)
            );
            smallshell.m_20256_(direction.m_82490_(speed));
            smallshell.m_5602_(entity);
            smallshell.m_20242_(false);

            // Added to the level only after its position, motion, owner and m_20242_ are set.
            level.m_7967_(smallshell);

            // Coordinates are read from the placed projectile; the first float is 6.0 here, and
            // the last rises from 1.1 to 1.3 across levels.
            level.m_6263_(
                    null,
                    smallshell.m_20185_(), smallshell.m_20186_(), smallshell.m_20189_(),
                    CrustyChunksModSounds.AUTOCANNONSHOT.get(),
                    SoundSource.NEUTRAL,
                    6.0F, 1.0F + 0.1F * spellLevel
            );

            // Particle puff at muzzle
            if (level instanceof ServerLevel server) {
                // Runs only when the level is a ServerLevel, since m_8767_ is called on that type;
                // the particles appear at spawnPos rather than at the projectile.
                server.m_8767_(CrustyChunksModParticleTypes.GUN_SMOKE.get(),
                        spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_,
                        12,       // count
                        0.2, 0.2, 0.2, // offsets
                        0.01          // speed/spread
                );
            }
        }
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Only forwards to the base class; firing happens in onServerCastTick.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }
}
