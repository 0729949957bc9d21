/*
 * A long-cast spell that spawns a FireArtilleryProjectileEntity from the caster on every 15th
 * elapsed cast tick, run from onServerCastTick on the server. Each shot also plays a cannon sound
 * and puts smoke particles in front of the caster's eyes. Cost, power and the config set in the
 * constructor and field feed the spellbook framework. The spell level scales the cast length, the
 * shell's speed, the smoke offset and the sound pitch.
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

import net.mcreator.crustychunks.entity.FireArtilleryProjectileEntity;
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
public class ArtilleryFireShell extends AbstractSpell {
	
	/**
	 * EPIC minimum rarity, TECH school, level cap 3 and a 37-second cooldown, built once and
	 * returned by getDefaultConfig.
	 */
	private final DefaultConfig defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.EPIC).setSchoolResource(WSSchoolRegistry.TECH_RESOURCE).setMaxLevel(3).setCooldownSeconds(37).build();
	
   public ArtilleryFireShell() {
      super();
      this.manaCostPerLevel = 20;
      this.baseSpellPower = 35;
      this.spellPowerPerLevel = 3;
      // The base cost of 57 sits two above that of the gas and HE shells, while the per-level cost
      // of 20 is the same.
      this.baseManaCost = 57;
   }

   public ResourceLocation getSpellResource() {
      return new ResourceLocation("warium_n_spell_book", "artilleryfireshell");
   }

   public DefaultConfig getDefaultConfig() {
      return this.defaultConfig;
   }

   public CastType getCastType() {
      return CastType.LONG;
   }
   
   /**
    * Whether the spell can be crafted rests wholly on WSUtils.isValidUnlockItemInInventory for the
    * FIRE_ARTILLERY_SHELL item and this player, and its result is returned unchanged.
    */
   public boolean canBeCraftedBy(Player player) {
		Item unlockItem = CrustyChunksModItems.FIRE_ARTILLERY_SHELL.get();
	    return WSUtils.isValidUnlockItemInInventory(unlockItem, player);
   }

   /**
    * Always true, whatever player is passed, null included.
    */
   public boolean canBeInterrupted(@Nullable Player player) {
      return true;
   }

   public int getCastTime(int spellLevel) {
      // Level 1 gives 30 ticks and level 3 gives 60, one more 15-tick window per level.
      return 15 * (spellLevel + 1);
   }

   public AnimationHolder getCastStartAnimation() {
      return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
   }

   @Override
   public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
      // Ticks already spent in the cast, taken as total duration minus remaining.
      int currentTick = playerMagicData.getCastDuration() - playerMagicData.getCastDurationRemaining();
      int interval = 15;

      // Fire one projectile every interval ticks while the cast lasts
      if (currentTick % interval == 0) {
          Vec3 direction = entity.m_20154_().m_82541_();
          Vec3 eyePos = entity.m_146892_();

          double spawnOffset = (1.0D + (0.1D * spellLevel));
          // Slower than the rocket spell's 9.0 base: 7.2 at level 1 and 7.6 at level 3.
          double speed = (7.0D + (0.2D * spellLevel));

          // Used only as the particle origin, 1.3 units along the direction from the eyes at level
          // 3.
          Vec3 spawnPos = eyePos.m_82549_(direction.m_82490_(spawnOffset));

          FireArtilleryProjectileEntity artilleryfireshell = new FireArtilleryProjectileEntity(CrustyChunksModEntities.FIRE_ARTILLERY_PROJECTILE.get(), level);
          // Lifts the shell by the caster's m_20192_() less half its own m_20191_().m_82376_(),
          // leaving x and z at the caster's position.
          artilleryfireshell.m_146884_(entity.m_20182_().m_82520_(0, entity.m_20192_() - artilleryfireshell.m_20191_().m_82376_() * 0.5, 0));
          artilleryfireshell.m_20256_(direction.m_82490_(speed));
          artilleryfireshell.m_5602_(entity);
          artilleryfireshell.m_20242_(false);
          // The shell is added to the level before the sound, which reads the shell's coordinates.
          level.m_7967_(artilleryfireshell);

          // The final argument starts at 1.1 for level 1 and climbs by 0.1 per level.
          level.m_6263_(null, artilleryfireshell.m_20185_(), artilleryfireshell.m_20186_(), artilleryfireshell.m_20189_(), CrustyChunksModSounds.HEAVYAUTOCANNONSHOT.get(), SoundSource.NEUTRAL, 6.0F, 1.0F + 0.1F * spellLevel);
          
          // m_8767_ is called only through the bound ServerLevel reference, so no particles are
          // sent from any other level type.
          if (level instanceof ServerLevel server) {
              server.m_8767_(CrustyChunksModParticleTypes.GUN_SMOKE.get(), spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, 23, 0.25, 0.25, 0.25, 0.01);
          }
      }
      
   }

   @Override
   public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
      // Delegates unchanged to the base class; all shells come from onServerCastTick.
      super.onCast(level, spellLevel, entity, castSource, playerMagicData);
   }
}
