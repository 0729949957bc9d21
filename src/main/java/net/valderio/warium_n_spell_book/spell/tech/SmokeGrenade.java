/*
 * Defines a tech spell whose lowest rarity is RARE. During a long cast it throws a
 * SmokeGrenadeProjectileEntity every 10 cast ticks and plays two SoundEvents sounds at its spawn
 * point. The spell framework reads config, costs, cast time and animation from the overrides and
 * calls onServerCastTick throughout the cast, with only MagicData's cast counter carried between
 * calls. It launches much slower than the bullet spells, at a speed starting from 1.0, and has a
 * 34 second cooldown.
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

import net.mcreator.crustychunks.entity.SmokeGrenadeProjectileEntity;
import net.mcreator.crustychunks.init.CrustyChunksModEntities;
import net.mcreator.crustychunks.init.CrustyChunksModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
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
public class SmokeGrenade extends AbstractSpell {

    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Sets a level cap of 3 and a 34 second cooldown, the longest of these four spells; it is
     * built once and returned by getDefaultConfig.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.RARE)
            .setSchoolResource(WSSchoolRegistry.TECH_RESOURCE)
            .setMaxLevel(3)
            .setCooldownSeconds(34)
            .build();

    /**
     * Mana starts at 34 with steps of 7, and power starts at 6 with steps of 1.
     */
    public SmokeGrenade() {
        this.manaCostPerLevel = 7;
        this.baseSpellPower = 6;
        this.spellPowerPerLevel = 1;
        this.baseManaCost = 34;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return new ResourceLocation("warium_n_spell_book", "smokegrenade");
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
        // The unlock checks only this item.
        Item unlockItem = CrustyChunksModItems.SMOKE_GRENADE.get();

        // Only SMOKE_GRENADE counts for the unlock, which is checked through WSUtils.
        return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
    }

    @Override
    public boolean canBeInterrupted(@Nullable Player player) {
        return true;
    }

    @Override
    public int getCastTime(int spellLevel) {
        // Adds 10 ticks per level step: 20 at level 1 and 40 at level 3, each a multiple of the
        // 10-tick interval.
        return 10 * (spellLevel + 1);
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
    }

    @Override
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {

        // Counts elapsed cast ticks; it is 0 when none of the duration has run out yet.
        int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
        int interval = 10; // fire every X ticks; smaller = faster

        // Throws on counts 0, 10, 20, 30 and 40, so a level 3 cast of 40 ticks can throw up to
        // five grenades if the counter hits each multiple.
        if ((currentTick % interval) == 0) {
            Vec3 direction = entity.m_20154_().m_82541_();

            // Far below the bullet speeds: 1.2 at level 1 and 1.6 at level 3.
            double speed = 1.0 + 0.2d * spellLevel;

            SmokeGrenadeProjectileEntity smokegrenade =
                    new SmokeGrenadeProjectileEntity(CrustyChunksModEntities.SMOKE_GRENADE_PROJECTILE.get(), level);

            // Placed at m_20182_ moved only on y, by m_20192_ minus half of the grenade's
            // m_20191_().m_82376_().
            smokegrenade.m_146884_(
                    entity.m_20182_().m_82520_(0.0, entity.m_20192_() - smokegrenade.m_20191_().m_82376_() * 0.5, 0.0)
            );
            smokegrenade.m_20256_(direction.m_82490_(speed));

            smokegrenade.m_5602_(entity);
            smokegrenade.m_20242_(false);

            // Added to the level after position, motion, owner and m_20242_ are set.
            level.m_7967_(smokegrenade);

            // Both sound calls read the grenade's coordinates and share 6.0 and a last float of
            // 1.0 plus 0.1 per level; they differ only in the SoundEvents field.
            level.m_6263_(
                    null,
                    smokegrenade.m_20185_(), smokegrenade.m_20186_(), smokegrenade.m_20189_(),
                    SoundEvents.f_11877_,
                    SoundSource.NEUTRAL,
                    6.0F, 1.0F + 0.1F * spellLevel
            );

            // A second sound at the same point and with the same settings, so both play together
            // on each throw.
            level.m_6263_(
                    null,
                    smokegrenade.m_20185_(), smokegrenade.m_20186_(), smokegrenade.m_20189_(),
                    SoundEvents.f_12018_,
                    SoundSource.NEUTRAL,
                    6.0F, 1.0F + 0.1F * spellLevel
            );
        }
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Only calls the base class; the throws happen in onServerCastTick.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }
}
