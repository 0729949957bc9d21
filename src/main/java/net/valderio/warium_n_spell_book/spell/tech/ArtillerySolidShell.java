/*
 * Defines a long-cast tech-school spell that fires a solid artillery projectile again and again
 * while the caster channels it. defaultConfig and the constructor hold fixed limits and costs, and
 * getCastTime makes the channel longer at higher levels. onServerCastTick does all the firing: it
 * spawns one shell each time the elapsed tick count is a multiple of 15, then plays a cannon sound
 * and emits gun smoke. Shell speed, smoke distance and sound pitch rise a little with each level.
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

import net.mcreator.crustychunks.entity.ArtillerySolidProjectileEntity;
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
public class ArtillerySolidShell extends AbstractSpell {

    /**
     * Minimum rarity EPIC, three levels and a 35-second cooldown; the level cap means spellLevel
     * in every formula below is at most 3.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.EPIC)
            .setSchoolResource(WSSchoolRegistry.TECH_RESOURCE)
            .setMaxLevel(3)
            .setCooldownSeconds(35.0)
            .build();

    private static final Logger LOGGER = LogManager.getLogger();

    public ArtillerySolidShell() {
        // Base values paired with per-level steps (mana 55 with 20 per level, power 35 with 3 per
        // level), which the AbstractSpell framework combines with the spell level.
        this.manaCostPerLevel = 20; 
        this.baseSpellPower = 35;
        this.spellPowerPerLevel = 3;
        this.baseManaCost = 55;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return new ResourceLocation("warium_n_spell_book", "artillerysolidshell");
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
        // Crafting is allowed only when WSUtils accepts the artillery shell item for this player's
        // inventory; the item is resolved through get() on each call.
        return WSUtils.isValidUnlockItemInInventory(CrustyChunksModItems.ARTILLERY_SHELL.get(), player);
    }

    @Override
    public boolean canBeInterrupted(@Nullable Player player) {
        // Returns true whatever the player is, including null.
        return true;
    }

    @Override
    public int getCastTime(int spellLevel) {
        // Adds 15 ticks per level on top of a base of 15: level 1 gives 30 and level 3 gives 60,
        // always a whole multiple of the 15-tick firing interval.
        return 15 *(spellLevel + 1);
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
    }

    @Override
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        // Elapsed channel ticks, found by subtracting the remaining duration from the full
        // duration.
        int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
        int interval = 15;

        // Fire one shell every interval ticks while channeling
        if (currentTick % interval == 0) {
            Vec3 direction = entity.m_20154_().m_82541_();
            Vec3 eyePos = entity.m_146892_();

            // At level 3 the offset is 1.3 and the speed is 7.6; the offset only decides where the
            // smoke appears.
            double spawnOffset = 1.0 + 0.1 * spellLevel;
            double speed = 7.0 + 0.2 * spellLevel;

            Vec3 spawnPos = eyePos.m_82549_(direction.m_82490_(spawnOffset));

            var artillerysolidshell = new ArtillerySolidProjectileEntity(CrustyChunksModEntities.ARTILLERY_SOLID_PROJECTILE.get(), level);
            // The shell is placed from the caster's own position and m_20192_, adjusted by half of
            // the shell's m_82376_ value, not at spawnPos.
            artillerysolidshell.m_146884_(entity.m_20182_().m_82520_(0, entity.m_20192_() - artillerysolidshell.m_20191_().m_82376_() * 0.5, 0));
            artillerysolidshell.m_20256_(direction.m_82490_(speed));
            artillerysolidshell.m_5602_(entity);
            artillerysolidshell.m_20242_(false);

            level.m_7967_(artillerysolidshell);

            // Played at the shell's coordinates, so it must come after the shell is positioned;
            // volume is 6 and pitch is 1 plus 0.1 per level, so 1.3 at level 3.
            level.m_6263_(null, artillerysolidshell.m_20185_(), artillerysolidshell.m_20186_(), artillerysolidshell.m_20189_(), CrustyChunksModSounds.HEAVYAUTOCANNONSHOT.get(), SoundSource.NEUTRAL, 6.0f, 1f + 0.1f * spellLevel);

            // The particle call exists only on ServerLevel, so this pattern match both checks and
            // casts; 23 smoke particles spread 0.25 on each axis around spawnPos.
            if (level instanceof ServerLevel server) {
                server.m_8767_(CrustyChunksModParticleTypes.GUN_SMOKE.get(),
                    spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_,
                    23,
                    0.25, 0.25, 0.25,
                    0.01);
            }
        }
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Only passes through to the base class, because all firing happens in onServerCastTick.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }
}
