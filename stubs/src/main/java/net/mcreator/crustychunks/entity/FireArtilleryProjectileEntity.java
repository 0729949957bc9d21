// Stand-in for the Crusty Chunks projectile FireArtilleryProjectileEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class FireArtilleryProjectileEntity extends Projectile {
    public FireArtilleryProjectileEntity(EntityType<? extends FireArtilleryProjectileEntity> type, Level level) {
        super(type, level);
    }
}
