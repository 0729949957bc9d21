// Stand-in for the Crusty Chunks projectile LargeSolidProjectileEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class LargeSolidProjectileEntity extends Projectile {
    public LargeSolidProjectileEntity(EntityType<? extends LargeSolidProjectileEntity> type, Level level) {
        super(type, level);
    }
}
