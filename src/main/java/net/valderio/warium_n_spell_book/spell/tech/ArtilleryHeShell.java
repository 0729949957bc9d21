/*
 * A long-cast spell that, on every 15th elapsed cast tick, spawns an ArtilleryFireProjectileEntity
 * moving along the caster's direction. Each shot also plays a cannon sound and sends smoke
 * particles from a point in front of the caster's eyes. Cost and power come from the constructor
 * and rarity, level cap and cooldown from the config field. The spell level sets the cast length
 * and scales the shell speed, the particle offset and the sound pitch.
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

import net.mcreator.crustychunks.entity.ArtilleryFireProjectileEntity;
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
public class ArtilleryHeShell extends AbstractSpell {

	/**
	 * EPIC minimum rarity, TECH school, level cap 3, 35-second cooldown, built once per instance.
	 */
	private final DefaultConfig defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.EPIC).setSchoolResource(WSSchoolRegistry.TECH_RESOURCE).setMaxLevel(3).setCooldownSeconds(35).build();

	public ArtilleryHeShell() {
		super();
		this.manaCostPerLevel = 20;
		this.baseSpellPower = 35;
		this.spellPowerPerLevel = 3;
		this.baseManaCost = 55;
	}

	public ResourceLocation getSpellResource() {
		return new ResourceLocation("warium_n_spell_book", "artilleryheshell");
	}

	public DefaultConfig getDefaultConfig() {
		return this.defaultConfig;
	}

	public CastType getCastType() {
		return CastType.LONG;
	}

	public boolean canBeCraftedBy(Player player) {
		// The ARTILLERY_SHELL item is passed with the player to
		// WSUtils.isValidUnlockItemInInventory, and that result decides crafting.
		Item unlockItem = CrustyChunksModItems.ARTILLERY_SHELL.get();
		return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
	}

	/**
	 * Returns true with or without a player.
	 */
	public boolean canBeInterrupted(@Nullable Player player) {
		return true;
	}

	public int getCastTime(int spellLevel) {
		// Each level adds 15 ticks, for 30 at level 1 and 60 at level 3.
		return 15 * (spellLevel + 1);
	}

	public AnimationHolder getCastStartAnimation() {
		return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
	}

	@Override
	public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
		// Duration minus what remains: 0 at the start of the cast, rising by one each tick.
		int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
		int interval = 15;
		// Fire one projectile every interval ticks while the cast lasts
		if (currentTick % interval == 0) {
			Vec3 direction = entity.m_20154_().m_82541_();
			Vec3 eyePos = entity.m_146892_();

			double spawnOffset = (1.0D + (0.1D * spellLevel));
			// Level 3 gives a speed of 7.6 and an offset of 1.3.
			double speed = (7.0D + (0.2D * spellLevel));

			Vec3 spawnPos = eyePos.m_82549_(direction.m_82490_(spawnOffset));

			// The entity type comes from ARTILLERY_FIRE_PROJECTILE, the same registry the
			// projectile class is paired with here.
			ArtilleryFireProjectileEntity artilleryheshell = new ArtilleryFireProjectileEntity(CrustyChunksModEntities.ARTILLERY_FIRE_PROJECTILE.get(), level);
			// Placed at the caster's m_20182_() shifted up by the caster's m_20192_() less half
			// the shell's m_20191_().m_82376_().
			artilleryheshell.m_146884_(entity.m_20182_().m_82520_(0, entity.m_20192_() - artilleryheshell.m_20191_().m_82376_() * 0.5, 0));
			artilleryheshell.m_20256_(direction.m_82490_(speed));
			artilleryheshell.m_5602_(entity);
			artilleryheshell.m_20242_(false);
			level.m_7967_(artilleryheshell);

			// Played at the shell's coordinates once it is added, with a last argument of 1.3 at
			// level 3.
			level.m_6263_(null, artilleryheshell.m_20185_(), artilleryheshell.m_20186_(), artilleryheshell.m_20189_(), CrustyChunksModSounds.HEAVYAUTOCANNONSHOT.get(), SoundSource.NEUTRAL, 6.0F, 1.0F + 0.1F * spellLevel);

			// Binds the ServerLevel so m_8767_ can be called. Other level types get no particles.
			if (level instanceof ServerLevel server) {
				server.m_8767_(CrustyChunksModParticleTypes.GUN_SMOKE.get(), spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, 23, 0.25, 0.25, 0.25, 0.01);
			}
		}

	}

	@Override
	public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
		// Only forwards to the base class, as the shots happen in onServerCastTick.
		super.onCast(level, spellLevel, entity, castSource, playerMagicData);
	}
}
