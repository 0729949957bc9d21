/*
 * Defines a long-cast tech-school spell that fires bursts of thermal projectile entities from the
 * caster every 12 ticks while channelled. defaultConfig and the constructor hold fixed limits and
 * costs, and getCastTime sets the channel length. onServerCastTick spawns each burst; the pellet
 * count and speed grow with level while the spread stays fixed. Crafting depends on WSUtils
 * accepting a thermal shell item.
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

import net.mcreator.crustychunks.entity.ThermalProjectileEntity;
import net.mcreator.crustychunks.init.CrustyChunksModEntities;
import net.mcreator.crustychunks.init.CrustyChunksModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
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
public class DragonBreath extends AbstractSpell {

    /**
     * Minimum rarity RARE, three levels and a 14-second cooldown, so spellLevel below is at most
     * 3.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.RARE)
            .setSchoolResource(WSSchoolRegistry.TECH_RESOURCE)
            .setMaxLevel(3)
            .setCooldownSeconds(14.0)
            .build();

    private static final Logger LOGGER = LogManager.getLogger();

    public DragonBreath() {
        this.manaCostPerLevel = 4; 
        this.baseSpellPower = 3;
        this.spellPowerPerLevel = 1;
        this.baseManaCost = 35;
    }

    @Override
    public ResourceLocation getSpellResource() {
        // The registered path is dragonbreathshotgun, not the class name, so anything keyed to
        // this spell must use this path.
        return new ResourceLocation("warium_n_spell_book", "dragonbreathshotgun");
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
        return WSUtils.isValidUnlockItemInInventory(CrustyChunksModItems.THERMAL_SHELL.get(), player);
    }

    @Override
    public boolean canBeInterrupted(@Nullable Player player) {
        return true;
    }

    @Override
    public int getCastTime(int spellLevel) {
        // Adds 12 ticks per level on top of a base of 12: level 1 gives 24 and level 3 gives 48, a
        // multiple of the 12-tick burst interval.
        return 12 * (spellLevel + 1);
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
    }

    @Override
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
        int interval = 12;

        // Fire a burst of thermal pellets every interval ticks while channeling
        if (currentTick % interval == 0) {
            // 5 pellets plus 4 per level: 9 at level 1 and 17 at level 3.
            int pellets = 5 + spellLevel *4; 
            // The level term is multiplied by 0, so spread stays 0.01 at every level; speed runs
            // from 2.7 at level 1 to 3.1 at level 3.
            double spread = 0.01 + 0* spellLevel;
            double speed = 2.5 + 0.2 * spellLevel;

            for (int i = 0; i < pellets; i++) {
                Vec3 direction = entity.m_20154_().m_82541_();
                // Each axis adds a fresh random sample times spread with nothing subtracted, and
                // the sum goes back through m_82541_ before speed scaling.
                direction = direction.m_82520_(
                    (level.f_46441_.m_188500_() - 0) * spread,
                    (level.f_46441_.m_188500_() - 0) * spread,
                    (level.f_46441_.m_188500_() - 0) * spread
                ).m_82541_();

                var pellet = new ThermalProjectileEntity(CrustyChunksModEntities.THERMAL_PROJECTILE.get(), level);
                // Every pellet starts at the caster's coordinates raised by m_20192_.
                pellet.m_6034_(entity.m_20185_(), entity.m_20186_() + entity.m_20192_(), entity.m_20189_());
                pellet.m_20256_(direction.m_82490_(speed));
                pellet.m_5602_(entity);
                pellet.m_20242_(false);

                level.m_7967_(pellet);

                // Because this sits inside the loop, a level-3 burst plays this sound 17 times at
                // volume 2.
                level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11934_, SoundSource.NEUTRAL, 2f, 1f + 0.1f * spellLevel);

            }
        }
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Only passes through to the base class; bursts come from onServerCastTick.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }
}
