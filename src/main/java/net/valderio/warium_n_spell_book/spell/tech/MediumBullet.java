/*
 * Defines a rare tech spell that, over a long cast, spawns a MediumAIBulletEntity and a medium
 * shot sound whenever elapsed cast ticks reach a multiple of six. AbstractSpell reads the config,
 * costs and cast length from the overrides and calls onServerCastTick during the cast, and the
 * modulo gate there decides which ticks fire. Crafting depends on the WSUtils unlock check for the
 * CrustyChunks bullet item.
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

import net.mcreator.crustychunks.entity.MediumAIBulletEntity;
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
public class MediumBullet extends AbstractSpell {

	private static final Logger LOGGER = LogManager.getLogger();
	/**
	 * Minimum rarity RARE, tech school, up to level 4 and an 8 second cooldown, the shortest of
	 * these tech spells.
	 */
	private final DefaultConfig defaultConfig = (new DefaultConfig()).setMinRarity(SpellRarity.RARE).setSchoolResource(WSSchoolRegistry.TECH_RESOURCE).setMaxLevel(4).setCooldownSeconds(8D).build();

	/**
	 * Mana is 20 base plus 4 per level, and power is 9 base plus 2 per level.
	 */
	public MediumBullet() {
		this.manaCostPerLevel = 4;
		this.baseSpellPower = 9;
		this.spellPowerPerLevel = 2;
		this.baseManaCost = 20;
	}

	@Override
	public ResourceLocation getSpellResource() {
		return new ResourceLocation("warium_n_spell_book", "mediumbullet");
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
	public boolean canBeCraftedBy(Player player) 
    {
        Item unlockItem = CrustyChunksModItems.BULLET.get();
        return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
    }

	@Override
	public boolean canBeInterrupted(@Nullable Player player) {
		// Always true, whatever player is passed, including null.
		return true;
	}

	@Override
	public int getCastTime(int spellLevel) {
		// Cast ticks are 6 times level plus one, so level 2 gives 18 and the multiples 6, 12 and
		// 18 all fall within it.
		return 6 * (spellLevel + 1);
	}

	@Override
	public AnimationHolder getCastStartAnimation() {
		return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
	}

	@Override
	public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
		int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
		int interval = 6; // fire every 6 ticks
		// Any tick whose elapsed count is not a multiple of six leaves at once, so no entity or
		// sound is created on it.
		if (currentTick % interval != 0) return;
		Vec3 direction = entity.m_20154_().m_82541_();
		// Base speed is 4.0, so level 1 gives 4.2 and level 4 gives 4.8.
		double speed = 4.0 + 0.2 * spellLevel;
		MediumAIBulletEntity mediumbullet = new MediumAIBulletEntity(CrustyChunksModEntities.MEDIUM_AI_BULLET.get(), level);
		mediumbullet.m_146884_(entity.m_20182_().m_82520_(0, entity.m_20192_() - mediumbullet.m_20191_().m_82376_() * 0.5, 0));
		mediumbullet.m_20256_(direction.m_82490_(speed));
		mediumbullet.m_5602_(entity);
		mediumbullet.m_20242_(false);
		// Adding the bullet comes after owner, velocity and the m_20242_ flag are set, so it
		// enters the level fully set up.
		level.m_7967_(mediumbullet);
		// Pitch is 1 plus 0.1 per level, giving 1.4 at level 4, with a fixed volume of 5.
		level.m_6263_(null, mediumbullet.m_20185_(), mediumbullet.m_20186_(), mediumbullet.m_20189_(), CrustyChunksModSounds.MEDIUMSHOT.get(), SoundSource.NEUTRAL, 5f, 1 + 0.1f * spellLevel);
	}
	@Override
	public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
		super.onCast(level, spellLevel, entity, castSource, playerMagicData);
	}
}
