/*
 * Defines a long-cast tech-school spell that spawns an APMediumBulletEntity on the server and
 * plays a shot sound at fixed steps of elapsed cast time. AbstractSpell reads the config, costs
 * and cast length from this class. It then calls onServerCastTick while the cast runs, and that
 * method returns early except on every sixth elapsed tick. Crafting depends on the WSUtils unlock
 * check for the CrustyChunks medium AP bullet item.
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

import net.mcreator.crustychunks.entity.APMediumBulletEntity;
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
public class MediumAPbullet extends AbstractSpell {

	private static final Logger LOGGER = LogManager.getLogger();
	/**
	 * Built once per instance: minimum rarity RARE, tech school, levels up to 4 and a 10 second
	 * cooldown.
	 */
	private final DefaultConfig defaultConfig = (new DefaultConfig()).setMinRarity(SpellRarity.RARE).setSchoolResource(WSSchoolRegistry.TECH_RESOURCE).setMaxLevel(4).setCooldownSeconds(10D).build();

	/**
	 * Mana is 25 base plus 4 per level, and power is 10 base plus 2 per level, held in fields
	 * inherited from AbstractSpell.
	 */
	public MediumAPbullet() {
		this.manaCostPerLevel = 4;
		this.baseSpellPower = 10;
		this.spellPowerPerLevel = 2;
		this.baseManaCost = 25;
	}

	@Override
	public ResourceLocation getSpellResource() {
		return new ResourceLocation("warium_n_spell_book", "mediumapbullet");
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
        Item unlockItem = CrustyChunksModItems.MEDIUM_AP_BULLET.get();
        return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
    }

	@Override
	public boolean canBeInterrupted(@Nullable Player player) {
		// Returns true for any player, including a null one.
		return true;
	}

	@Override
	public int getCastTime(int spellLevel) {
		// Six ticks per level plus one extra interval, so level 1 lasts 12 ticks and level 4 lasts
		// 30, always a whole multiple of the firing interval.
		return 6 * (spellLevel + 1);
	}

	@Override
	public AnimationHolder getCastStartAnimation() {
		return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
	}

	@Override
	public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
		// Elapsed ticks are total minus remaining. In a 12-tick cast, 6 remaining gives 6 elapsed
		// and passes the modulo gate, while 5 remaining gives 7 and returns.
		int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
		int interval = 6; // fire every 6 ticks
		if (currentTick % interval != 0) return;
		Vec3 direction = entity.m_20154_().m_82541_();
		// Speed rises 0.2 per level, giving 4.4 at level 1 and 5.0 at level 4, and is combined
		// with direction for the m_20256_ call.
		double speed = 4.2 + 0.2 * spellLevel;
		APMediumBulletEntity mediumapbullet = new APMediumBulletEntity(CrustyChunksModEntities.AP_MEDIUM_BULLET.get(), level);
		mediumapbullet.m_146884_(entity.m_20182_().m_82520_(0, entity.m_20192_() - mediumapbullet.m_20191_().m_82376_() * 0.5, 0));
		mediumapbullet.m_20256_(direction.m_82490_(speed));
		mediumapbullet.m_5602_(entity);
		mediumapbullet.m_20242_(false);
		// The projectile is added to the level only after every setup call above, and the sound
		// then reads its values from it.
		level.m_7967_(mediumapbullet);
		// Volume is fixed at 5 and pitch rises 0.1 per level, giving 1.1 at level 1 and 1.4 at
		// level 4.
		level.m_6263_(null, mediumapbullet.m_20185_(), mediumapbullet.m_20186_(), mediumapbullet.m_20189_(), CrustyChunksModSounds.MEDIUMSHOT.get(), SoundSource.NEUTRAL, 5f, 1 + 0.1f * spellLevel);
	}
	@Override
	public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
		super.onCast(level, spellLevel, entity, castSource, playerMagicData);
	}
}
