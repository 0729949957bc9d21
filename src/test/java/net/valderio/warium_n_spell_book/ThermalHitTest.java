/*
 * Posts projectile impact events on the Forge bus to check that only a thermal projectile hitting
 * a living entity sets it alight. A block hit, a thermal hit on a non-living bullet entity, and a
 * plain bullet hitting the player must all leave the value m_20094_ reports at 0.
 */
package net.valderio.warium_n_spell_book;

import static org.junit.jupiter.api.Assertions.assertEquals;

import example.ExampleServer;

import net.mcreator.crustychunks.entity.SmallAIBulletEntity;
import net.mcreator.crustychunks.entity.ThermalProjectileEntity;
import net.mcreator.crustychunks.init.CrustyChunksModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

import org.junit.jupiter.api.Test;

class ThermalHitTest {

    @Test
    void aThermalPelletSetsOnlyTheLivingEntityItHitsBurningForFourSeconds() throws Exception {
        ExampleServer.loadMods();
        ServerLevel level = new ServerLevel();
        ThermalProjectileEntity pellet = new ThermalProjectileEntity(CrustyChunksModEntities.THERMAL_PROJECTILE.get(), level);
        SmallAIBulletEntity bullet = new SmallAIBulletEntity(CrustyChunksModEntities.SMALL_AI_BULLET.get(), level);
        Player target = new Player(level);
        SmallAIBulletEntity nonLiving = new SmallAIBulletEntity(CrustyChunksModEntities.SMALL_AI_BULLET.get(), level);

        MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(pellet, new BlockHitResult(new Vec3(1, 2, 3))));
        MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(pellet, new EntityHitResult(nonLiving)));
        MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(bullet, new EntityHitResult(target)));
        assertEquals(0, nonLiving.m_20094_());
        assertEquals(0, target.m_20094_());

        MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(pellet, new EntityHitResult(target)));
        // 4 * 20 is 80 ticks, four seconds at Minecraft's 20 ticks a second. The earlier bullet
        // hit on the same target shows that only the thermal pellet produced this value.
        assertEquals(4 * 20, target.m_20094_());
    }
}
