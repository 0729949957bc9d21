/*
 * Defines a long-cast tech spell that, while held, launches a high-explosive bullet projectile
 * every 12 ticks, each with a cannon sound and a burst of gun-smoke particles. The cast lasts 12
 * ticks per level plus one. onServerCastTick derives elapsed ticks from the MagicData counters and
 * fires on every multiple of 12. A point in front of the caster's eyes is computed only to place
 * the smoke; the shell itself is positioned from the caster's own position.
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

import net.mcreator.crustychunks.entity.HugeHEBulletFireEntity;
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
public class SmallHeShell extends AbstractSpell {

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Fixed settings: at least EPIC rarity, TECH school, levels 1 to 3 and a 14-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.EPIC)
            .setSchoolResource(WSSchoolRegistry.TECH_RESOURCE)
            .setMaxLevel(3)
            .setCooldownSeconds(14)
            .build();

    /**
     * Cost and power numbers are assigned to fields inherited from AbstractSpell.
     */
    public SmallHeShell() {
        manaCostPerLevel = 5;
        baseSpellPower = 9;
        spellPowerPerLevel = 3;
        baseManaCost = 35;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return new ResourceLocation("warium_n_spell_book", "smallheshell");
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
        // Crafting requires WSUtils to accept the huge HE bullet item for this player.
        Item unlockItem = CrustyChunksModItems.HUGE_HE_BULLET.get();
        return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
    }

    @Override
    public boolean canBeInterrupted(@Nullable Player player) {
        // Returns true for every player, including null.
        return true;
    }

    @Override
    public int getCastTime(int spellLevel) {
        // Keeps the length in step with the 12-tick interval. For example, level 1 gives 24 ticks,
        // with shells at elapsed 0 and 12.
        return 12 * (spellLevel + 1); // 12 ticks per shell
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
    }

    @Override
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        // Elapsed ticks are the total duration minus the ticks remaining. For example, 36 with 12
        // remaining gives 24, which is a firing tick.
        int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
        int interval = 12;

        // Firing happens only on multiples of 12, so the gap between shells stays fixed across
        // levels.
        if (currentTick % interval == 0) {
            Vec3 direction = entity.m_20154_().m_82541_();
            Vec3 eyePos = entity.m_146892_();

            // At level 3 these give an offset of 1.3 and a speed of 4.2. The offset affects only
            // spawnPos, while speed scales the shell's velocity.
            double spawnOffset = 1.0 + 0.1 * spellLevel;
            double speed = 3.6 + 0.2 * spellLevel;

            Vec3 spawnPos = eyePos.m_82549_(direction.m_82490_(spawnOffset));

            HugeHEBulletFireEntity smallheshell = new HugeHEBulletFireEntity(
                    CrustyChunksModEntities.HUGE_HE_BULLET_FIRE.get(), level);
            // Placement is computed from the caster, independent of spawnPos, so the smoke and the
            // shell can appear at different points.
            smallheshell.m_146884_(entity.m_20182_().m_82520_(0.0,
                    entity.m_20192_() - smallheshell.m_20191_().m_82376_() * 0.5, 0.0));

            smallheshell.m_20256_(direction.m_82490_(speed));
            // The caster is passed to m_5602_ before the shell enters the level through m_7967_.
            smallheshell.m_5602_(entity);
            smallheshell.m_20242_(false);
            level.m_7967_(smallheshell);
            // The sound uses the shell's coordinates after placement. Its last float is 1 plus 0.1
            // per level.
            level.m_6263_(null, smallheshell.m_20185_(),
                    smallheshell.m_20186_(),
                    smallheshell.m_20189_(),
                    CrustyChunksModSounds.AUTOCANNONSHOT.get(),
                    SoundSource.NEUTRAL, 6f, 1f + 0.1f * spellLevel);

            // Smoke is emitted only when the level is a ServerLevel: 25 particles around spawnPos
            // with a 0.2 spread on each axis.
            if (level instanceof ServerLevel server) {
                server.m_8767_(
                        CrustyChunksModParticleTypes.GUN_SMOKE.get(),
                        spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_,
                        25,   // count
                        0.2,    // xDist
                        0.2,    // yDist
                        0.2,    // zDist
                        0.01     // speed
                );
            }
        }
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Adds nothing to the inherited behaviour; all shells come from onServerCastTick.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

}
