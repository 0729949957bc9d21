/*
 * Defines a long-cast tech spell that fires one small bullet projectile every 5 ticks while the
 * cast is held, with a shot sound each time. The cast lasts 5 ticks per level plus one.
 * onServerCastTick turns the MagicData counters into elapsed ticks and fires on each multiple of
 * 5, so higher levels give a longer burst at the same rate.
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

import net.mcreator.crustychunks.entity.SmallAIBulletEntity;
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
public class SmallBullet extends AbstractSpell {

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Fixed settings: at least COMMON rarity, TECH school, levels 1 to 5 and a 6-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(WSSchoolRegistry.TECH_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(6)
            .build();

    /**
     * Cost and power values are stored in fields inherited from AbstractSpell.
     */
    public SmallBullet() {
        manaCostPerLevel = 3;
        baseSpellPower = 6;
        spellPowerPerLevel = 1;
        baseManaCost = 15;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return new ResourceLocation("warium_n_spell_book", "smallbullet");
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
        // Crafting requires WSUtils to accept the small bullet item for this player.
        Item unlockItem = CrustyChunksModItems.SMALLBULLET.get();
        return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
    }

    @Override
    public boolean canBeInterrupted(@Nullable Player player) {
        // Interruptible for any player, including null.
        return true;
    }

    @Override
    public int getCastTime(int spellLevel) {
        // Matches the 5-tick interval. For example, level 5 gives 30 ticks, with shots at elapsed
        // 0, 5, 10, 15, 20 and 25.
        return 5 * (spellLevel + 1); // 5 ticks per bullet
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
    }

    @Override
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        // Elapsed ticks are the total duration minus the ticks still remaining.
        int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
        int interval = 5;

        // Only elapsed counts divisible by 5 produce a bullet.
        if (currentTick % interval == 0) {
            Vec3 direction = entity.m_20154_().m_82541_();

            // Speed grows by 0.2 per level, for example 4.5 at level 5.
            double speed = 3.5 + 0.2 * spellLevel;

            SmallAIBulletEntity smallbullet = new SmallAIBulletEntity(
                    CrustyChunksModEntities.SMALL_AI_BULLET.get(), level);
            // The bullet is placed from the caster's position and heights rather than at an offset
            // point in front of the caster.
            smallbullet.m_146884_(entity.m_20182_().m_82520_(0.0,
                    entity.m_20192_() - smallbullet.m_20191_().m_82376_() * 0.5, 0.0));

            // The caster is given to m_5602_ before the bullet reaches the level through m_7967_.
            smallbullet.m_20256_(direction.m_82490_(speed));
            smallbullet.m_5602_(entity);
            smallbullet.m_20242_(false);
            level.m_7967_(smallbullet);
            // The sound uses the bullet's coordinates, read after placement. Its last float is 1
            // plus 0.1 per level, for example 1.5 at level 5.
            level.m_6263_(null, smallbullet.m_20185_(),
                    smallbullet.m_20186_(),
                    smallbullet.m_20189_(),
                    CrustyChunksModSounds.SMALLSHOT.get(),
                    SoundSource.NEUTRAL, 6f, 1f + 0.1f * spellLevel);
        }
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

}
