// Stand-in for the Crusty Chunks projectile SeekerSpearMissileProjectileEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class SeekerSpearMissileProjectileEntity extends Projectile {
    public SeekerSpearMissileProjectileEntity(EntityType<? extends SeekerSpearMissileProjectileEntity> type, Level level) {
        super(type, level);
    }
}
