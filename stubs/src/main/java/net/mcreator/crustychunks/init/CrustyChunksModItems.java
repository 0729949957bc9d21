// Stand-in for Crusty Chunks' items: the ammunition that unlocks each spell.
package net.mcreator.crustychunks.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CrustyChunksModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "crusty_chunks");

    public static final RegistryObject<Item> AP_LARGE_BULLET = register("ap_large_bullet");
    public static final RegistryObject<Item> AP_SHELL = register("ap_shell");
    public static final RegistryObject<Item> ARMOR_PEELER_ROCKET = register("armor_peeler_rocket");
    public static final RegistryObject<Item> ARTILLERY_SHELL = register("artillery_shell");
    public static final RegistryObject<Item> BIRD_SHOT = register("bird_shot");
    public static final RegistryObject<Item> BULLET = register("bullet");
    public static final RegistryObject<Item> EXTRA_LARGE_BULLET = register("extra_large_bullet");
    public static final RegistryObject<Item> FIRE_ARTILLERY_SHELL = register("fire_artillery_shell");
    public static final RegistryObject<Item> FIRE_SPEAR_ROCKET = register("fire_spear_rocket");
    public static final RegistryObject<Item> GAS_ARTILLERY_SHELL = register("gas_artillery_shell");
    public static final RegistryObject<Item> GRENADE = register("grenade");
    public static final RegistryObject<Item> HEAT_SHELL = register("heat_shell");
    public static final RegistryObject<Item> HUGE_BULLET = register("huge_bullet");
    public static final RegistryObject<Item> HUGE_HE_BULLET = register("huge_he_bullet");
    public static final RegistryObject<Item> INCENDIARY_GRENADE = register("incendiary_grenade");
    public static final RegistryObject<Item> LARGE_BULLET = register("large_bullet");
    public static final RegistryObject<Item> LARGE_SHELL = register("large_shell");
    public static final RegistryObject<Item> MEDIUM_AP_BULLET = register("medium_ap_bullet");
    public static final RegistryObject<Item> MEDIUM_STEALTH_BULLET = register("medium_stealth_bullet");
    public static final RegistryObject<Item> MORTAR_SHELL = register("mortar_shell");
    public static final RegistryObject<Item> SEEKER_SPEAR_ROCKET = register("seeker_spear_rocket");
    public static final RegistryObject<Item> SLUG_SHELL = register("slug_shell");
    public static final RegistryObject<Item> SMALLBULLET = register("smallbullet");
    public static final RegistryObject<Item> SMALL_AP_SHELL = register("small_ap_shell");
    public static final RegistryObject<Item> SMALL_FLAK_SHELL = register("small_flak_shell");
    public static final RegistryObject<Item> SMALL_HOLLOW_POINT_BULLET = register("small_hollow_point_bullet");
    public static final RegistryObject<Item> SMALL_SHELL = register("small_shell");
    public static final RegistryObject<Item> SMALL_STEALTH_BULLET = register("small_stealth_bullet");
    public static final RegistryObject<Item> SMOKE_GRENADE = register("smoke_grenade");
    public static final RegistryObject<Item> SMOKE_MORTAR_SHELL = register("smoke_mortar_shell");
    public static final RegistryObject<Item> SMOKE_SHELL = register("smoke_shell");
    public static final RegistryObject<Item> SOLID_SHELL = register("solid_shell");
    public static final RegistryObject<Item> STEALTH_LARGE_BULLET = register("stealth_large_bullet");
    public static final RegistryObject<Item> THERMAL_SHELL = register("thermal_shell");

    private static RegistryObject<Item> register(String name) {
        return REGISTRY.register(name, () -> new Item(new Item.Properties()));
    }
}
