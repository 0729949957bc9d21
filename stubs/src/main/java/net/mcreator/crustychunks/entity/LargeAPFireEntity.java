// Stand-in for the Crusty Chunks projectile LargeAPFireEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class LargeAPFireEntity extends Projectile {
    public LargeAPFireEntity(EntityType<? extends LargeAPFireEntity> type, Level level) {
        super(type, level);
    }
}
