// Stand-in for the Crusty Chunks projectile SmallShellFireEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class SmallShellFireEntity extends Projectile {
    public SmallShellFireEntity(EntityType<? extends SmallShellFireEntity> type, Level level) {
        super(type, level);
    }
}
