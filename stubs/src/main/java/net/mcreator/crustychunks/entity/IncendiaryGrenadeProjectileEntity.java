// Stand-in for the Crusty Chunks projectile IncendiaryGrenadeProjectileEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class IncendiaryGrenadeProjectileEntity extends Projectile {
    public IncendiaryGrenadeProjectileEntity(EntityType<? extends IncendiaryGrenadeProjectileEntity> type, Level level) {
        super(type, level);
    }
}
