// Stand-in for the Crusty Chunks projectile ArtillerySolidProjectileEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class ArtillerySolidProjectileEntity extends Projectile {
    public ArtillerySolidProjectileEntity(EntityType<? extends ArtillerySolidProjectileEntity> type, Level level) {
        super(type, level);
    }
}
