// Stand-in for Minecraft's SoundEvents: the three vanilla sounds this mod plays, named here by their fields.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11934_ = SoundEvent.m_262824_(new ResourceLocation("f_11934_"));
    public static final SoundEvent f_11877_ = SoundEvent.m_262824_(new ResourceLocation("f_11877_"));
    public static final SoundEvent f_12018_ = SoundEvent.m_262824_(new ResourceLocation("f_12018_"));
}
