/*
 * Defines a long-cast tech-school spell. While the cast is held, it fires a SmallBulletHPEntity
 * every fifth cast tick and plays a shot sound where the bullet is placed. Iron's Spells reads the
 * config, costs, cast time and animation through the overrides, calls canBeCraftedBy for unlock
 * checks, and calls onServerCastTick repeatedly during the cast. The only state carried between
 * ticks is the MagicData cast counter. Bullet speed and the sound's last argument both grow with
 * spell level.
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

import net.mcreator.crustychunks.entity.SmallBulletHPEntity;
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
public class SmallHollowPointBullet extends AbstractSpell {

    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Built once per spell instance and returned unchanged by getDefaultConfig; it caps the spell
     * at level 5, with a 7 second cooldown and COMMON as the lowest rarity.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(WSSchoolRegistry.TECH_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(7)
            .build();

    /**
     * Sets the inherited cost and power fields that AbstractSpell scales by level: mana starts at
     * 18 with steps of 3, and power starts at 7 with steps of 1.
     */
    public SmallHollowPointBullet() {
        this.manaCostPerLevel = 3;
        this.baseSpellPower = 7;
        this.spellPowerPerLevel = 1;
        this.baseManaCost = 18;
    }

    @Override
    public ResourceLocation getSpellResource() {
        // The namespace and path together form the spell's id, so changing either gives the spell
        // a different key.
        return new ResourceLocation("warium_n_spell_book", "smallbullethp");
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
        // Only this item is checked for the unlock.
        Item unlockItem = CrustyChunksModItems.SMALL_HOLLOW_POINT_BULLET.get();

        // Delegates the unlock test to WSUtils with the hollow-point item and returns its answer
        // as is.
        return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
    }

    @Override
    public boolean canBeInterrupted(@Nullable Player player) {
        return true;
    }

    @Override
    public int getCastTime(int spellLevel) {
        // Cast length grows by 5 per level: level 1 gives 10 and level 5 gives 30, each a multiple
        // of the 5-tick firing interval.
        return 5 * (spellLevel + 1);
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
    }

    @Override
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {

        // Counts up as the remaining duration drops; when remaining still equals the full duration
        // the count is 0, which passes the modulo test and fires at once.
        int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
        int interval = 5; // fire every X ticks; smaller = faster

        // Only counts that are multiples of the interval shoot: with interval 5, counts 0, 5 and
        // 10 fire, while 1 to 4 do nothing.
        if ((currentTick % interval) == 0) {
            Vec3 direction = entity.m_20154_().m_82541_();

            // Gains 0.2 per level, giving 3.5 at level 1 and 4.3 at level 5; it scales direction
            // before the result goes to m_20256_.
            double speed = 3.3 + 0.2d * spellLevel;

            SmallBulletHPEntity bullet =
                    new SmallBulletHPEntity(CrustyChunksModEntities.SMALL_BULLET_HP.get(), level);

            // The spawn point is the caster's m_20182_ shifted only on y, by m_20192_ minus half
            // of the bullet's own m_20191_().m_82376_(). The bullet must already exist so that its
            // value can be read.
            bullet.m_146884_(
                    entity.m_20182_().m_82520_(0.0, entity.m_20192_() - bullet.m_20191_().m_82376_() * 0.5, 0.0)
            );
            bullet.m_20256_(direction.m_82490_(speed));
            bullet.m_5602_(entity);
            bullet.m_20242_(false);

            // Hands the bullet to the level only after its position, motion, owner and m_20242_
            // are set, so it starts with that state.
            level.m_7967_(bullet);

            // Reads the coordinates back from the bullet, so the sound sits where the bullet was
            // placed; the last argument rises 0.1 per level, from 1.1 at level 1 to 1.5 at level
            // 5.
            level.m_6263_(
                    null,
                    bullet.m_20185_(), bullet.m_20186_(), bullet.m_20189_(),
                    CrustyChunksModSounds.SMALLSHOT.get(),
                    SoundSource.NEUTRAL,
                    5.0F, 1.0F + 0.1F * spellLevel
            );
        }
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Adds nothing to the base cast handling; shots come only from onServerCastTick.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }
}
