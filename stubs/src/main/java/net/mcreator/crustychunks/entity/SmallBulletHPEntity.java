// Stand-in for the Crusty Chunks projectile SmallBulletHPEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class SmallBulletHPEntity extends Projectile {
    public SmallBulletHPEntity(EntityType<? extends SmallBulletHPEntity> type, Level level) {
        super(type, level);
    }
}
