/*
 * Defines an epic tech spell that, during a long cast, launches a SmallFlakShellProjectileEntity
 * on every 13th elapsed tick, with a heavy autocannon sound and a gun smoke burst. Config, cost
 * and timing come from the overrides for AbstractSpell, which calls onServerCastTick each tick of
 * the cast. That method gates on elapsed ticks, builds and adds the shell, plays the sound, and
 * puts smoke at a point in front of the eye position only when the level is a ServerLevel.
 * Crafting depends on the WSUtils unlock check for the CrustyChunks small flak shell item.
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

import net.mcreator.crustychunks.entity.SmallFlakShellProjectileEntity;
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
public class MediumFlakShell extends AbstractSpell {

	private static final Logger LOGGER = LogManager.getLogger();
	/**
	 * Minimum rarity EPIC, tech school, up to level 3 and a 15 second cooldown.
	 */
	private final DefaultConfig defaultConfig = (new DefaultConfig()).setMinRarity(SpellRarity.EPIC).setSchoolResource(WSSchoolRegistry.TECH_RESOURCE).setMaxLevel(3).setCooldownSeconds(15D).build();

	/**
	 * Mana is 38 base plus 6 per level, and power is 14 base plus 3 per level.
	 */
	public MediumFlakShell() {
		this.manaCostPerLevel = 6;
		this.baseSpellPower = 14;
		this.spellPowerPerLevel = 3;
		this.baseManaCost = 38;
	}

	@Override
	public ResourceLocation getSpellResource() {
		return new ResourceLocation("warium_n_spell_book", "mediumflakshell");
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
        Item unlockItem = CrustyChunksModItems.SMALL_FLAK_SHELL.get();
        return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
    }
	

	@Override
	public boolean canBeInterrupted(@Nullable Player player) {
		// Returns true for any player, even a null one.
		return true;
	}

	@Override
	public int getCastTime(int spellLevel) {
		// Thirteen ticks per level plus one interval, so level 1 runs 26 ticks and level 3 runs
		// 52, each a multiple of the firing interval.
		return 13 * (spellLevel + 1);
	}

	@Override
	public AnimationHolder getCastStartAnimation() {
		return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
	}

	@Override
	public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
		// Elapsed ticks are total minus remaining. At level 2, out of 39 ticks, 26 remaining gives
		// 13 elapsed and fires, while 25 remaining gives 14 and returns.
		int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
		int interval = 13; // fire every 13 ticks
		if (currentTick % interval != 0) return;
		Vec3 direction = entity.m_20154_().m_82541_();
		Vec3 eyePos = entity.m_146892_();

		// Only spawnPos uses the offset, which grows from 1.1 at level 1 to 1.3 at level 3, and
		// spawnPos only places the smoke.
		double spawnOffset = 1.0 + 0.1 * spellLevel;
		// The lowest base speed of these spells: 3.4 at level 1 and 3.8 at level 3.
		double speed = 3.2 + 0.2 * spellLevel;

		Vec3 spawnPos = eyePos.m_82549_(direction.m_82490_(spawnOffset));
		
		SmallFlakShellProjectileEntity mediumflakshell = new SmallFlakShellProjectileEntity(CrustyChunksModEntities.SMALL_FLAK_SHELL_PROJECTILE.get(), level);
		// The shell is placed by the same formula the other tech spells use, not at spawnPos, so
		// the smoke and the shell start at different points.
		mediumflakshell.m_146884_(entity.m_20182_().m_82520_(0, entity.m_20192_() - mediumflakshell.m_20191_().m_82376_() * 0.5, 0));
		mediumflakshell.m_20256_(direction.m_82490_(speed));
		mediumflakshell.m_5602_(entity);
		mediumflakshell.m_20242_(false);
		level.m_7967_(mediumflakshell);
		// Sound values are read from the shell after it is added, at volume 6 and a pitch rising
		// 0.1 per level.
		level.m_6263_(null, mediumflakshell.m_20185_(), mediumflakshell.m_20186_(), mediumflakshell.m_20189_(), CrustyChunksModSounds.HEAVYAUTOCANNONSHOT.get(), SoundSource.NEUTRAL, 6f, 1 + 0.1f * spellLevel);
		// The smoke method belongs to ServerLevel, so the pattern match guards and binds it, and
		// any other Level skips only the smoke.
		if (level instanceof ServerLevel server) {
	        server.m_8767_(
	                CrustyChunksModParticleTypes.GUN_SMOKE.get(),
	                spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_,
	                12,           // particle count
	                0.2, 0.2, 0.2, // spread
	                0.01           // speed
	        );
	    }
	}
	@Override
	public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
		super.onCast(level, spellLevel, entity, castSource, playerMagicData);
	}
}
