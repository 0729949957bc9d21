// Stand-in for the Crusty Chunks projectile SmallAIBulletEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class SmallAIBulletEntity extends Projectile {
    public SmallAIBulletEntity(EntityType<? extends SmallAIBulletEntity> type, Level level) {
        super(type, level);
    }
}
