// Minecraft stand-in.
package net.minecraft.world;

import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World {
    public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
        // Prints instead of sending particles.
        System.out.println("particles " + type + " x" + count);
    }
}
