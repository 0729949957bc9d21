// Stand-in for the Crusty Chunks projectile SmokeMortarProjectileEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class SmokeMortarProjectileEntity extends Projectile {
    public SmokeMortarProjectileEntity(EntityType<? extends SmokeMortarProjectileEntity> type, Level level) {
        super(type, level);
    }
}
