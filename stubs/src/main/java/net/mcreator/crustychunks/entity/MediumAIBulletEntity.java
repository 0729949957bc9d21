// Stand-in for the Crusty Chunks projectile MediumAIBulletEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class MediumAIBulletEntity extends Projectile {
    public MediumAIBulletEntity(EntityType<? extends MediumAIBulletEntity> type, Level level) {
        super(type, level);
    }
}
