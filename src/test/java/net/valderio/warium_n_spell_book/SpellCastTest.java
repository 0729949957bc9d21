/*
 * Drives every registered spell at its default maximum level through the example server's cast
 * loop. It checks what lands in the level: projectile count per volley and in total, owner, start
 * position, speed, direction, sounds and smoke particles. Each spell is first run on a fresh level
 * for only its first cast tick, which gives the volley size and projectile class the full cast is
 * measured against. A second test pins the mortar launch angle against the caster's pitch.
 */
package net.valderio.warium_n_spell_book;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import example.ExampleServer;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import net.mcreator.crustychunks.init.CrustyChunksModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.valderio.warium_n_spell_book.registries.SpellRegistries;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.params.provider.ValueSource;

class SpellCastTest {
    /** Muzzle speed at each spell's highest level, as its code computes it. */
    private static final Map<String, Double> SPEED_AT_MAX_LEVEL = Map.ofEntries(
            Map.entry("smallbullet", 4.5), Map.entry("smallbullethp", 4.3), Map.entry("smallstealthbullet", 4.3),
            Map.entry("slugshotgun", 3.1), Map.entry("birdshotgun", 4.6), Map.entry("dragonbreathshotgun", 3.1),
            Map.entry("mediumapbullet", 5.0), Map.entry("mediumbullet", 4.8), Map.entry("mediumstealthbullet", 4.6),
            Map.entry("largeapbullet", 5.8), Map.entry("largebullet", 5.6), Map.entry("largestealthbullet", 5.7),
            Map.entry("extralargebullet", 6.6), Map.entry("smallheshell", 4.2), Map.entry("smallshell", 4.4),
            Map.entry("mediumapshell", 4.6), Map.entry("mediumheshell", 4.0), Map.entry("mediumflakshell", 3.8),
            Map.entry("largesolidshell", 6.6), Map.entry("largeheshell", 5.6), Map.entry("largeheatshell", 5.6),
            Map.entry("largeapshell", 5.6), Map.entry("largeflakshell", 5.6), Map.entry("largesmokeshell", 6.6),
            Map.entry("artilleryheshell", 7.6), Map.entry("artillerygasshell", 7.6), Map.entry("artilleryfireshell", 7.6),
            Map.entry("artillerysolidshell", 7.6), Map.entry("mortarshell", 6.1), Map.entry("mortarsmokeshell", 6.1),
            Map.entry("armorpeelerrocket", 9.6), Map.entry("firespearrocket", 9.6), Map.entry("seekerspearmissile", 9.6),
            Map.entry("grenade", 1.6), Map.entry("incendiarygrenade", 1.6), Map.entry("smokegrenade", 1.6));

