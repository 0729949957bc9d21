/*
 * A long-cast spell that launches a GasArtilleryProjectileEntity every 15 elapsed ticks while the
 * cast lasts, from onServerCastTick on the server. Each launch is paired with a cannon sound and a
 * burst of smoke particles ahead of the caster. The constructor and config field set cost, power,
 * rarity, level cap and cooldown. Spell level lengthens the cast and raises the shell speed, the
 * smoke offset and the pitch.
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

import net.mcreator.crustychunks.entity.GasArtilleryProjectileEntity;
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

@AutoSpellConfig
public class ArtilleryGasShell extends AbstractSpell {

	/**
	 * EPIC minimum rarity, TECH school, maximum level 3 and a 35-second cooldown, shared by every
	 * call to getDefaultConfig.
	 */
	private final DefaultConfig defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.EPIC).setSchoolResource(WSSchoolRegistry.TECH_RESOURCE).setMaxLevel(3).setCooldownSeconds(35).build();

	public ArtilleryGasShell() {
		super();
		this.manaCostPerLevel = 20;
		this.baseSpellPower = 35;
		this.spellPowerPerLevel = 3;
		this.baseManaCost = 55;
	}

	public ResourceLocation getSpellResource() {
		return new ResourceLocation("warium_n_spell_book", "artillerygasshell");
	}

	public DefaultConfig getDefaultConfig() {
		return this.defaultConfig;
	}

	public CastType getCastType() {
		return CastType.LONG;
	}

	public boolean canBeCraftedBy(Player player) {
		// The GAS_ARTILLERY_SHELL item is the one checked, through
		// WSUtils.isValidUnlockItemInInventory, whose answer is passed straight back.
		Item unlockItem = CrustyChunksModItems.GAS_ARTILLERY_SHELL.get();
		return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
	}

	/**
	 * Unconditionally interruptible, for any player or none.
	 */
	public boolean canBeInterrupted(@Nullable Player player) {
		return true;
	}

	public int getCastTime(int spellLevel) {
		// 30 ticks at level 1, 45 at level 2 and 60 at level 3.
		return 15 * (spellLevel + 1);
	}

	public AnimationHolder getCastStartAnimation() {
		return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
	}

	@Override
	public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
		// Counts up as the remaining duration counts down, so a fresh 45-tick cast gives 0 first.
		int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
		int interval = 15;
		// Fire one projectile every interval ticks while the cast lasts
		if (currentTick % interval == 0) {
			Vec3 direction = entity.m_20154_().m_82541_();
			Vec3 eyePos = entity.m_146892_();

			double spawnOffset = (1.0D + (0.1D * spellLevel));
			// At level 2 this gives 7.4, and the spawn offset 1.2.
			double speed = (7.0D + (0.2D * spellLevel));

			// Only the smoke particles use this point. The shell is positioned from the caster's
			// m_20182_() instead.
			Vec3 spawnPos = eyePos.m_82549_(direction.m_82490_(spawnOffset));

			GasArtilleryProjectileEntity artillerygasshell = new GasArtilleryProjectileEntity(CrustyChunksModEntities.GAS_ARTILLERY_PROJECTILE.get(), level);
			// Vertical offset is the caster's m_20192_() minus half of the shell's
			// m_20191_().m_82376_(). Horizontal coordinates are the caster's.
			artillerygasshell.m_146884_(entity.m_20182_().m_82520_(0, entity.m_20192_() - artillerygasshell.m_20191_().m_82376_() * 0.5, 0));
			// Velocity is the direction vector scaled by speed, so only its length changes with
			// level.
			artillerygasshell.m_20256_(direction.m_82490_(speed));
			artillerygasshell.m_5602_(entity);
			artillerygasshell.m_20242_(false);
			level.m_7967_(artillerygasshell);

			// Pitch-like last argument: 1.0 plus 0.1 per level.
			level.m_6263_(null, artillerygasshell.m_20185_(), artillerygasshell.m_20186_(), artillerygasshell.m_20189_(), CrustyChunksModSounds.HEAVYAUTOCANNONSHOT.get(), SoundSource.NEUTRAL, 6.0F, 1.0F + 0.1F * spellLevel);

			// Particles are sent only when the level is a ServerLevel, since m_8767_ is called
			// through that typed reference.
			if (level instanceof ServerLevel server) {
				server.m_8767_(CrustyChunksModParticleTypes.GUN_SMOKE.get(), spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, 23, 0.25, 0.25, 0.25, 0.01);
			}
		}

	}

	@Override
	public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
		// No extra behaviour. The shells are fired from onServerCastTick alone.
		super.onCast(level, spellLevel, entity, castSource, playerMagicData);
	}
}
