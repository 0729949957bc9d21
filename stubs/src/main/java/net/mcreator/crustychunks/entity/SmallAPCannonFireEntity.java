// Stand-in for the Crusty Chunks projectile SmallAPCannonFireEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class SmallAPCannonFireEntity extends Projectile {
    public SmallAPCannonFireEntity(EntityType<? extends SmallAPCannonFireEntity> type, Level level) {
        super(type, level);
    }
}
