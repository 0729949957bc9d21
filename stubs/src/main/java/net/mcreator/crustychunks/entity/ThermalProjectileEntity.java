// Stand-in for the Crusty Chunks projectile ThermalProjectileEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class ThermalProjectileEntity extends Projectile {
    public ThermalProjectileEntity(EntityType<? extends ThermalProjectileEntity> type, Level level) {
        super(type, level);
    }
}
