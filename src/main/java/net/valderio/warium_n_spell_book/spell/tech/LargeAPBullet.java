/*
 * Defines a long-cast tech spell that fires a LargeAPBulletEntity every 8 ticks of the cast, each
 * with one loud shot sound. The constructor sets an EPIC minimum rarity, a level cap of 3 and a
 * 14-second cooldown, the shortest among these tech spells, plus mana and power figures for
 * AbstractSpell. Crafting is gated on the AP bullet item through WSUtils, and onServerCastTick
 * spawns the projectiles on multiples of elapsed ticks.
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

import net.mcreator.crustychunks.entity.LargeAPBulletEntity;
import net.mcreator.crustychunks.init.CrustyChunksModEntities;
import net.mcreator.crustychunks.init.CrustyChunksModItems;
import net.mcreator.crustychunks.init.CrustyChunksModSounds;
import net.minecraft.resources.ResourceLocation;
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
public class LargeAPBullet extends AbstractSpell{
	/**
	 * Returned as-is by getDefaultConfig on every call.
	 */
	private final DefaultConfig defaultConfig;
	private static final Logger LOGGER = LogManager.getLogger();
	
	
	public LargeAPBullet() {
		this.defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.EPIC)
				.setSchoolResource(WSSchoolRegistry.TECH_RESOURCE)
				.setMaxLevel(3)
				.setCooldownSeconds(14)
				.build();
		// Base mana 35 with 5 more per level, and power 15 rising by 3 per level.
		manaCostPerLevel = 5;
		baseSpellPower = 15;
		spellPowerPerLevel = 3;
		baseManaCost = 35;
	}

	@Override
	public ResourceLocation getSpellResource() {
		return new ResourceLocation("warium_n_spell_book","largeapbullet");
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
	    // Only the AP large bullet item unlocks crafting.
	    Item unlockItem = CrustyChunksModItems.AP_LARGE_BULLET.get();
	    return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
	}
	@Override
	public boolean canBeInterrupted(@Nullable Player player) {
		return true;
	}

	
	@Override
	public int getCastTime(int spellLevel) {
		// 8 ticks per level step, the same as the interval, so level 3 casts for 32 ticks, which
		// is four full intervals.
		return 8*(spellLevel+1);
	}
	@Override
	public AnimationHolder getCastStartAnimation() {
		return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
	}

	@Override
	public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
	    // The difference between the full and the remaining cast duration, which is the number of
	    // ticks already spent.
	    int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
	    int interval = 8; // Spawn interval in ticks

	    // With an interval of 8, the elapsed values 0, 8, 16 and so on fire, and every other tick
	    // returns without effect.
	    if (currentTick % interval == 0) {
	        Vec3 direction = entity.m_20154_().m_82541_();
	        // Sits between the grenade and rocket speeds: 5.4 at level 1 and 5.8 at level 3.
	        double speed = 5.2 + 0.2 * spellLevel;
		    LargeAPBulletEntity largeapbullet = new LargeAPBulletEntity(CrustyChunksModEntities.LARGE_AP_BULLET.get(), level);
		    // Same placement as the other tech spells, the caster position raised by m_20192_()
		    // minus half of m_20191_().m_82376_().
		    largeapbullet.m_146884_(entity.m_20182_().m_82520_(0, entity.m_20192_() - largeapbullet.m_20191_().m_82376_() * 0.5, 0));
		    largeapbullet.m_20256_(direction.m_82490_(speed));
		    largeapbullet.m_5602_(entity);
		    largeapbullet.m_20242_(false);
		    // Added to the level before the sound below. That sound reads its coordinates from the
		    // bullet and plays at volume 5 rather than the 6 used elsewhere, with pitch 1.3 at
		    // level 3.
		    level.m_7967_(largeapbullet);
		    
		    // Play sound
		    level.m_6263_(null, largeapbullet.m_20185_(), largeapbullet.m_20186_(), largeapbullet.m_20189_(),
		    		CrustyChunksModSounds.LARGESHOT.get(), SoundSource.NEUTRAL, 5f, 1.0f + 0.1f * spellLevel);
	    }
	}


	@Override
	public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
			MagicData playerMagicData) {
		// Defers to AbstractSpell, since bullets come only from onServerCastTick.
		super.onCast(level, spellLevel, entity, castSource, playerMagicData);

	}


	
}
