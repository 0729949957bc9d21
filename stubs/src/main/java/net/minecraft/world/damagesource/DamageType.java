// Stand-in for Minecraft's DamageType: only the type is used, for registry keys; the data lives in JSON.
package net.minecraft.world.damagesource;

public class DamageType {
}
