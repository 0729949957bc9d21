// Stand-in for the Crusty Chunks projectile SmokeGrenadeProjectileEntity; it only carries what the spells set.
package net.mcreator.crustychunks.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class SmokeGrenadeProjectileEntity extends Projectile {
    public SmokeGrenadeProjectileEntity(EntityType<? extends SmokeGrenadeProjectileEntity> type, Level level) {
        super(type, level);
    }
}
