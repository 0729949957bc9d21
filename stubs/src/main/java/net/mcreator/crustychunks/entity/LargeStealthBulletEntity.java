// Stand-in for the Crusty Chunks projectile LargeStealthBulletEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class LargeStealthBulletEntity extends Projectile {
    public LargeStealthBulletEntity(EntityType<? extends LargeStealthBulletEntity> type, Level level) {
        super(type, level);
    }
}
