// Stand-in for the Crusty Chunks projectile ArtilleryFireProjectileEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class ArtilleryFireProjectileEntity extends Projectile {
    public ArtilleryFireProjectileEntity(EntityType<? extends ArtilleryFireProjectileEntity> type, Level level) {
        super(type, level);
    }
}
