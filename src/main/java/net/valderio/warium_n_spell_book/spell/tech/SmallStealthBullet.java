/*
 * Defines a tech spell whose lowest rarity is COMMON. While its long cast is held, it fires a
 * SmallBulletStealthEntity every fifth cast tick and plays a silenced-shot sound at each one.
 * Iron's Spells queries the overrides for config, costs, cast time and animation and calls
 * onServerCastTick throughout the cast, and the MagicData cast counter alone decides which ticks
 * shoot. Its timing and speed match the hollow-point spell, but it has lower costs, a 6 second
 * cooldown, and a first sound float of 1.0 instead of 5.0.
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

import net.mcreator.crustychunks.entity.SmallBulletStealthEntity;
import net.mcreator.crustychunks.init.CrustyChunksModEntities;
import net.mcreator.crustychunks.init.CrustyChunksModItems;
import net.mcreator.crustychunks.init.CrustyChunksModSounds;
import net.minecraft.resources.ResourceLocation;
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
public class SmallStealthBullet extends AbstractSpell {

    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Caps the level at 5, sets a 6 second cooldown and a COMMON minimum rarity, and is built once
     * per spell object.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(WSSchoolRegistry.TECH_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(6)
            .build();

    /**
     * Slightly cheaper and weaker than the hollow-point spell: 15 base mana with steps of 3, and 6
     * base power with steps of 1.
     */
    public SmallStealthBullet() {
        this.manaCostPerLevel = 3;
        this.baseSpellPower = 6;
        this.spellPowerPerLevel = 1;
        this.baseManaCost = 15;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return new ResourceLocation("warium_n_spell_book", "smallstealthbullet");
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
        // Only this item decides the unlock.
        Item unlockItem = CrustyChunksModItems.SMALL_STEALTH_BULLET.get();

        // Only SMALL_STEALTH_BULLET is passed to WSUtils, and its answer is the result.
        return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
    }

    @Override
    public boolean canBeInterrupted(@Nullable Player player) {
        return true;
    }

    @Override
    public int getCastTime(int spellLevel) {
        // Adds 5 ticks per level step, from 10 at level 1 up to 30 at level 5.
        return 5 * (spellLevel + 1);
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
    }

    @Override
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {

        // Counts elapsed ticks of the cast; it equals 0 while remaining still equals the full
        // duration.
        int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
        int interval = 5; // fire every X ticks; smaller = faster

        // With interval 5, a level 1 cast of 10 ticks shoots at counts 0, 5 and 10 if the counter
        // reaches them; the counts in between do nothing.
        if ((currentTick % interval) == 0) {
            Vec3 direction = entity.m_20154_().m_82541_();

            // Gives 3.5 at level 1 and 4.3 at level 5, the same values as the hollow-point spell.
            double speed = 3.3 + 0.2d * spellLevel;

            SmallBulletStealthEntity bullet =
                    new SmallBulletStealthEntity(CrustyChunksModEntities.SMALL_BULLET_STEALTH.get(), level);

            // Spawned from m_20182_ moved only on y, by m_20192_ minus half of the bullet's
            // m_20191_().m_82376_().
            bullet.m_146884_(
                    entity.m_20182_().m_82520_(0.0, entity.m_20192_() - bullet.m_20191_().m_82376_() * 0.5, 0.0)
            );
            bullet.m_20256_(direction.m_82490_(speed));

            bullet.m_5602_(entity);
            bullet.m_20242_(false);

            // Added to the level only once position, motion, owner and m_20242_ are set.
            level.m_7967_(bullet);

            // The first float, 1.0, is a fifth of the hollow-point spell's 5.0; the last rises 0.1
            // per level, reaching 1.5 at level 5.
            level.m_6263_(
                    null,
                    bullet.m_20185_(), bullet.m_20186_(), bullet.m_20189_(),
                    CrustyChunksModSounds.SILENCEDSHOT.get(),
                    SoundSource.NEUTRAL,
                    1.0F, 1.0F + 0.1F * spellLevel
            );
        }
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Defers entirely to AbstractSpell; shots come from onServerCastTick.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }
}
