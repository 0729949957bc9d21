/*
 * Fires a LargeSmokeFireEntity every 13 ticks of elapsed cast time during a long cast. The cast
 * length and the firing step both use 13, so a cast covers spellLevel + 1 intervals. Each passing
 * tick builds the projectile and gives it a position and a velocity along dir. It then passes the
 * projectile the caster, adds it to the level, plays the heavy autocannon sound and, on a
 * ServerLevel, puffs gun smoke ahead of the caster's eyes. Learning requires the SMOKE_SHELL item,
 * as reported by WSUtils.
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

import net.mcreator.crustychunks.entity.LargeSmokeFireEntity;
import net.mcreator.crustychunks.init.CrustyChunksModEntities;
import net.mcreator.crustychunks.init.CrustyChunksModItems;
import net.mcreator.crustychunks.init.CrustyChunksModParticleTypes;
import net.mcreator.crustychunks.init.CrustyChunksModSounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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
public class LargeSmokeShell extends AbstractSpell {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * The config is held per instance: EPIC minimum rarity, at most level 3, and a 20-second
     * cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.EPIC)
            .setSchoolResource(WSSchoolRegistry.TECH_RESOURCE)
            .setMaxLevel(3)
            .setCooldownSeconds(20.0)
            .build();

    /**
     * Mana starts at 40 and grows by 15 per level, and power starts at 33 and grows by 3 per
     * level.
     */
    public LargeSmokeShell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 33;
        this.spellPowerPerLevel = 3;
        this.baseManaCost = 40;
    }

    @Override
    public ResourceLocation getSpellResource() {
        // This pair of strings is the spell's id, so editing it changes the key the spell is known
        // by.
        return new ResourceLocation("warium_n_spell_book", "largesmokeshell");
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    @Override
    public CastType getCastType() {
        // LONG ties the cast to getCastTime, which sets how many 13-tick shots fit in.
        return CastType.LONG;
    }

    // Requires the shell item in the player's inventory
    public boolean canBeCraftedBy(Player player) {
        // The unlock item is fetched fresh from its registry holder each time the check runs.
        var unlockItem = CrustyChunksModItems.SMOKE_SHELL.get();

        return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
    }

    @Override
    public boolean canBeInterrupted(@Nullable Player player) {
        // Any player, including null, gets true here.
        return true;
    }

    @Override
    public int getCastTime(int spellLevel) {
        // Gives 13 ticks for each of spellLevel + 1 steps, so level 1 lasts 26 ticks and level 3
        // lasts 52.
        return 13 * (spellLevel + 1);
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
    }

    @Override
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData data) {
        // Total minus remaining counts ticks since the cast began, starting at 0.
        int elapsedTick = data.getCastDuration() - data.getCastDurationRemaining();

        int fireRate = 13;
        // Elapsed values 0, 13, 26 and 39 fire a shell. All other ticks exit here with no side
        // effects.
        if (elapsedTick % fireRate != 0) {
            return; // Only fire every "fireRate" ticks
        }

        Vec3 dir = entity.m_20154_().m_82541_();
        Vec3 eyePos = entity.m_146892_();
        double spawnOffset = 1.0 + 0.1 * spellLevel;
        // At level 3, spawnOffset is 1.3 and bulletSpeed is 6.6, a faster base than the HEAT
        // variant's 5.0.
        double bulletSpeed = 6.0 + 0.2 * spellLevel;

        // This point only positions the smoke particles; the shell's own position is set below.
        Vec3 spawnPos = eyePos.m_82549_(dir.m_82490_(spawnOffset));
        
        var largesmokeshell = new LargeSmokeFireEntity(CrustyChunksModEntities.LARGE_SMOKE_FIRE.get(), level);
        // The offset uses (0, …, 0) around a caster value and subtracts half of a value read from
        // the new shell, which is why the shell is constructed first.
        largesmokeshell.m_146884_(entity.m_20182_().m_82520_(0, entity.m_20192_() - largesmokeshell.m_20191_().m_82376_() * 0.5, 0));
        largesmokeshell.m_20256_(dir.m_82490_(bulletSpeed));
        largesmokeshell.m_5602_(entity);
        largesmokeshell.m_20242_(false); 
        // The shell joins the level only after its position, velocity and caster are set.
        level.m_7967_(largesmokeshell);

        // The sound uses volume 6 at the shell's coordinates, and its pitch rises by 0.1 per
        // level, to 1.3 at level 3.
        level.m_6263_(null, largesmokeshell.m_20185_(), largesmokeshell.m_20186_(), largesmokeshell.m_20189_(),
            CrustyChunksModSounds.HEAVYAUTOCANNONSHOT.get(), SoundSource.NEUTRAL, 6, 1 + (0.1f * spellLevel));

        // Without a ServerLevel the shell and sound still happen, but no particles are sent.
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(
                CrustyChunksModParticleTypes.GUN_SMOKE.get(),
                spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, // position
                20,                                    // particle count
                0.25, 0.25, 0.25,                    // spread (x, y, z)
                0.01                                     // speed
            );
        }
    }
    

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }
}
