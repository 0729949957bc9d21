// Stand-in for the Crusty Chunks projectile LargeAPBulletEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class LargeAPBulletEntity extends Projectile {
    public LargeAPBulletEntity(EntityType<? extends LargeAPBulletEntity> type, Level level) {
        super(type, level);
    }
}
