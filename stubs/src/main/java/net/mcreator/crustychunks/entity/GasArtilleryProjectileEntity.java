// Stand-in for the Crusty Chunks projectile GasArtilleryProjectileEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class GasArtilleryProjectileEntity extends Projectile {
    public GasArtilleryProjectileEntity(EntityType<? extends GasArtilleryProjectileEntity> type, Level level) {
        super(type, level);
    }
}
