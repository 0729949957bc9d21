/*
 * Defines a long-cast tech spell that fires a spread volley of small projectiles every 10 ticks
 * while held, like a shotgun. The cast lasts 10 ticks per level plus one, and onServerCastTick
 * fires on each multiple of 10 elapsed ticks. Each volley has 3 plus the level pellets, and each
 * pellet gets its own random jitter on the look direction.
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

import net.mcreator.crustychunks.entity.TinyprojectileEntity;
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
public class SlugShotgun extends AbstractSpell {

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Fixed settings: at least UNCOMMON rarity, TECH school, levels 1 to 3 and a 10-second
     * cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(WSSchoolRegistry.TECH_RESOURCE)
            .setMaxLevel(3)
            .setCooldownSeconds(10)
            .build();

    /**
     * Cost and power values go into fields inherited from AbstractSpell.
     */
    public SlugShotgun() {
        manaCostPerLevel = 4;
        baseSpellPower = 10;
        spellPowerPerLevel = 1;
        baseManaCost = 25;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return new ResourceLocation("warium_n_spell_book", "slugshotgun");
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
        // Crafting is allowed only when WSUtils accepts the slug shell item for this player.
        Item unlockItem = CrustyChunksModItems.SLUG_SHELL.get();
        return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
    }

    @Override
    public boolean canBeInterrupted(@Nullable Player player) {
        // Returns true for any player, including null.
        return true;
    }

    @Override
    public int getCastTime(int spellLevel) {
        // Ties the length to the 10-tick interval below. For example, level 3 gives 40 ticks, with
        // volleys at elapsed 0, 10, 20 and 30.
        return 10 * (spellLevel + 1); // 10 ticks per shot
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
    }

    @Override
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        // Elapsed ticks are the total cast duration minus the ticks still remaining.
        int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
        int interval = 10;

        if (currentTick % interval == 0) {
            // At level 3 this gives 6 pellets, a spread of 0.05 and a speed of 3.1.
            int pellets = 3 + spellLevel * 1; // More pellets at higher levels
            double spread = 0.02 + 0.01 * spellLevel;
            double speed = 2.5 + 0.2 * spellLevel;

            for (int i = 0; i < pellets; i++) {
                // Random spread direction
                Vec3 direction = entity.m_20154_().m_82541_();
                // Each axis gets its own random draw, minus 0.5 and scaled by spread, so the three
                // offsets vary independently per pellet. The m_82541_ call used on the look vector
                // is then applied again to the shifted vector before speed is applied.
                direction = direction.m_82520_(
                        (level.f_46441_.m_188500_() - 0.5) * spread,
                        (level.f_46441_.m_188500_() - 0.5) * spread,
                        (level.f_46441_.m_188500_() - 0.5) * spread
                ).m_82541_();

                TinyprojectileEntity pellet = new TinyprojectileEntity(
                        CrustyChunksModEntities.TINYPROJECTILE.get(), level);

                // Every pellet starts at the caster's coordinates with m_20192_ added to Y, so
                // pellets in a volley differ only in direction.
                pellet.m_6034_(entity.m_20185_(), entity.m_20186_() + entity.m_20192_(), entity.m_20189_());
                pellet.m_20256_(direction.m_82490_(speed));
                pellet.m_5602_(entity);
                pellet.m_20242_(false);

                // The sound call sits inside the loop, so one volley triggers it once per pellet
                // at the caster's position. For example, that is 6 calls at level 3.
                level.m_7967_(pellet);
                level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                        CrustyChunksModSounds.LARGESHOT.get(),
                        SoundSource.NEUTRAL, 4f, 1f + 0.1f * spellLevel);
            }

        }
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Adds nothing beyond the inherited behaviour; the shots are produced per tick.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

}
