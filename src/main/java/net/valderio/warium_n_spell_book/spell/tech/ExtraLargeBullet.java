/*
 * Defines a long-cast tech-school spell that fires one extra-large bullet entity every 10 ticks
 * while the caster channels it. defaultConfig and the constructor hold fixed limits and costs, and
 * getCastTime sets how long the channel lasts. onServerCastTick spawns each bullet, plays a shot
 * sound at it and emits a small puff of gun smoke in front of the caster. Bullet speed, smoke
 * distance and pitch rise slightly with each level.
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

import net.mcreator.crustychunks.entity.ExtraLargeBulletFireEntity;
import net.mcreator.crustychunks.init.CrustyChunksModEntities;
import net.mcreator.crustychunks.init.CrustyChunksModItems;
import net.mcreator.crustychunks.init.CrustyChunksModParticleTypes;
import net.mcreator.crustychunks.init.CrustyChunksModSounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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
public class ExtraLargeBullet extends AbstractSpell {

    /**
     * Minimum rarity EPIC, three levels and an 18-second cooldown; spellLevel in the formulas
     * below is therefore at most 3.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.EPIC)
            .setSchoolResource(WSSchoolRegistry.TECH_RESOURCE)
            .setMaxLevel(3)
            .setCooldownSeconds(18.0)
            .build();

    private static final Logger LOGGER = LogManager.getLogger();

    public ExtraLargeBullet() {
        // Base values paired with per-level steps (mana 35 with 6 per level, power 20 with 4 per
        // level), which the AbstractSpell framework combines with the spell level.
        this.manaCostPerLevel = 6; 
        this.baseSpellPower = 20;
        this.spellPowerPerLevel = 4;
        this.baseManaCost = 35;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return new ResourceLocation("warium_n_spell_book", "extralargebullet");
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
        // Crafting is allowed only when WSUtils accepts the extra-large bullet item for this
        // player's inventory.
        return WSUtils.isValidUnlockItemInInventory(CrustyChunksModItems.EXTRA_LARGE_BULLET.get(), player);
    }

    @Override
    public boolean canBeInterrupted(@Nullable Player player) {
        return true;
    }

    @Override
    public int getCastTime(int spellLevel) {
        // Adds 10 ticks per level on top of a base of 10: level 1 gives 20 and level 3 gives 40,
        // always a multiple of the 10-tick firing interval.
        return 10 *(spellLevel + 1);
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
    }

    @Override
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        // Elapsed channel ticks, found by subtracting the remaining duration from the full
        // duration; a bullet fires at 0, 10, 20 and so on.
        int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
        int interval = 10;

        // Fire one bullet every interval ticks while channeling
        if (currentTick % interval == 0) {
            Vec3 direction = entity.m_20154_().m_82541_();
            Vec3 eyePos = entity.m_146892_();

            // At level 2 the offset is 1.2 and the speed is 6.4; the offset only moves the smoke,
            // because the bullet is positioned separately.
            double spawnOffset = 1.0 + 0.1 * spellLevel;
            double speed = 6.0 + 0.2 * spellLevel;

            Vec3 spawnPos = eyePos.m_82549_(direction.m_82490_(spawnOffset));

            var extralargebullet = new ExtraLargeBulletFireEntity(CrustyChunksModEntities.EXTRA_LARGE_BULLET_FIRE.get(), level);
            // The bullet is placed from the caster's position and m_20192_, adjusted by half of
            // its own m_82376_ value, not at spawnPos.
            extralargebullet.m_146884_(entity.m_20182_().m_82520_(0, entity.m_20192_() - extralargebullet.m_20191_().m_82376_() * 0.5, 0));
            extralargebullet.m_20256_(direction.m_82490_(speed));
            extralargebullet.m_5602_(entity);
            extralargebullet.m_20242_(false);

            // The bullet is added only after its position, motion and owner are set, so it enters
            // the level fully configured.
            level.m_7967_(extralargebullet);

            // Played at the bullet's coordinates once it is placed; volume is 5 and pitch is 1
            // plus 0.1 per level, so 1.2 at level 2.
            level.m_6263_(null, extralargebullet.m_20185_(), extralargebullet.m_20186_(), extralargebullet.m_20189_(), CrustyChunksModSounds.LARGESHOT.get(), SoundSource.NEUTRAL, 5.0f, 1f + 0.1f * spellLevel);

            // The particle call exists only on ServerLevel, so on any other Level no smoke
            // appears; the puff is 12 particles spread 0.07 on each axis.
            if (level instanceof ServerLevel server) {
                server.m_8767_(CrustyChunksModParticleTypes.GUN_SMOKE.get(),
                    spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_,
                    12,
                    0.07, 0.07, 0.07,
                    0.01);
            }
        }
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Only passes through to the base class; firing is handled each tick in onServerCastTick.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }
}
