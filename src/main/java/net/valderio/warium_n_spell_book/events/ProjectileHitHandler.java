/*
 * Sets living targets on fire when a ThermalProjectileEntity strikes them, listening to every
 * projectile impact on the Forge event bus.
 */
package net.valderio.warium_n_spell_book.events;

import net.mcreator.crustychunks.entity.ThermalProjectileEntity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ProjectileHitHandler {

    @SubscribeEvent
    public static void onProjectileImpact(ProjectileImpactEvent event) {
        if (event.getProjectile() instanceof ThermalProjectileEntity pellet) {
            // Only entity hits on living targets count; block hits and misses fall through, and
            // the impact is never cancelled.
            if (event.getRayTraceResult() instanceof EntityHitResult hit && hit.m_82443_() instanceof LivingEntity living) {
                // 4 is the burn time in seconds.
                living.m_20254_(4);
            }

        }
    }
}
