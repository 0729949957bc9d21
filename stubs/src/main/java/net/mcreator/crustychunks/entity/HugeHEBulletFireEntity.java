// Stand-in for the Crusty Chunks projectile HugeHEBulletFireEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class HugeHEBulletFireEntity extends Projectile {
    public HugeHEBulletFireEntity(EntityType<? extends HugeHEBulletFireEntity> type, Level level) {
        super(type, level);
    }
}
