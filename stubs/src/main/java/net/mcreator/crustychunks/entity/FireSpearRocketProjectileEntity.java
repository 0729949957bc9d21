// Stand-in for the Crusty Chunks projectile FireSpearRocketProjectileEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class FireSpearRocketProjectileEntity extends Projectile {
    public FireSpearRocketProjectileEntity(EntityType<? extends FireSpearRocketProjectileEntity> type, Level level) {
        super(type, level);
    }
}
