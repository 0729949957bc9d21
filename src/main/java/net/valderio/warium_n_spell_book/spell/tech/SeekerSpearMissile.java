/*
 * Defines a long-cast tech spell that, while the cast is held, keeps launching seeker spear
 * missile projectiles from the caster, each with a shot sound and a burst of gun-smoke particles.
 * getCastTime and onServerCastTick share a 15-tick step: the cast lasts one step per level plus
 * one. Each server tick works out the elapsed ticks from the MagicData counters and fires only
 * when that count falls on the step.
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

import net.mcreator.crustychunks.entity.SeekerSpearMissileProjectileEntity;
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
public class SeekerSpearMissile extends AbstractSpell {

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Fixed settings: at least EPIC rarity, TECH school, levels 1 to 3 and a 40-second cooldown.
     * The config is built once per instance and getDefaultConfig returns this same object.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.EPIC)
            .setSchoolResource(WSSchoolRegistry.TECH_RESOURCE)
            .setMaxLevel(3)
            .setCooldownSeconds(40)
            .build();

    /**
     * Assigns cost and power numbers to fields inherited from AbstractSpell; nothing is derived
     * here.
     */
    public SeekerSpearMissile() {
        manaCostPerLevel = 25;
        baseSpellPower = 35;
        spellPowerPerLevel = 3;
        baseManaCost = 60;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return new ResourceLocation("warium_n_spell_book", "seekerspearmissile");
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
        // Crafting is allowed only when WSUtils accepts the seeker spear rocket item for this
        // player.
        Item unlockItem = CrustyChunksModItems.SEEKER_SPEAR_ROCKET.get();
        return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
    }

    @Override
    public boolean canBeInterrupted(@Nullable Player player) {
        // Returns true for every player, including null, so the held cast can always be broken
        // off.
        return true;
    }

    @Override
    public int getCastTime(int spellLevel) {
        // Keeps pace with the 15-tick interval in onServerCastTick. For example, level 2 gives 45
        // ticks, which spans the firing points at elapsed 0, 15 and 30.
        return 15 * (spellLevel + 1); // 15 ticks per rocket
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
    }

    @Override
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        // Elapsed ticks are the total duration minus the ticks remaining. For example, a duration
        // of 45 with 30 remaining gives 15, which is a firing tick.
        int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
        int interval = 15;

        // Only multiples of 15 fire, so the gap between missiles stays fixed and the number of
        // missiles follows the cast time.
        if (currentTick % interval == 0) {
            Vec3 direction = entity.m_20154_().m_82541_();
            Vec3 eyePos = entity.m_146892_();

            // At level 3 these give an offset of 1.3 and a speed of 9.6. The offset only places
            // spawnPos, while speed scales the velocity given to the missile.
            double spawnOffset = 1.0 + 0.1 * spellLevel;
            double speed = 9.0 + 0.2 * spellLevel;

            Vec3 spawnPos = eyePos.m_82549_(direction.m_82490_(spawnOffset));

            SeekerSpearMissileProjectileEntity seekerspearmissile = new SeekerSpearMissileProjectileEntity(
                    CrustyChunksModEntities.SEEKER_SPEAR_MISSILE_PROJECTILE.get(), level);
            // The missile is placed from the caster's own position and heights, not from spawnPos,
            // so changing spawnOffset does not move the projectile.
            seekerspearmissile.m_146884_(entity.m_20182_().m_82520_(0.0,
                    entity.m_20192_() - seekerspearmissile.m_20191_().m_82376_() * 0.5, 0.0));

            // The caster is passed to m_5602_ before the missile reaches the level through
            // m_7967_, so the missile already carries its source when it is added.
            seekerspearmissile.m_20256_(direction.m_82490_(speed));
            seekerspearmissile.m_5602_(entity);
            seekerspearmissile.m_20242_(false);
            level.m_7967_(seekerspearmissile);
            // The sound is placed at the missile's coordinates, which are read after positioning.
            // Its last float is 1 plus 0.1 per level, for example 1.3 at level 3.
            level.m_6263_(null, seekerspearmissile.m_20185_(),
                    seekerspearmissile.m_20186_(),
                    seekerspearmissile.m_20189_(),
                    CrustyChunksModSounds.HEAVYAUTOCANNONSHOT.get(),
                    SoundSource.NEUTRAL, 6f, 1f + 0.1f * spellLevel);

            // The particle call runs only when the level is a ServerLevel. It puts 23 smoke
            // particles around spawnPos with a 0.25 spread on each axis.
            if (level instanceof ServerLevel server) {
                    server.m_8767_(
                            CrustyChunksModParticleTypes.GUN_SMOKE.get(),
                            spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_,
                            23,   // count
                            0.25,    // xDist
                            0.25,    // yDist
                            0.25,    // zDist
                            0.01     // speed
                    );
            }
        }
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Adds nothing to the inherited behaviour; every shot comes from onServerCastTick.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

}
