// Stand-in for the Crusty Chunks projectile StealthMediumBulletEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class StealthMediumBulletEntity extends Projectile {
    public StealthMediumBulletEntity(EntityType<? extends StealthMediumBulletEntity> type, Level level) {
        super(type, level);
    }
}
