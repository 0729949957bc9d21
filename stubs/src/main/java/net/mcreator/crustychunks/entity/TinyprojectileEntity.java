// Stand-in for the Crusty Chunks projectile TinyprojectileEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class TinyprojectileEntity extends Projectile {
    public TinyprojectileEntity(EntityType<? extends TinyprojectileEntity> type, Level level) {
        super(type, level);
    }
}
