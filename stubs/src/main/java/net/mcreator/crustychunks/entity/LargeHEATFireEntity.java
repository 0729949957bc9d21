// Stand-in for the Crusty Chunks projectile LargeHEATFireEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class LargeHEATFireEntity extends Projectile {
    public LargeHEATFireEntity(EntityType<? extends LargeHEATFireEntity> type, Level level) {
        super(type, level);
    }
}
