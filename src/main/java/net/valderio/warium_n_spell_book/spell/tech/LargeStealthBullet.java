/*
 * Fires a LargeStealthBulletEntity every 8 ticks of elapsed cast time during a long cast. The cast
 * length is 8 × (spellLevel + 1), so the firing step and cast time stay aligned. Each shot creates
 * the bullet, sets its position and a velocity along dir, passes it the caster, adds it to the
 * level and plays LARGESHOT at its coordinates. Unlike the shell spells, it computes no smoke
 * position and spawns no particles. Learning depends on the STEALTH_LARGE_BULLET item, checked via
 * WSUtils.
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

import net.mcreator.crustychunks.entity.LargeStealthBulletEntity;
import net.mcreator.crustychunks.init.CrustyChunksModEntities;
import net.mcreator.crustychunks.init.CrustyChunksModItems;
import net.mcreator.crustychunks.init.CrustyChunksModSounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.valderio.warium_n_spell_book.registries.WSSchoolRegistry;
import net.valderio.warium_n_spell_book.util.WSUtils;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AutoSpellConfig
public class LargeStealthBullet extends AbstractSpell {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * The config gives EPIC minimum rarity, at most level 3, and a 12-second cooldown, the
     * shortest of the four large-calibre spells.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.EPIC)
            .setSchoolResource(WSSchoolRegistry.TECH_RESOURCE)
            .setMaxLevel(3)
            .setCooldownSeconds(12.0)
            .build();

    /**
     * Mana starts at 30 and grows by 5 per level, and power starts at 13 and grows by 3 per level.
     */
    public LargeStealthBullet() {
        this.manaCostPerLevel = 5;
        this.baseSpellPower = 13;
        this.spellPowerPerLevel = 3;
        this.baseManaCost = 30;
    }

    @Override
    public ResourceLocation getSpellResource() {
        // These two strings make up the spell's id, so editing them changes it.
        return new ResourceLocation("warium_n_spell_book", "largestealthbullet");
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    @Override
    public CastType getCastType() {
        // LONG links the cast to getCastTime, which decides how many 8-tick shots fit in.
        return CastType.LONG;
    }

    // Requires the bullet item in the player's inventory
    public boolean canBeCraftedBy(Player player) {
        // The bullet item is looked up from its registry holder on each call.
        var unlockItem = CrustyChunksModItems.STEALTH_LARGE_BULLET.get();

        return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
    }

    @Override
    public boolean canBeInterrupted(@Nullable Player player) {
        // Every player, null included, gets true.
        return true;
    }

    @Override
    public int getCastTime(int spellLevel) {
        // Level 1 lasts 16 ticks and level 3 lasts 32, so each level adds one 8-tick interval.
        return 8 * (spellLevel + 1);
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
    }

    @Override
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData data) {
        // Elapsed ticks are counted up from 0 as total minus remaining.
        int elapsedTick = data.getCastDuration() - data.getCastDurationRemaining();

        int fireRate = 8;
        // Fires at elapsed 0, 8, 16, 24 and so on. Every other tick returns before anything is
        // created.
        if (elapsedTick % fireRate != 0) {
            return; // Only fire every "fireRate" ticks
        }

        Vec3 dir = entity.m_20154_().m_82541_();
        // The speed grows faster per level than in the shell spells: 4.8 at level 0 and 5.7 at
        // level 3.
        double bulletSpeed = 4.8 + 0.3 * spellLevel;

        var largestealthbullet = new LargeStealthBulletEntity(CrustyChunksModEntities.LARGE_STEALTH_BULLET.get(), level);
        // The shift is applied only in the middle component and subtracts half of a value read
        // from the new bullet, so the bullet is built before this line.
        largestealthbullet.m_146884_(entity.m_20182_().m_82520_(0, entity.m_20192_() - largestealthbullet.m_20191_().m_82376_() * 0.5, 0));
        largestealthbullet.m_20256_(dir.m_82490_(bulletSpeed));
        largestealthbullet.m_5602_(entity);
        largestealthbullet.m_20242_(false); 
        // The bullet is added only after its position, velocity and caster are set.
        level.m_7967_(largestealthbullet);

        // LARGESHOT plays at volume 5, one less than the shells, with pitch 1 + 0.1 per level.
        level.m_6263_(null, largestealthbullet.m_20185_(), largestealthbullet.m_20186_(), largestealthbullet.m_20189_(),
            CrustyChunksModSounds.LARGESHOT.get(), SoundSource.NEUTRAL, 5, 1 + (0.1f * spellLevel));
    }
    

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }
}
