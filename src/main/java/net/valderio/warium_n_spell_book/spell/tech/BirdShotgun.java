/*
 * Defines a long-cast tech-school spell that fires volleys of bullet entities every 12 ticks while
 * channelled, with each pellet's aim jittered at random away from the caster's facing.
 * defaultConfig and the constructor hold fixed limits and costs, and getCastTime sets the channel
 * length. onServerCastTick builds each volley, and the pellet count, spread and speed all grow
 * with spell level. Crafting depends on WSUtils accepting a bird shot item.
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
public class BirdShotgun extends AbstractSpell {

    /**
     * Minimum rarity RARE, three levels and a 12-second cooldown; because spellLevel tops out at
     * 3, the pellet count below is also at most 3.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.RARE)
            .setSchoolResource(WSSchoolRegistry.TECH_RESOURCE)
            .setMaxLevel(3)
            .setCooldownSeconds(12.0)
            .build();

    private static final Logger LOGGER = LogManager.getLogger();


    public BirdShotgun() {
        this.manaCostPerLevel = 4; 
        this.baseSpellPower = 4;
        this.spellPowerPerLevel = 2;
        this.baseManaCost = 30;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return new ResourceLocation("warium_n_spell_book", "birdshotgun");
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
        // Crafting is allowed only when WSUtils accepts the bird shot item for this player's
        // inventory.
        return WSUtils.isValidUnlockItemInInventory(CrustyChunksModItems.BIRD_SHOT.get(), player);
    }

    @Override
    public boolean canBeInterrupted(@Nullable Player player) {
        return true;
    }

    @Override
    public int getCastTime(int spellLevel) {
        // Adds 12 ticks per level on top of a base of 12: level 1 gives 24 and level 3 gives 48, a
        // multiple of the 12-tick interval.
        return 12 * (spellLevel + 1);
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
    }

    @Override
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        // Elapsed channel ticks; a volley fires at 0, 12, 24 and so on.
        int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
        int interval = 12;

        // Fire a volley of pellets every interval ticks while channeling
        if (currentTick % interval == 0) {
            // One pellet per level, so a level-1 volley is a single pellet and a level-3 volley is
            // three.
            int pellets = spellLevel; 
            // At level 3 the spread is 0.07 and the speed is 4.6.
            double spread = 0.04 + 0.01 * spellLevel;
            double speed = 4.0 + 0.2 * spellLevel;

            for (int i = 0; i < pellets; i++) {
                // The base direction is recomputed for every pellet, so each pellet's jitter
                // starts fresh and does not build on the previous pellet's offset.
                Vec3 direction = entity.m_20154_().m_82541_();
                // Each axis gets its own random sample minus 0.5, times spread; the sum then goes
                // back through m_82541_ before being scaled by speed.
                direction = direction.m_82520_(
                    (level.f_46441_.m_188500_() - 0.5) * spread,
                    (level.f_46441_.m_188500_() - 0.5) * spread,
                    (level.f_46441_.m_188500_() - 0.5) * spread
                ).m_82541_();

                var pellet = new LargeStealthBulletEntity(CrustyChunksModEntities.LARGE_STEALTH_BULLET.get(), level);
                // Pellets start at the caster's coordinates raised by m_20192_, with no forward
                // offset.
                pellet.m_6034_(entity.m_20185_(), entity.m_20186_() + entity.m_20192_(), entity.m_20189_());
                pellet.m_20256_(direction.m_82490_(speed));
                pellet.m_5602_(entity);
                pellet.m_20242_(false);

                level.m_7967_(pellet);

                // Because this sits inside the loop, the shot sound plays once per pellet at the
                // caster's position, three times per volley at level 3.
                level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), CrustyChunksModSounds.LARGESHOT.get(), SoundSource.NEUTRAL, 4.0f, 1f + 0.1f * spellLevel);

            }
        }
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Only passes through to the base class; volleys come from onServerCastTick.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }
}
