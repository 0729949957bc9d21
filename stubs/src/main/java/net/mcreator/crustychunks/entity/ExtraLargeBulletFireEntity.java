// Stand-in for the Crusty Chunks projectile ExtraLargeBulletFireEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class ExtraLargeBulletFireEntity extends Projectile {
    public ExtraLargeBulletFireEntity(EntityType<? extends ExtraLargeBulletFireEntity> type, Level level) {
        super(type, level);
    }
}
