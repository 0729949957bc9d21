/*
 * Runs a long-cast tech spell that fires a shell projectile along the caster's view every 13 ticks
 * while the cast is held, plays a firing sound at the shell and puffs smoke in front of the eyes.
 * getCastTime grows by the same 13 ticks per level, so the modulo test in onServerCastTick turns a
 * higher level into more shots over a longer channel. Speed, muzzle distance and sound pitch also
 * rise with level. Crafting is gated by holding the small shell item.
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

import net.mcreator.crustychunks.entity.SmallShellFireEntity;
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
public class MediumHeShell extends AbstractSpell {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Epic rarity floor, level cap 3 and a 16-second cooldown; getDefaultConfig hands back this
     * one built instance.
     */
    private final DefaultConfig defaultConfig = (new DefaultConfig())
            // Pick from SpellRarity enum <SpellRarity.X;
            .setMinRarity(SpellRarity.EPIC)
            // School and maximum spell level
            .setSchoolResource(WSSchoolRegistry.TECH_RESOURCE).setMaxLevel(3)
            // Cooldown in seconds
            .setCooldownSeconds(16)
            .build();

    /**
     * Only sets the mana and spell power fields that the parent class reads; no scaling formula is
     * applied here.
     */
    public MediumHeShell() {
        // Mana cost per level
        this.manaCostPerLevel = 5;

        // baseSpellPower,spellPowerPerLevel Spell Scaling Config
        this.baseSpellPower = 11;
        this.spellPowerPerLevel = 3;

        // Mana cost base
        this.baseManaCost = 40;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return new ResourceLocation("warium_n_spell_book", "mediumheshell");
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
        // The check is delegated to the shared helper, with the small shell item as the key it
        // looks for in the player's inventory.
        Item unlockItem = CrustyChunksModItems.SMALL_SHELL.get();

        return net.valderio.warium_n_spell_book.util.WSUtils.isValidUnlockItemInInventory(unlockItem, player);
    }

    @Override
    public boolean canBeInterrupted(@Nullable Player player) {
        // Returns true for every caller, a null player included, so this cast can always be
        // interrupted.
        return true;
    }


    @Override
    public int getCastTime(int spellLevel) {
        // One firing interval per level plus one more: level 1 gives 26 ticks and level 3 gives
        // 52.
        return 13 * (spellLevel + 1);
    }



    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
    }

    @Override
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {

        // Elapsed cast ticks, rising as the remaining count falls; for example, a duration of 39
        // with 26 remaining gives 13.
        int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();

        // Shoot every 13 cast ticks
        final int interval = 13;

        // Fires only on multiples of 13, so a 39-tick cast fires at 13, 26 and 39 (and at 0 if
        // that value is seen), and each extra level adds one shot.
        if (currentTick % interval == 0) {

            // Direction player is looking
            Vec3 direction = entity.m_20154_().m_82541_();

            Vec3 eyePos = entity.m_146892_();

            // Distance of the muzzle in front of the eyes
            double spawnOffset = 1.0 + (0.1 * spellLevel);

            // At level 3 the speed is 3.4 + 0.6 = 4.0, used as the length of the unit direction
            // vector.
            double speed = 3.4 + (0.2 * spellLevel); // tweak this to match your desired speed

            Vec3 spawnPos = eyePos.m_82549_(direction.m_82490_(spawnOffset));

            // Create small shell entity
            SmallShellFireEntity mediumheshell = new SmallShellFireEntity(
                    CrustyChunksModEntities.SMALL_SHELL_FIRE.get(),
                    level
            );

            // The shell starts at the caster's position, raised by a height read from the caster
            // less half of the shell's own height measure, so the shell is centred on that height
            // rather than resting on it.
            mediumheshell.m_146884_(
                    entity.m_20182_().m_82520_(
                            0,
                            entity.m_20192_() - mediumheshell.m_20191_().m_82376_() * 0.5,
                            0
                    )
            );
            // The velocity is the unit view direction scaled by speed, so the shot goes straight
            // where the caster looks.
            mediumheshell.m_20256_(direction.m_82490_(speed));
            mediumheshell.m_5602_(entity);

            mediumheshell.m_20242_(false);

            // The shell is added before the sound because the sound reads its coordinates; volume
            // is 6 and pitch rises by 0.1 per level, for example 1.3 at level 3.
            level.m_7967_(mediumheshell);

            // Play autocannon sound at the shell
            level.m_6263_(
                    null,
                    mediumheshell.m_20185_(),
                    mediumheshell.m_20186_(),
                    mediumheshell.m_20189_(),
                    CrustyChunksModSounds.HEAVYAUTOCANNONSHOT.get(),
                    SoundSource.NEUTRAL,
                    6.0F,
                    1.0F + 0.1f * spellLevel
            );

            // Spawn smoke particles at the muzzle (server-side)
            if (level instanceof ServerLevel server) {
                // Twelve smoke particles with 0.2 spread at the muzzle point; the instanceof test
                // narrows level for this call, and on any other Level type only the smoke is
                // skipped.
                server.m_8767_(
                        CrustyChunksModParticleTypes.GUN_SMOKE.get(),
                        spawnPos.f_82479_,
                        spawnPos.f_82480_,
                        spawnPos.f_82481_,
                        12,        // amount
                        0.2,       // offset x
                        0.2,       // offset y
                        0.2,       // offset z
                        0.01       // speed
                );
            }
        }
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Adds nothing to the base cast handling; all firing happens per tick in onServerCastTick.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }
}
