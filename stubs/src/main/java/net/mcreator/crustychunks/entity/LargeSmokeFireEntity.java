// Stand-in for the Crusty Chunks projectile LargeSmokeFireEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class LargeSmokeFireEntity extends Projectile {
    public LargeSmokeFireEntity(EntityType<? extends LargeSmokeFireEntity> type, Level level) {
        super(type, level);
    }
}
