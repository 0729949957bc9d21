// Stand-in for Crusty Chunks' entity types: the projectiles the spells fire, each sized.
package net.mcreator.crustychunks.init;

import net.mcreator.crustychunks.entity.APMediumBulletEntity;
import net.mcreator.crustychunks.entity.ArtilleryFireProjectileEntity;
import net.mcreator.crustychunks.entity.ArtillerySolidProjectileEntity;
import net.mcreator.crustychunks.entity.ExtraLargeBulletFireEntity;
import net.mcreator.crustychunks.entity.FireArtilleryProjectileEntity;
import net.mcreator.crustychunks.entity.FireSpearRocketProjectileEntity;
import net.mcreator.crustychunks.entity.GasArtilleryProjectileEntity;
import net.mcreator.crustychunks.entity.GrenadeProjectileEntity;
import net.mcreator.crustychunks.entity.HugeBulletFireEntity;
import net.mcreator.crustychunks.entity.HugeHEBulletFireEntity;
import net.mcreator.crustychunks.entity.IncendiaryGrenadeProjectileEntity;
import net.mcreator.crustychunks.entity.LargeAPBulletEntity;
import net.mcreator.crustychunks.entity.LargeAPFireEntity;
import net.mcreator.crustychunks.entity.LargeBulletFireProjectileEntity;
import net.mcreator.crustychunks.entity.LargeFlakProjectileEntity;
import net.mcreator.crustychunks.entity.LargeHEATFireEntity;
import net.mcreator.crustychunks.entity.LargeSmokeFireEntity;
import net.mcreator.crustychunks.entity.LargeSolidProjectileEntity;
import net.mcreator.crustychunks.entity.LargeStealthBulletEntity;
import net.mcreator.crustychunks.entity.MediumAIBulletEntity;
import net.mcreator.crustychunks.entity.MortarProjectileEntity;
import net.mcreator.crustychunks.entity.RocketEntity;
import net.mcreator.crustychunks.entity.SeekerSpearMissileProjectileEntity;
import net.mcreator.crustychunks.entity.SmallAIBulletEntity;
import net.mcreator.crustychunks.entity.SmallAPCannonFireEntity;
import net.mcreator.crustychunks.entity.SmallBulletHPEntity;
import net.mcreator.crustychunks.entity.SmallBulletStealthEntity;
import net.mcreator.crustychunks.entity.SmallFlakShellProjectileEntity;
import net.mcreator.crustychunks.entity.SmallShellFireEntity;
import net.mcreator.crustychunks.entity.SmokeGrenadeProjectileEntity;
import net.mcreator.crustychunks.entity.SmokeMortarProjectileEntity;
import net.mcreator.crustychunks.entity.StealthMediumBulletEntity;
import net.mcreator.crustychunks.entity.ThermalProjectileEntity;
import net.mcreator.crustychunks.entity.TinyprojectileEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CrustyChunksModEntities {
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "crusty_chunks");

    public static final RegistryObject<EntityType<APMediumBulletEntity>> AP_MEDIUM_BULLET = register("ap_medium_bullet", 0.25F);
    public static final RegistryObject<EntityType<ArtilleryFireProjectileEntity>> ARTILLERY_FIRE_PROJECTILE = register("artillery_fire_projectile", 0.5F);
    public static final RegistryObject<EntityType<ArtillerySolidProjectileEntity>> ARTILLERY_SOLID_PROJECTILE = register("artillery_solid_projectile", 0.5F);
    public static final RegistryObject<EntityType<ExtraLargeBulletFireEntity>> EXTRA_LARGE_BULLET_FIRE = register("extra_large_bullet_fire", 0.25F);
    public static final RegistryObject<EntityType<FireArtilleryProjectileEntity>> FIRE_ARTILLERY_PROJECTILE = register("fire_artillery_projectile", 0.5F);
    public static final RegistryObject<EntityType<FireSpearRocketProjectileEntity>> FIRE_SPEAR_ROCKET_PROJECTILE = register("fire_spear_rocket_projectile", 0.5F);
    public static final RegistryObject<EntityType<GasArtilleryProjectileEntity>> GAS_ARTILLERY_PROJECTILE = register("gas_artillery_projectile", 0.5F);
    public static final RegistryObject<EntityType<GrenadeProjectileEntity>> GRENADE_PROJECTILE = register("grenade_projectile", 0.5F);
    public static final RegistryObject<EntityType<HugeBulletFireEntity>> HUGE_BULLET_FIRE = register("huge_bullet_fire", 0.5F);
    public static final RegistryObject<EntityType<HugeHEBulletFireEntity>> HUGE_HE_BULLET_FIRE = register("huge_he_bullet_fire", 0.5F);
    public static final RegistryObject<EntityType<IncendiaryGrenadeProjectileEntity>> INCENDIARY_GRENADE_PROJECTILE = register("incendiary_grenade_projectile", 0.5F);
    public static final RegistryObject<EntityType<LargeAPBulletEntity>> LARGE_AP_BULLET = register("large_ap_bullet", 0.25F);
    public static final RegistryObject<EntityType<LargeAPFireEntity>> LARGE_AP_FIRE = register("large_ap_fire", 0.5F);
    public static final RegistryObject<EntityType<LargeBulletFireProjectileEntity>> LARGE_BULLET_FIRE_PROJECTILE = register("large_bullet_fire_projectile", 0.25F);
    public static final RegistryObject<EntityType<LargeFlakProjectileEntity>> LARGE_FLAK_PROJECTILE = register("large_flak_projectile", 0.5F);
    public static final RegistryObject<EntityType<LargeHEATFireEntity>> LARGE_HEAT_FIRE = register("large_heat_fire", 0.5F);
    public static final RegistryObject<EntityType<LargeSmokeFireEntity>> LARGE_SMOKE_FIRE = register("large_smoke_fire", 0.5F);
    public static final RegistryObject<EntityType<LargeSolidProjectileEntity>> LARGE_SOLID_PROJECTILE = register("large_solid_projectile", 0.5F);
    public static final RegistryObject<EntityType<LargeStealthBulletEntity>> LARGE_STEALTH_BULLET = register("large_stealth_bullet", 0.25F);
    public static final RegistryObject<EntityType<MediumAIBulletEntity>> MEDIUM_AI_BULLET = register("medium_ai_bullet", 0.25F);
    public static final RegistryObject<EntityType<MortarProjectileEntity>> MORTAR_PROJECTILE = register("mortar_projectile", 0.5F);
    public static final RegistryObject<EntityType<RocketEntity>> ROCKET = register("rocket", 0.5F);
    public static final RegistryObject<EntityType<SeekerSpearMissileProjectileEntity>> SEEKER_SPEAR_MISSILE_PROJECTILE = register("seeker_spear_missile_projectile", 0.5F);
    public static final RegistryObject<EntityType<SmallAIBulletEntity>> SMALL_AI_BULLET = register("small_ai_bullet", 0.25F);
    public static final RegistryObject<EntityType<SmallAPCannonFireEntity>> SMALL_AP_CANNON_FIRE = register("small_ap_cannon_fire", 0.5F);
    public static final RegistryObject<EntityType<SmallBulletHPEntity>> SMALL_BULLET_HP = register("small_bullet_hp", 0.25F);
    public static final RegistryObject<EntityType<SmallBulletStealthEntity>> SMALL_BULLET_STEALTH = register("small_bullet_stealth", 0.25F);
    public static final RegistryObject<EntityType<SmallFlakShellProjectileEntity>> SMALL_FLAK_SHELL_PROJECTILE = register("small_flak_shell_projectile", 0.5F);
    public static final RegistryObject<EntityType<SmallShellFireEntity>> SMALL_SHELL_FIRE = register("small_shell_fire", 0.5F);
    public static final RegistryObject<EntityType<SmokeGrenadeProjectileEntity>> SMOKE_GRENADE_PROJECTILE = register("smoke_grenade_projectile", 0.5F);
    public static final RegistryObject<EntityType<SmokeMortarProjectileEntity>> SMOKE_MORTAR_PROJECTILE = register("smoke_mortar_projectile", 0.5F);
    public static final RegistryObject<EntityType<StealthMediumBulletEntity>> STEALTH_MEDIUM_BULLET = register("stealth_medium_bullet", 0.25F);
    public static final RegistryObject<EntityType<ThermalProjectileEntity>> THERMAL_PROJECTILE = register("thermal_projectile", 0.25F);
    public static final RegistryObject<EntityType<TinyprojectileEntity>> TINYPROJECTILE = register("tinyprojectile", 0.25F);

    /**
     * Each type here is built from a single size, used as both width and height, with no entity
     * factory or spawn category, whereas Forge types are normally built through EntityType.Builder
     * with a factory and a category.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, float size) {
        return REGISTRY.register(name, () -> new EntityType<T>(size, size));
    }
}
