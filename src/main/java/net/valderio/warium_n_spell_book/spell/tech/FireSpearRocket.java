/*
 * Defines a long-cast tech spell that fires a rocket projectile every 15 ticks while the server
 * runs the cast, with a heavy cannon sound and a puff of gun smoke at each shot. The constructor
 * fixes the rarity, school, level cap, cooldown, mana and power figures that AbstractSpell reads.
 * Crafting is gated on the rocket item through WSUtils. All firing happens in onServerCastTick and
 * is keyed to elapsed cast ticks, while onCast only defers to the base class.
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

import net.mcreator.crustychunks.entity.FireSpearRocketProjectileEntity;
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
public class FireSpearRocket extends AbstractSpell{
	/**
	 * Built once in the constructor and returned unchanged by getDefaultConfig, so every call sees
	 * the same EPIC, max-level-3, 37-second-cooldown settings.
	 */
	private final DefaultConfig defaultConfig;
	private static final Logger LOGGER = LogManager.getLogger();
	
	
	public FireSpearRocket() {
		this.defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.EPIC)
				.setSchoolResource(WSSchoolRegistry.TECH_RESOURCE)
				.setMaxLevel(3)
				.setCooldownSeconds(37)
				.build();
		// These inherited fields are plain numbers set after the config is built, and they play no
		// part in the per-tick firing below.
		manaCostPerLevel = 23;
		baseSpellPower = 35;
		spellPowerPerLevel = 3;
		baseManaCost = 55;
	}

	@Override
	public ResourceLocation getSpellResource() {
		return new ResourceLocation("warium_n_spell_book","firespearrocket");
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
	    // Only the held unlock item decides if the spell can be crafted.
	    Item unlockItem = CrustyChunksModItems.FIRE_SPEAR_ROCKET.get();
	    return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
	}
	@Override
	public boolean canBeInterrupted(@Nullable Player player) {
		return true;
	}

	
	@Override
	public int getCastTime(int spellLevel) {
		// Grows by 15 ticks per level, the same step as the firing interval, so the cast always
		// spans a whole number of intervals: level 1 gives 30 and level 3 gives 60.
		return 15*(spellLevel+1);
	}
	@Override
	public AnimationHolder getCastStartAnimation() {
		return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
	}

	@Override
	public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
	    // Elapsed ticks are the full duration minus what remains, so the value is 0 when nothing
	    // has elapsed and climbs toward getCastTime.
	    int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
	    int interval = 15; // Spawn interval in ticks

	    // Fires only on multiples of 15. With a 45-tick cast at level 2, the elapsed values 0, 15,
	    // 30 and 45 are the only ones that can fire, if this method is reached on those ticks.
	    if (currentTick % interval == 0) {
	        Vec3 direction = entity.m_20154_().m_82541_();
	        Vec3 eyePos = entity.m_146892_();

	        // === Projectile spawn offset ===
	        double spawnOffset = 1.0 + 0.1 * spellLevel; // Slight offset increase per level
	        // Level 1 gives 9.2 and the level cap of 3 gives 9.6. direction is scaled by this
	        // value in m_82490_ and the result is passed to m_20256_.
	        double speed = 9.0 + 0.2 * spellLevel;

	        // Apply offset forward from the eyes for the smoke position
	        Vec3 spawnPos = eyePos.m_82549_(direction.m_82490_(spawnOffset));
	        // spawnPos above feeds only the smoke particles. The projectile's own position is
	        // built from the caster below, with half the value from m_20191_().m_82376_() taken
	        // off m_20192_().
	        FireSpearRocketProjectileEntity firespearrocket = new FireSpearRocketProjectileEntity(CrustyChunksModEntities.FIRE_SPEAR_ROCKET_PROJECTILE.get(), level);
		    firespearrocket.m_146884_(entity.m_20182_().m_82520_(0, entity.m_20192_() - firespearrocket.m_20191_().m_82376_() * 0.5, 0));
		    firespearrocket.m_20256_(direction.m_82490_(speed));
		    firespearrocket.m_5602_(entity);
		    firespearrocket.m_20242_(false);
		    // After the projectile is added, a sound plays at the projectile's coordinates with
		    // volume 6 and pitch 1.0 + 0.1 per level, which is 1.3 at level 3.
		    level.m_7967_(firespearrocket);
		    
		    // Play sound
		    level.m_6263_(null, firespearrocket.m_20185_(), firespearrocket.m_20186_(), firespearrocket.m_20189_(),
		    		CrustyChunksModSounds.HEAVYAUTOCANNONSHOT.get(), SoundSource.NEUTRAL, 6f, 1.0f + 0.1f * spellLevel);

	        // === Particle effect ===
	        if (level instanceof ServerLevel server) {
	            // Guarded by the ServerLevel pattern match. When level is any other type no smoke
	            // is emitted, but the projectile and sound above are still produced.
	            server.m_8767_(
	                CrustyChunksModParticleTypes.GUN_SMOKE.get(),
	                spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_,
	                23,        // count
	                0.25, 0.25, 0.25, // spread
	                0.01       // speed
	            );
	        }
	    }
	}


	@Override
	public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
			MagicData playerMagicData) {
		// Only defers to AbstractSpell. No projectile is launched here, since every shot comes
		// from onServerCastTick.
		super.onCast(level, spellLevel, entity, castSource, playerMagicData);

	}


	
}
