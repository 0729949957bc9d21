/*
 * A long-cast spell that, on the server, fires a RocketEntity along the caster's direction every
 * 15 elapsed cast ticks, with a sound and smoke particles for each shot. The constructor and
 * defaultConfig fix mana cost, power, rarity, level cap and cooldown. getCastTime sets how many
 * ticks the cast lasts, and so how many 15-tick shot windows onServerCastTick can hit. The spell
 * level also raises spawn offset, rocket speed and sound pitch.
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

import net.mcreator.crustychunks.entity.RocketEntity;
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
public class ArmorPeelerRocket extends AbstractSpell {

	/**
	 * Built once per spell instance: EPIC minimum rarity, TECH school, at most level 3, and a
	 * 37-second cooldown. getDefaultConfig hands back this same object.
	 */
	private final DefaultConfig defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.EPIC).setSchoolResource(WSSchoolRegistry.TECH_RESOURCE).setMaxLevel(3).setCooldownSeconds(37).build();

	public ArmorPeelerRocket() {
		super();
		this.manaCostPerLevel = 23;
		this.baseSpellPower = 35;
		this.spellPowerPerLevel = 3;
		this.baseManaCost = 55;
	}

	public ResourceLocation getSpellResource() {
		return new ResourceLocation("warium_n_spell_book", "armorpeelerrocket");
	}

	public DefaultConfig getDefaultConfig() {
		return this.defaultConfig;
	}

	public CastType getCastType() {
		return CastType.LONG;
	}

	/**
	 * Unlocking requires the rocket item in the player's inventory.
	 */
	public boolean canBeCraftedBy(Player player) {
		Item unlockItem = CrustyChunksModItems.ARMOR_PEELER_ROCKET.get();
		return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
	}

	/**
	 * Returns true for every caster, null included, so the cast can always be broken off.
	 */
	public boolean canBeInterrupted(@Nullable Player player) {
		return true;
	}

	public int getCastTime(int spellLevel) {
		// Grows by 15 ticks per level: level 1 gives 30 and level 3 gives 60, which holds two or
		// four whole multiples of the firing interval.
		return 15 * (spellLevel + 1);
	}

	public AnimationHolder getCastStartAnimation() {
		return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
	}

	@Override
	public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
		// Elapsed ticks of the cast: a 60-tick cast with 45 remaining gives 15, which passes the
		// modulo test below.
		int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
		// Matches the 15-tick step in getCastTime, so each extra spell level adds exactly one more
		// multiple of the interval to the cast.
		int interval = 15;
		// Fire one projectile every interval ticks while the cast lasts
		if (currentTick % interval == 0) {
			Vec3 direction = entity.m_20154_().m_82541_();
			Vec3 eyePos = entity.m_146892_();

			// Both values rise linearly with level: at level 3 the offset is 1.3 and the speed
			// 9.6.
			double spawnOffset = (1.0D + (0.1D * spellLevel));
			double speed = (9.0D + (0.2D * spellLevel));

			// spawnPos is used only to place the smoke particles. The rocket's own start point is
			// set separately below.
			Vec3 spawnPos = eyePos.m_82549_(direction.m_82490_(spawnOffset));

			RocketEntity armorpeelerrocket = new RocketEntity(CrustyChunksModEntities.ROCKET.get(), level);
			// The start point is the caster's m_20182_() raised by the caster's m_20192_() minus
			// half of the rocket's m_20191_().m_82376_(). X and z stay unchanged.
			armorpeelerrocket.m_146884_(entity.m_20182_().m_82520_(0, entity.m_20192_() - armorpeelerrocket.m_20191_().m_82376_() * 0.5, 0));
			// The direction is scaled by speed, so a higher level gives a faster rocket along the
			// same line.
			armorpeelerrocket.m_20256_(direction.m_82490_(speed));
			armorpeelerrocket.m_5602_(entity);
			armorpeelerrocket.m_20242_(false);
			level.m_7967_(armorpeelerrocket);

			// The sound uses the rocket's coordinates, so it plays where the rocket was placed.
			// The last argument grows by 0.1 per level, reaching 1.3 at level 3.
			level.m_6263_(null, armorpeelerrocket.m_20185_(), armorpeelerrocket.m_20186_(), armorpeelerrocket.m_20189_(), CrustyChunksModSounds.HEAVYAUTOCANNONSHOT.get(), SoundSource.NEUTRAL, 6.0F, 1.0F + 0.1F * spellLevel);

			// The pattern match binds the ServerLevel needed for m_8767_, so particles are sent
			// only when the level is one.
			if (level instanceof ServerLevel server) {
				server.m_8767_(CrustyChunksModParticleTypes.GUN_SMOKE.get(), spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, 23, 0.25, 0.25, 0.25, 0.01);
			}
		}

	}

	@Override
	public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
		// Adds nothing to the base behaviour. Rockets come only from onServerCastTick.
		super.onCast(level, spellLevel, entity, castSource, playerMagicData);
	}
}
