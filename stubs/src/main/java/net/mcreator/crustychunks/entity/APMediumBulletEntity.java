// Stand-in for the Crusty Chunks projectile APMediumBulletEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class APMediumBulletEntity extends Projectile {
    public APMediumBulletEntity(EntityType<? extends APMediumBulletEntity> type, Level level) {
        super(type, level);
    }
}