    /**
     * Puts the caster at x 10, z -5 with yaw -90, which in Minecraft faces along +x. A straight
     * shot therefore has direction (1, 0, 0) and leaves from x 10, z -5.
     */
    private static Player casterLookingEast(Level level) {
        Player caster = new Player(level);
        caster.m_6034_(10, 64, -5);
        caster.m_146922_(-90);
        return caster;
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("net.valderio.warium_n_spell_book.SpellTestSource#registeredSpells")
    void aFullCastFiresOneVolleyPerLevelPlusOneOwnedByTheCasterAtItsSpeed(AbstractSpell spell) {
        String id = spell.getSpellName();
        int spellLevel = spell.getDefaultConfig().maxLevel;
        // Spell kinds are told apart only by substrings of their ids, so a new spell whose name
        // matches one of these patterns inherits its expectations. Smoke is expected from every
        // shell, rocket and missile, and from extralargebullet alone among the bullets.
        boolean shotgun = id.endsWith("shotgun");
        boolean mortar = id.startsWith("mortar");
        boolean smokes = id.contains("shell") || id.contains("rocket") || id.contains("missile") || id.equals("extralargebullet");

        // One first tick, at elapsed time 0 on its own level, yields one volley: several
        // projectiles for shotguns and exactly one for everything else.
        ServerLevel oneVolleyLevel = new ServerLevel();
        MagicData firstTick = new MagicData();
        firstTick.beginCast(spell.getCastTime(spellLevel));
        spell.onServerCastTick(oneVolleyLevel, spellLevel, casterLookingEast(oneVolleyLevel), firstTick);
        int perVolley = oneVolleyLevel.addedEntities.size();
        assertTrue(shotgun ? perVolley > 1 : perVolley == 1, id + " fires " + perVolley + " a volley");

        ServerLevel level = new ServerLevel();
        Player caster = casterLookingEast(level);
        ExampleServer.cast(spell, spellLevel, level, caster);

        // A full cast fires level + 1 volleys. If a shotgun's max level were 3 and a volley held 6
        // pellets, the level would need 4 × 6 = 24 entities.
        int volleys = spellLevel + 1;
        assertEquals(volleys * perVolley, level.addedEntities.size(), id);
        // Each projectile of the full cast must share the first tick's class and be owned by the
        // caster. It must sit at the caster's x and z and start between eye height and eye height
        // minus the entity's m_20191_().m_82376_().
        Class<?> projectileClass = oneVolleyLevel.addedEntities.get(0).getClass();
        double eyeY = caster.m_146892_().f_82480_;
        for (Entity entity : level.addedEntities) {
            assertSame(projectileClass, entity.getClass(), id);
            assertSame(caster, ((Projectile) entity).m_19749_(), id);
            assertEquals(10, entity.m_20185_(), 1e-9, id);
            assertEquals(-5, entity.m_20189_(), 1e-9, id);
            assertTrue(entity.m_20186_() <= eyeY && entity.m_20186_() >= eyeY - entity.m_20191_().m_82376_(), id + " starts at eye height");
            Vec3 motion = entity.m_20184_();
            // Speed is the length of the motion vector and must match the table within 1e-6.
            assertEquals(SPEED_AT_MAX_LEVEL.get(id), motion.m_82553_(), 1e-6, id);
            Vec3 direction = motion.m_82541_();
            // Mortars leave at 45 degrees upward toward +x, so both x and y of the unit direction
            // are sqrt(0.5), about 0.7071. Other spells go along +x, with shotgun pellets allowed
            // 2e-3 off in x, and every projectile must stay within 0.04 in y and z.
            if (mortar) {
                assertEquals(Math.sqrt(0.5), direction.f_82479_, 1e-6, id);
                assertEquals(Math.sqrt(0.5), direction.f_82480_, 1e-6, id);
            } else {
                assertEquals(1.0, direction.f_82479_, shotgun ? 2e-3 : 1e-9, id);
                assertTrue(Math.abs(direction.f_82480_) <= 0.04 && Math.abs(direction.f_82481_) <= 0.04, id + " stays in its spread");
            }
        }
        // Each projectile plays one sound, and each grenade projectile plays two, so a cast that
        // throws 4 grenades expects 8 sounds.
        assertEquals(level.addedEntities.size() * (id.endsWith("grenade") ? 2 : 1), level.playedSounds.size(), id + " sounds");
        // Smoking spells send one burst per volley, all of the Crusty Chunks gun smoke type; other
        // spells send none.
        assertEquals(smokes ? volleys : 0, level.sentParticles.size(), id + " smoke bursts");
        level.sentParticles.forEach(burst -> assertSame(CrustyChunksModParticleTypes.GUN_SMOKE.get(), burst.particle()));

        // A plain Level, not a ServerLevel, must still receive every projectile, so spawning must
        // not depend on the level being a ServerLevel.
        Level plainLevel = new Level();
        ExampleServer.cast(spell, spellLevel, plainLevel, casterLookingEast(plainLevel));
        assertEquals(volleys * perVolley, plainLevel.addedEntities.size(), id + " fires on a plain level too");
    }

    /**
     * In Minecraft, pitch 60 looks down and -30 looks up. Either way both mortar spells at level 1
     * must leave at 45 degrees toward +x, so the launch angle ignores the caster's pitch.
     */
    @ParameterizedTest(name = "caster pitch {0}")
    @ValueSource(floats = {60, -30})
    void aMortarShellLeavesAtFortyFiveDegreesWhereverTheCasterLooksUpOrDown(float pitch) throws Exception {
        ExampleServer.loadMods();
        for (AbstractSpell mortar : List.of(SpellRegistries.MORTAR_SHELL.get(), SpellRegistries.MORTAR_SMOKE_SHELL.get())) {
            ServerLevel level = new ServerLevel();
            Player caster = casterLookingEast(level);
            caster.m_146926_(pitch);
            ExampleServer.cast(mortar, 1, level, caster);

            Vec3 direction = level.addedEntities.get(0).m_20184_().m_82541_();
            assertEquals(Math.sqrt(0.5), direction.f_82479_, 1e-6, mortar.getSpellName());
            assertEquals(Math.sqrt(0.5), direction.f_82480_, 1e-6, mortar.getSpellName());
        }
    }
}
