// Stand-in for the Crusty Chunks projectile HugeBulletFireEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class HugeBulletFireEntity extends Projectile {
    public HugeBulletFireEntity(EntityType<? extends HugeBulletFireEntity> type, Level level) {
        super(type, level);
    }
}
