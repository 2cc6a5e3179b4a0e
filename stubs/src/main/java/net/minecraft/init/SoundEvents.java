// Minecraft stand-in.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187739_dZ = new SoundEvent("entity.player.burp");
    public static final SoundEvent field_187664_bz = new SoundEvent("entity.generic.drink");
}
