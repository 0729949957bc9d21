/*
 * Runs a long-cast tech spell that lobs a mortar projectile every 15 ticks while the cast is held.
 * The shot keeps only the caster's horizontal heading and always climbs at a fixed 45° pitch. A
 * firing sound plays at the projectile and a larger smoke puff appears ahead of the eyes along the
 * tilted direction. Cast time grows by one 15-tick interval per level, so higher levels add shots,
 * and crafting needs the mortar shell item.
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

import net.mcreator.crustychunks.entity.MortarProjectileEntity;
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

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AutoSpellConfig
public class MortarShell extends AbstractSpell {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Epic rarity floor, level cap 3 and a 32-second cooldown, twice that of the medium shell
     * spell.
     */
    private final DefaultConfig defaultConfig = (new DefaultConfig())
            // Pick from SpellRarity enum <SpellRarity.X;
            .setMinRarity(SpellRarity.EPIC)
            // School and maximum spell level
            .setSchoolResource(WSSchoolRegistry.TECH_RESOURCE).setMaxLevel(3)
            // Cooldown in seconds
            .setCooldownSeconds(32)
            .build();

    /**
     * Sets the mana and spell power fields that the parent class uses, the highest base values
     * among these spells.
     */
    public MortarShell() {
        // Mana cost per level
        this.manaCostPerLevel = 15;

        // baseSpellPower,spellPowerPerLevel Spell Scaling Config
        this.baseSpellPower = 35;
        this.spellPowerPerLevel = 3;

        // Mana cost base
        this.baseManaCost = 52;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return new ResourceLocation("warium_n_spell_book", "mortarshell");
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
        Item unlockItem = CrustyChunksModItems.MORTAR_SHELL.get();
        // Delegates to the shared inventory helper with the mortar shell item as the unlock key.
        return net.valderio.warium_n_spell_book.util.WSUtils.isValidUnlockItemInInventory(unlockItem, player);
    }

    @Override
    public boolean canBeInterrupted(@Nullable Player player) {
        // True regardless of the player argument, null included.
        return true;
    }


    @Override
    public int getCastTime(int spellLevel) {
        // Level 1 gives 30 ticks and level 3 gives 60, so it always holds one more 15-tick
        // interval than the level number.
        return 15  * (spellLevel + 1);
    }



    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
    }

    @Override
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {

        // Elapsed ticks into the cast; for example, 45 total with 30 remaining gives 15.
        int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();

        // Shoot every 15 cast ticks
        final int interval = 15;

        // A 45-tick cast fires at 15, 30 and 45 (and at 0 if that value is seen), so each level
        // adds one lob.
        if (currentTick % interval == 0) {

            // Horizontal look direction, so the pitch below stays 45° whether the caster looks up
            // or down
            Vec3 look = new Vec3(entity.m_20154_().f_82479_, 0, entity.m_20154_().f_82481_).m_82541_();

            // 45 degrees in radians
            double angle = Math.toRadians(45);

            // Horizontal and vertical components of the pitch
            double horizontal = Math.cos(angle);
            // cos and sin of 45° are both about 0.7071, so the horizontal and vertical speeds are
            // equal; with a unit horizontal look, the combined vector already has length 1 before
            // the normalize below.
            double vertical = Math.sin(angle);

            // Combine look direction with fixed 45° pitch
            Vec3 direction = new Vec3(
                    look.f_82479_ * horizontal,
                    vertical,
                    look.f_82481_ * horizontal
            ).m_82541_();

            // The eye position is only used to find where the muzzle smoke goes.
            Vec3 eyePos = entity.m_146892_();

            // Distance of the muzzle in front of the eyes
            double spawnOffset = 1.0 + (0.1 * spellLevel);

            // At level 3 the speed is 5.5 + 0.6 = 6.1, which gives about 4.31 blocks per tick both
            // horizontally and upward.
            double speed = 5.5 + (0.2 * spellLevel); // tweak as needed

            // The muzzle point lies along the tilted 45° direction and feeds only the particle
            // call; the projectile itself starts at the caster.
            Vec3 spawnPos = eyePos.m_82549_(direction.m_82490_(spawnOffset));

            // Create mortar projectile entity
            MortarProjectileEntity mortarshell = new MortarProjectileEntity(
                    CrustyChunksModEntities.MORTAR_PROJECTILE.get(),
                    level
            );

            // The projectile is centred on a caster-derived height by subtracting half of its own
            // height measure from that height.
            mortarshell.m_146884_(
                    entity.m_20182_().m_82520_(
                            0,
                            entity.m_20192_() - mortarshell.m_20191_().m_82376_() * 0.5,
                            0
                    )
            );

            // The velocity uses the fixed-pitch direction, so the caster's vertical aim never
            // changes the arc, only the heading.
            mortarshell.m_20256_(direction.m_82490_(speed));
            mortarshell.m_5602_(entity);
            mortarshell.m_20242_(false);

            // The projectile is spawned before the sound so the sound can take its coordinates;
            // pitch is 1.0 + 0.1 per level.
            level.m_7967_(mortarshell);

            // Play firing sound
            level.m_6263_(
                    null,
                    mortarshell.m_20185_(),
                    mortarshell.m_20186_(),
                    mortarshell.m_20189_(),
                    CrustyChunksModSounds.AUTOCANNONSHOT.get(),
                    SoundSource.NEUTRAL,
                    6.0F,
                    1.0F + 0.1f * spellLevel
            );

            // Muzzle smoke
            if (level instanceof ServerLevel server) {
                // Twenty-three particles with 0.25 spread make a heavier puff than the medium
                // shell; this runs only when level is a ServerLevel.
                server.m_8767_(
                        CrustyChunksModParticleTypes.GUN_SMOKE.get(),
                        spawnPos.f_82479_,
                        spawnPos.f_82480_,
                        spawnPos.f_82481_,
                        23,
                        0.25,
                        0.25,
                        0.25,
                        0.01
                );
            }
        }
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Passes straight through to the base cast handling; all firing happens in
        // onServerCastTick.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }
}
