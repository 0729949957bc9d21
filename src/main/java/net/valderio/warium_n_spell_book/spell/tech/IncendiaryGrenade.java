/*
 * Defines a long-cast tech spell that lobs incendiary grenade projectiles every 10 ticks while the
 * cast runs, with two sounds per throw. Its firing steps match the plain grenade spell step for
 * step. Only the projectile type, the unlock item, the 34-second cooldown and the mana figures
 * differ. AbstractSpell reads the constructor's values, crafting depends on the WSUtils item
 * check, and onServerCastTick spawns on multiples of elapsed ticks.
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

import net.mcreator.crustychunks.entity.IncendiaryGrenadeProjectileEntity;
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
public class IncendiaryGrenade extends AbstractSpell{
	/**
	 * Created once in the constructor with a RARE minimum rarity and a cap of level 3, then
	 * returned by getDefaultConfig.
	 */
	private final DefaultConfig defaultConfig;
	private static final Logger LOGGER = LogManager.getLogger();
	
	
	public IncendiaryGrenade() {
		this.defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.RARE)
				.setSchoolResource(WSSchoolRegistry.TECH_RESOURCE)
				.setMaxLevel(3)
				.setCooldownSeconds(34)
				.build();
		// Costs run slightly above the grenade spell, with base mana 34 plus 7 per level. Power
		// stays at 6 plus 1 per level.
		manaCostPerLevel = 7;
		baseSpellPower = 6;
		spellPowerPerLevel = 1;
		baseManaCost = 34;
	}

	@Override
	public ResourceLocation getSpellResource() {
		return new ResourceLocation("warium_n_spell_book","incendiarygrenade");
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
	    // Only the incendiary grenade item unlocks crafting.
	    Item unlockItem = CrustyChunksModItems.INCENDIARY_GRENADE.get();
	    return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
	}
	@Override
	public boolean canBeInterrupted(@Nullable Player player) {
		// Unconditionally true, even when player is null.
		return true;
	}

	
	@Override
	public int getCastTime(int spellLevel) {
		// Level 2 gives 30 ticks, exactly three 10-tick intervals.
		return 10*(spellLevel+1);
	}
	@Override
	public AnimationHolder getCastStartAnimation() {
		return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
	}

	@Override
	public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
	    // Elapsed ticks of the current cast, which is 0 while the remaining duration still equals
	    // the full one.
	    int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
	    int interval = 10; // Spawn interval in ticks (0.5s)

	    // Only multiples of 10 spawn a grenade, so the ticks between throws do nothing.
	    if (currentTick % interval == 0) {
	        Vec3 direction = entity.m_20154_().m_82541_();
	        // Level 3 gives 1.0 + 0.6 = 1.6.
	        double speed = 1.0 + 0.2 * spellLevel;
		    IncendiaryGrenadeProjectileEntity incendiarygrenade = new IncendiaryGrenadeProjectileEntity(CrustyChunksModEntities.INCENDIARY_GRENADE_PROJECTILE.get(), level);
		    incendiarygrenade.m_146884_(entity.m_20182_().m_82520_(0, entity.m_20192_() - incendiarygrenade.m_20191_().m_82376_() * 0.5, 0));
		    incendiarygrenade.m_20256_(direction.m_82490_(speed));
		    // m_5602_ receives the caster and m_20242_ receives false before m_7967_ adds the
		    // projectile to the level.
		    incendiarygrenade.m_5602_(entity);
		    incendiarygrenade.m_20242_(false);
		    level.m_7967_(incendiarygrenade);
		    
		    // Play sound
		    level.m_6263_(null, incendiarygrenade.m_20185_(), incendiarygrenade.m_20186_(), incendiarygrenade.m_20189_(),
		                    SoundEvents.f_11877_, SoundSource.NEUTRAL, 6, 1f + 0.1f * spellLevel);
		    // Both sounds share volume 6 and pitch 1.0 + 0.1 per level, and differ only in the
		    // SoundEvents entry.
		    level.m_6263_(null, incendiarygrenade.m_20185_(), incendiarygrenade.m_20186_(), incendiarygrenade.m_20189_(),
		    		SoundEvents.f_12018_, SoundSource.NEUTRAL, 6f, 1.0f + 0.1f * spellLevel);
	    }
	}


	@Override
	public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
			MagicData playerMagicData) {
		// Runs only the base behaviour, since spawning is done by onServerCastTick.
		super.onCast(level, spellLevel, entity, castSource, playerMagicData);

	}


	
}
