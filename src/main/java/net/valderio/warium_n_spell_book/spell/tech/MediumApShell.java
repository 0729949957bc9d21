/*
 * Defines an epic tech spell that fires SmallAPCannonFireEntity shells during a long cast, one on
 * each 13th elapsed tick, each with a heavy autocannon sound and a gun smoke burst. AbstractSpell
 * takes the config, costs and cast length from here and drives onServerCastTick. That method
 * places the shell by the same steps the bullet spells use, and puts the smoke at a separate point
 * ahead of the eye position. Crafting depends on the WSUtils unlock check for the CrustyChunks
 * small AP shell item.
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

import net.mcreator.crustychunks.entity.SmallAPCannonFireEntity;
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
public class MediumApShell extends AbstractSpell {

	private static final Logger LOGGER = LogManager.getLogger();
	/**
	 * Minimum rarity EPIC, tech school, at most three levels and an 18 second cooldown.
	 */
	private final DefaultConfig defaultConfig = (new DefaultConfig()).setMinRarity(SpellRarity.EPIC).setSchoolResource(WSSchoolRegistry.TECH_RESOURCE).setMaxLevel(3).setCooldownSeconds(18D).build();

	/**
	 * Mana is 45 base plus 5 per level, and power is 16 base plus 3 per level.
	 */
	public MediumApShell() {
		this.manaCostPerLevel = 5;
		this.baseSpellPower = 16;
		this.spellPowerPerLevel = 3;
		this.baseManaCost = 45;
	}

	@Override
	public ResourceLocation getSpellResource() {
		return new ResourceLocation("warium_n_spell_book", "mediumapshell");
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
        // The unlock item is the small AP shell, not a medium one, and the result comes straight
        // from the WSUtils check.
        Item unlockItem = CrustyChunksModItems.SMALL_AP_SHELL.get();
        return WSUtils.isValidUnlockItemInInventory(unlockItem, player);  }
	

	@Override
	public boolean canBeInterrupted(@Nullable Player player) {
		return true;
	}

	@Override
	public int getCastTime(int spellLevel) {
		// Thirteen ticks per level plus one interval, matching the firing interval, so level 1
		// lasts 26 ticks and level 3 lasts 52.
		return 13 * (spellLevel + 1);
	}

	@Override
	public AnimationHolder getCastStartAnimation() {
		return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
	}

	@Override
	public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
		// Elapsed ticks are total minus remaining. At level 1, 13 remaining gives 13 elapsed,
		// which fires, while 12 remaining gives 14, which returns early.
		int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
		int interval = 13; // fire every 13 ticks
		if (currentTick % interval != 0) return;
		Vec3 direction = entity.m_20154_().m_82541_();
		Vec3 eyePos = entity.m_146892_();

		// The offset grows 0.1 per level, giving 1.1 at level 1 and 1.3 at level 3. It feeds only
		// spawnPos, which only the smoke uses, since the shell's position is built separately
		// below.
		double spawnOffset = 1.0 + 0.1 * spellLevel;
		// Speed is 4.2 at level 1 and 4.6 at level 3.
		double speed = 4.0 + 0.2 * spellLevel;

		Vec3 spawnPos = eyePos.m_82549_(direction.m_82490_(spawnOffset));
		
		SmallAPCannonFireEntity mediumapshell = new SmallAPCannonFireEntity(CrustyChunksModEntities.SMALL_AP_CANNON_FIRE.get(), level);
		mediumapshell.m_146884_(entity.m_20182_().m_82520_(0, entity.m_20192_() - mediumapshell.m_20191_().m_82376_() * 0.5, 0));
		mediumapshell.m_20256_(direction.m_82490_(speed));
		mediumapshell.m_5602_(entity);
		mediumapshell.m_20242_(false);
		// The sound call runs after the shell is added and reads its values from the shell.
		level.m_7967_(mediumapshell);
		// Volume 6 is louder than the bullet spells' 5, and pitch reaches 1.3 at level 3.
		level.m_6263_(null, mediumapshell.m_20185_(), mediumapshell.m_20186_(), mediumapshell.m_20189_(), CrustyChunksModSounds.HEAVYAUTOCANNONSHOT.get(), SoundSource.NEUTRAL, 6f, 1 + 0.1f * spellLevel);
		// The smoke call exists on ServerLevel, so this pattern match both guards and binds it. On
		// any other Level the shell and sound still go out, just without smoke.
		if (level instanceof ServerLevel server) {
	        server.m_8767_(
	                CrustyChunksModParticleTypes.GUN_SMOKE.get(),
	                spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_,
	                12,           // particle count
	                0.2, 0.2, 0.2, // spread
	                0.01           // speed
	        );
	    }
	}
	@Override
	public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
		super.onCast(level, spellLevel, entity, castSource, playerMagicData);
	}
}
