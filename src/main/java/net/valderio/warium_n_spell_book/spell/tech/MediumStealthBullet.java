/*
 * Runs a long-cast tech spell that launches a medium bullet along the caster's view every 6 ticks
 * while the cast is held, with a firing sound at each bullet. The cast time grows by that same
 * 6-tick interval per level, so onServerCastTick's modulo test gives one more shot per level.
 * Bullet speed and sound pitch scale with level. There is no muzzle offset or smoke, and crafting
 * needs the stealth bullet item.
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

import net.mcreator.crustychunks.entity.StealthMediumBulletEntity;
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
public class MediumStealthBullet extends AbstractSpell {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Rare rarity floor, level cap 4 and an 8-second cooldown, which is shorter than the shell
     * spells.
     */
    private final DefaultConfig defaultConfig = (new DefaultConfig())
            // Pick from SpellRarity enum <SpellRarity.X;
            .setMinRarity(SpellRarity.RARE)
            // School and maximum spell level
            .setSchoolResource(WSSchoolRegistry.TECH_RESOURCE).setMaxLevel(4)
            // Cooldown in seconds
            .setCooldownSeconds(8)
            .build();

    /**
     * Sets the mana and spell power fields consumed by the parent class; no values are derived
     * here.
     */
    public MediumStealthBullet() {
        // Mana cost per level
        this.manaCostPerLevel = 6;

        // baseSpellPower,spellPowerPerLevel Spell Scaling Config
        this.baseSpellPower = 8;
        this.spellPowerPerLevel = 2;

        // Mana cost base
        this.baseManaCost = 20;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return new ResourceLocation("warium_n_spell_book", "mediumstealthbullet");
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return this.defaultConfig;
    }

    @Override
    public CastType getCastType() {
        return CastType.LONG;
    }

    //Crafting requires the Crusty Chunks item to be in the player's inventory
    public boolean canBeCraftedBy(Player player) {
        // The shared helper decides, with the medium stealth bullet item as the inventory key.
        Item unlockItem = CrustyChunksModItems.MEDIUM_STEALTH_BULLET.get();

        return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
    }

    @Override
    public boolean canBeInterrupted(@Nullable Player player) {
        // True for any player, including null, so the cast always accepts interruption.
        return true;
    }


    @Override
    public int getCastTime(int spellLevel) {
        // One 6-tick interval per level plus one: level 1 gives 12 ticks and level 4 gives 30.
        return 6 * (spellLevel + 1);
    }



    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
    }

    @Override
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {

        // Elapsed ticks, found by subtracting the remaining ticks from the total; for example, 30
        // total with 18 left gives 12.
        int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();

        // Shoot every 6 cast ticks
        final int interval = 6;

        // Shots land on multiples of 6, so a 30-tick cast fires at 6, 12, 18, 24 and 30, plus 0 if
        // that count is reached.
        if (currentTick % interval == 0) {

            // Direction player is looking
            Vec3 direction = entity.m_20154_().m_82541_();

            // At level 4 the speed is 3.8 + 0.8 = 4.6, the fastest of these projectiles.
            double speed = 3.8 + (0.2 * spellLevel); // tweak this to match your desired speed

            StealthMediumBulletEntity mediumstealthbullet = new StealthMediumBulletEntity(
                    CrustyChunksModEntities.STEALTH_MEDIUM_BULLET.get(),
                    level
            );
            // The bullet starts at the caster's position, lifted by a caster height less half its
            // own height measure, so it is centred on that height instead of sitting on it.
            mediumstealthbullet.m_146884_(
                    entity.m_20182_().m_82520_(
                            0,
                            entity.m_20192_() - mediumstealthbullet.m_20191_().m_82376_() * 0.5,
                            0
                    )
            );
            // The unit look vector times speed gives a flat-fire velocity that matches the
            // caster's pitch and yaw.
            mediumstealthbullet.m_20256_(direction.m_82490_(speed));
            mediumstealthbullet.m_5602_(entity);

            mediumstealthbullet.m_20242_(false);

            // The bullet is placed first because the sound call reads its coordinates; volume is 5
            // and pitch is 1.0 + 0.1 per level, for example 1.4 at level 4.
            level.m_7967_(mediumstealthbullet);

            // Play firing sound at the bullet
            level.m_6263_(
                    null,
                    mediumstealthbullet.m_20185_(),
                    mediumstealthbullet.m_20186_(),
                    mediumstealthbullet.m_20189_(),
                    CrustyChunksModSounds.MEDIUMSHOT.get(),
                    SoundSource.NEUTRAL,
                    5.0F,
                    1.0F + 0.1f * spellLevel
            );
        }
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Adds no behaviour of its own; the per-tick firing does all the work.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }
}
