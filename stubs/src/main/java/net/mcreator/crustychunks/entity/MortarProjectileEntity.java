// Stand-in for the Crusty Chunks projectile MortarProjectileEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class MortarProjectileEntity extends Projectile {
    public MortarProjectileEntity(EntityType<? extends MortarProjectileEntity> type, Level level) {
        super(type, level);
    }
}
