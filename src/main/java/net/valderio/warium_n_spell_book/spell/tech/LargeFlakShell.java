/*
 * Defines a long-cast tech spell that, during the cast, spawns a LargeFlakProjectileEntity on each
 * elapsed tick that is a multiple of 15, plays a heavy autocannon sound at it and, on a server
 * level, releases gun smoke. Apart from the projectile type, resource path and unlock item, its
 * fields and methods match LargeAPShell, so tuning must be repeated in both. canBeCraftedBy checks
 * the LARGE_SHELL item, the same item LargeHeShell checks.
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

import net.mcreator.crustychunks.entity.LargeFlakProjectileEntity;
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
public class LargeFlakShell extends AbstractSpell {

	private static final Logger LOGGER = LogManager.getLogger();
	/**
	 * Returned unchanged by getDefaultConfig; epic rarity, level cap 3 and a 26-second cooldown.
	 */
	private final DefaultConfig defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.EPIC).setSchoolResource(WSSchoolRegistry.TECH_RESOURCE).setMaxLevel(3).setCooldownSeconds(26).build();

	public LargeFlakShell() {
		this.manaCostPerLevel = 15;
		this.baseSpellPower = 33;
		this.spellPowerPerLevel = 3;
		this.baseManaCost = 47;
	}

	@Override
	public ResourceLocation getSpellResource() {
		return new ResourceLocation("warium_n_spell_book", "largeflakshell");
	}

	@Override
	public DefaultConfig getDefaultConfig() {
		return defaultConfig;
	}

	@Override
	public CastType getCastType() {
		return CastType.LONG;
	}

	/**
	 * Shares LARGE_SHELL with LargeHeShell, so that one item drives both checks.
	 */
	public boolean canBeCraftedBy(Player player) {
		// Get the item from the Crusty Chunks mod
		Item unlockItem = CrustyChunksModItems.LARGE_SHELL.get();

		// Check for the required items
		return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
	}

	@Override
	public boolean canBeInterrupted(@Nullable Player player) {
		// True for any player, null included.
		return true;
	}

	@Override
	public int getCastTime(int spellLevel) {
		// Level 2 gives 45 ticks, three 15-tick intervals.
		return 15 * (spellLevel + 1);
	}

	@Override
	public AnimationHolder getCastStartAnimation() {
		return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
	}

	@Override
	public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
		// Elapsed ticks: duration 60 with 30 remaining gives 30, a multiple of 15, so a shell
		// fires.
		int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();

		int interval = 15; // fire every 15 ticks ≈ 0.75 seconds
		if (currentTick % interval == 0) {
			Vec3 direction = entity.m_20154_().m_82541_();
			Vec3 eyePos = entity.m_146892_();
			// 1.2 at level 2; it and spawnPos position only the smoke, while the projectile is
			// placed from the caster's values below.
			double spawnOffset = 1.0 + spellLevel * 0.1;
			// 5.4 at level 2.
			double speed = 5.0 + spellLevel * 0.2;

			Vec3 spawnPos = eyePos.m_82549_(direction.m_82490_(spawnOffset));

			// LargeFlak projectile
			LargeFlakProjectileEntity largeflakshell = new LargeFlakProjectileEntity(CrustyChunksModEntities.LARGE_FLAK_PROJECTILE.get(), level);
			// The vertical term uses half of a value read from the new projectile, so construction
			// must come first.
			largeflakshell.m_146884_(entity.m_20182_().m_82520_(0, entity.m_20192_() - largeflakshell.m_20191_().m_82376_() * 0.5, 0));
			largeflakshell.m_20256_(direction.m_82490_(speed));
			largeflakshell.m_5602_(entity);
			largeflakshell.m_20242_(false);
			// Spawned only after every setter above has run.
			level.m_7967_(largeflakshell);

			// Placed at the projectile's coordinates, so it must follow positioning; pitch 1.2 at
			// level 2.
			level.m_6263_(
					null,
					largeflakshell.m_20185_(), largeflakshell.m_20186_(), largeflakshell.m_20189_(),
					CrustyChunksModSounds.HEAVYAUTOCANNONSHOT.get(),
					SoundSource.NEUTRAL,
					6f, // volume
					1f + (spellLevel * 0.1f) // slight pitch increase per spell level
			);


			// Particle effect via MC server
			if (level instanceof ServerLevel server) {
				// Runs only when level is a ServerLevel, emitting 20 particles spread 0.25 on each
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
		// Adds nothing; shots come only from onServerCastTick.
		super.onCast(world, spellLevel, entity, castSource, playerMagicData);
	}

}
