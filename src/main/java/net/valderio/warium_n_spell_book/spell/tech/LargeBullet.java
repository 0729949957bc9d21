/*
 * Defines a long-cast tech spell that, during the cast, spawns a LargeBulletFireProjectileEntity
 * and plays a large-shot sound at it on each elapsed tick that is a multiple of 8, with no
 * particle effect. defaultConfig and the constructor fix rarity, level cap, a 12-second cooldown,
 * cost and power; getCastTime sets cast length in steps of the same 8 ticks, and onServerCastTick
 * does the firing. canBeCraftedBy checks the LARGE_BULLET item through WSUtils.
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

import net.mcreator.crustychunks.entity.LargeBulletFireProjectileEntity;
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
public class LargeBullet extends AbstractSpell {

	private static final Logger LOGGER = LogManager.getLogger();
	/**
	 * Returned unchanged by getDefaultConfig; its 12-second cooldown is the shortest of the spells
	 * here.
	 */
	private final DefaultConfig defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.EPIC).setSchoolResource(WSSchoolRegistry.TECH_RESOURCE).setMaxLevel(3).setCooldownSeconds(12).build();

	/**
	 * Lighter than the shell spells: base mana 30 plus 5 per level, against 47 and 15 for
	 * LargeAPShell.
	 */
	public LargeBullet() {
		this.manaCostPerLevel = 5;
		this.baseSpellPower = 14;
		this.spellPowerPerLevel = 3;
		this.baseManaCost = 30;
	}

	@Override
	public ResourceLocation getSpellResource() {
		return new ResourceLocation("warium_n_spell_book", "largebullet");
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
		Item unlockItem = CrustyChunksModItems.LARGE_BULLET.get();

		// Check for the required items
		return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
	}

	@Override
	public boolean canBeInterrupted(@Nullable Player player) {
		// True regardless of the player, null included.
		return true;
	}

	@Override
	public int getCastTime(int spellLevel) {
		// 8 ticks per level: level 1 gives 16, level 3 gives 32, each a whole number of firing
		// intervals.
		return 8 * (spellLevel + 1);
	}

	@Override
	public AnimationHolder getCastStartAnimation() {
		return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
	}

	@Override
	public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
		// Elapsed ticks, e.g. a 24-tick cast with 16 remaining gives 8, a firing tick.
		int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();

		int interval = 8; // fire every 8 ticks ≈ 0.4 seconds
		if (currentTick % interval == 0) {
			Vec3 direction = entity.m_20154_().m_82541_();
			// No spawnPos is computed here since no particles are emitted; speed is 5.6 at level
			// 3.
			double speed = 5.0 + spellLevel * 0.2;

			// LargeBullet projectile
			LargeBulletFireProjectileEntity largebullet = new LargeBulletFireProjectileEntity(CrustyChunksModEntities.LARGE_BULLET_FIRE_PROJECTILE.get(), level);
			// Constructed first because the vertical offset subtracts half of a value read from
			// the projectile.
			largebullet.m_146884_(entity.m_20182_().m_82520_(0, entity.m_20192_() - largebullet.m_20191_().m_82376_() * 0.5, 0));
			largebullet.m_20256_(direction.m_82490_(speed));
			largebullet.m_5602_(entity);
			largebullet.m_20242_(false);
			level.m_7967_(largebullet);

			// Played at the projectile after it is placed, at volume 5 and pitch 1.3 for level 3.
			level.m_6263_(
					null,
					largebullet.m_20185_(), largebullet.m_20186_(), largebullet.m_20189_(),
					CrustyChunksModSounds.LARGESHOT.get(),
					SoundSource.NEUTRAL,
					5f, // volume
					1f + (spellLevel * 0.1f) // slight pitch increase per spell level
			);
		}
	}

	@Override
	public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
		// Only delegates to the inherited cast.
		super.onCast(world, spellLevel, entity, castSource, playerMagicData);
	}

}
