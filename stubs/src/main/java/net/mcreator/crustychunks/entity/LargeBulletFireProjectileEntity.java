// Stand-in for the Crusty Chunks projectile LargeBulletFireProjectileEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class LargeBulletFireProjectileEntity extends Projectile {
    public LargeBulletFireProjectileEntity(EntityType<? extends LargeBulletFireProjectileEntity> type, Level level) {
        super(type, level);
    }
}
