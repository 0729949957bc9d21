// Stand-in for the Crusty Chunks projectile SmallBulletStealthEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class SmallBulletStealthEntity extends Projectile {
    public SmallBulletStealthEntity(EntityType<? extends SmallBulletStealthEntity> type, Level level) {
        super(type, level);
    }
}
