// Minecraft stand-in.
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.*;
import net.minecraft.world.storage.MapStorage;

public class World {
    public boolean field_72995_K;
    private final MapStorage storage = new MapStorage();

    public MapStorage func_175693_T() { return storage; }

    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        // Prints the sound name instead of playing it.
        System.out.println("sound " + sound.name);
    }
}
