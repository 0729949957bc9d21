/*
 * Defines a long-cast tech spell that throws grenade projectiles every 10 ticks during the cast
 * and plays two sounds at each throw. A constructor fixes the config and the mana and power
 * figures, crafting is checked against the grenade item through WSUtils, and onServerCastTick
 * spawns on a fixed interval tied to elapsed cast time. Compared with the rocket spell, the cast
 * is shorter, the throw is far slower and no particles are spawned.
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

import net.mcreator.crustychunks.entity.GrenadeProjectileEntity;
import net.mcreator.crustychunks.init.CrustyChunksModEntities;
import net.mcreator.crustychunks.init.CrustyChunksModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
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
public class Grenade extends AbstractSpell{
	/**
	 * Holds the RARE, max-level-3, 30-second-cooldown config that is built once in the
	 * constructor.
	 */
	private final DefaultConfig defaultConfig;
	private static final Logger LOGGER = LogManager.getLogger();
	
	
	public Grenade() {
		this.defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.RARE)
				.setSchoolResource(WSSchoolRegistry.TECH_RESOURCE)
				.setMaxLevel(3)
				.setCooldownSeconds(30)
				.build();
		// Small figures next to the rocket spell: base mana 30 rising by 5 per level, and power 6
		// rising by 1.
		manaCostPerLevel = 5;
		baseSpellPower = 6;
		spellPowerPerLevel = 1;
		baseManaCost = 30;
	}

	@Override
	public ResourceLocation getSpellResource() {
		return new ResourceLocation("warium_n_spell_book","grenade");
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
	    // The unlock check uses the grenade item only.
	    Item unlockItem = CrustyChunksModItems.GRENADE.get();
	    return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
	}
	@Override
	public boolean canBeInterrupted(@Nullable Player player) {
		return true;
	}

	
	@Override
	public int getCastTime(int spellLevel) {
		// 10 ticks per level step, matching the interval below, so level 1 casts for 20 ticks and
		// level 3 for 40.
		return 10*(spellLevel+1);
	}
	@Override
	public AnimationHolder getCastStartAnimation() {
		return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
	}

	@Override
	public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
	    // Counts up from 0 as the remaining duration drops.
	    int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
	    int interval = 10; // Spawn interval in ticks (0.5s)

	    // Throws on every tenth elapsed tick, including 0, so a tick where nothing has yet elapsed
	    // also throws.
	    if (currentTick % interval == 0) {
	        Vec3 direction = entity.m_20154_().m_82541_();
	        // Gives 1.2 at level 1 and 1.6 at level 3, much slower than the bullet and rocket
	        // speeds.
	        double speed = 1.0 + 0.2 * spellLevel;
		    GrenadeProjectileEntity grenade = new GrenadeProjectileEntity(CrustyChunksModEntities.GRENADE_PROJECTILE.get(), level);
		    // Positioned from the caster alone, lifted by m_20192_() less half of
		    // m_20191_().m_82376_(). No forward offset is applied.
		    grenade.m_146884_(entity.m_20182_().m_82520_(0, entity.m_20192_() - grenade.m_20191_().m_82376_() * 0.5, 0));
		    grenade.m_20256_(direction.m_82490_(speed));
		    grenade.m_5602_(entity);
		    grenade.m_20242_(false);
		    level.m_7967_(grenade);
		    
		    // Play sound
		    level.m_6263_(null, grenade.m_20185_(), grenade.m_20186_(), grenade.m_20189_(),
		                    SoundEvents.f_11877_, SoundSource.NEUTRAL, 6, 1f + 0.1f * spellLevel);
		    // The second sound uses the same spot, volume and level-based pitch as the first, so
		    // both play together on each throw.
		    level.m_6263_(null, grenade.m_20185_(), grenade.m_20186_(), grenade.m_20189_(),
		    		SoundEvents.f_12018_, SoundSource.NEUTRAL, 6f, 1.0f + 0.1f * spellLevel);
	    }
	}


	@Override
	public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
			MagicData playerMagicData) {
		// Delegates to AbstractSpell only, since throwing happens per tick and not here.
		super.onCast(level, spellLevel, entity, castSource, playerMagicData);

	}


	
}
