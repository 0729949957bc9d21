// Stand-in for the Crusty Chunks projectile LargeFlakProjectileEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class LargeFlakProjectileEntity extends Projectile {
    public LargeFlakProjectileEntity(EntityType<? extends LargeFlakProjectileEntity> type, Level level) {
        super(type, level);
    }
}
