/*
 * Defines a long-cast tech spell that, during the cast, spawns a LargeAPFireEntity projectile on
 * each elapsed tick that is a multiple of 15, plays a heavy autocannon sound at it and, on a
 * server level, releases gun smoke. The constructor and defaultConfig fix cost, power, rarity,
 * level cap and cooldown, getCastTime sets how long the cast runs, and onServerCastTick does the
 * firing. canBeCraftedBy depends on WSUtils checking the AP_SHELL item against the player.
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

import net.mcreator.crustychunks.entity.LargeAPFireEntity;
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
public class LargeAPShell extends AbstractSpell {

	private static final Logger LOGGER = LogManager.getLogger();
	/**
	 * Built once per instance and returned as-is by getDefaultConfig: epic minimum rarity, tech
	 * school, level cap 3, 26-second cooldown.
	 */
	private final DefaultConfig defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.EPIC).setSchoolResource(WSSchoolRegistry.TECH_RESOURCE).setMaxLevel(3).setCooldownSeconds(26).build();

	/**
	 * Same four values as LargeFlakShell; each class keeps its own copy.
	 */
	public LargeAPShell() {
		this.manaCostPerLevel = 15;
		this.baseSpellPower = 33;
		this.spellPowerPerLevel = 3;
		this.baseManaCost = 47;
	}

	@Override
	public ResourceLocation getSpellResource() {
		return new ResourceLocation("warium_n_spell_book", "largeapshell");
	}

	@Override
	public DefaultConfig getDefaultConfig() {
		return defaultConfig;
	}

	@Override
	public CastType getCastType() {
		return CastType.LONG;
	}

	public boolean canBeCraftedBy(Player player) {
		// Get the item from the Crusty Chunks mod
		Item unlockItem = CrustyChunksModItems.AP_SHELL.get();

		// Check for the required items
		return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
	}

	@Override
	public boolean canBeInterrupted(@Nullable Player player) {
		// True for every caller, null included, since the player is never read.
		return true;
	}

	@Override
	public int getCastTime(int spellLevel) {
		// Grows 15 ticks per level, a whole number of firing intervals: level 1 gives 30, level 3
		// gives 60.
		return 15 * (spellLevel + 1);
	}

	@Override
	public AnimationHolder getCastStartAnimation() {
		return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
	}

	@Override
	public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
		// Elapsed ticks: a 45-tick cast with 30 remaining gives 15, which fires.
		int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();

		int interval = 15; // fire every 15 ticks ≈ 0.75 seconds
		if (currentTick % interval == 0) {
			Vec3 direction = entity.m_20154_().m_82541_();
			Vec3 eyePos = entity.m_146892_();
			// 1.3 at level 3; together with spawnPos it places only the smoke, not the projectile.
			double spawnOffset = 1.0 + spellLevel * 0.1;
			// 5.6 at level 3.
			double speed = 5.0 + spellLevel * 0.2;

			Vec3 spawnPos = eyePos.m_82549_(direction.m_82490_(spawnOffset));

			// LargeAP projectile
			LargeAPFireEntity largeapshell = new LargeAPFireEntity(CrustyChunksModEntities.LARGE_AP_FIRE.get(), level);
			// The vertical offset reads half of a value from the projectile itself, so it must be
			// constructed before this call.
			largeapshell.m_146884_(entity.m_20182_().m_82520_(0, entity.m_20192_() - largeapshell.m_20191_().m_82376_() * 0.5, 0));
			largeapshell.m_20256_(direction.m_82490_(speed));
			largeapshell.m_5602_(entity);
			largeapshell.m_20242_(false);
			level.m_7967_(largeapshell);

			// Reads the projectile's coordinates, so it must follow positioning; pitch is 1.3 at
			// level 3.
			level.m_6263_(
					null,
					largeapshell.m_20185_(), largeapshell.m_20186_(), largeapshell.m_20189_(),
					CrustyChunksModSounds.HEAVYAUTOCANNONSHOT.get(),
					SoundSource.NEUTRAL,
					6f, // volume
					1f + (spellLevel * 0.1f) // slight pitch increase per spell level
			);


			// Particle effect via MC server
			if (level instanceof ServerLevel server) {
				// Skipped on any level that is not a ServerLevel; 20 particles spread 0.25 per
				// axis around spawnPos.
				server.m_8767_(CrustyChunksModParticleTypes.GUN_SMOKE.get(),
						spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_,
						20, // particle count
						0.25, 0.25, 0.25, // offsets
						0.01);
			}
		}
	}

	@Override
	public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
		// Only delegates; all shots come from onServerCastTick.
		super.onCast(world, spellLevel, entity, castSource, playerMagicData);
	}

}
