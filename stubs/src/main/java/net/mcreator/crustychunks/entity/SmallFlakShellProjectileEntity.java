// Stand-in for the Crusty Chunks projectile SmallFlakShellProjectileEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class SmallFlakShellProjectileEntity extends Projectile {
    public SmallFlakShellProjectileEntity(EntityType<? extends SmallFlakShellProjectileEntity> type, Level level) {
        super(type, level);
    }
}
