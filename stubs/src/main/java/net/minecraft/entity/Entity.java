// Minecraft stand-in.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.util.*;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    private final UUID uuid = UUID.randomUUID();
    private final Random rand = new Random();

    public Entity(World world) { field_70170_p = world; }

    public UUID func_110124_au() { return uuid; }

    /**
     * Always alive here, unlike the game, which reports dead entities.
     */
    public boolean func_70089_S() { return true; }

    public Random func_70681_au() { return rand; }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, SoundCategory.PLAYERS, volume, pitch);
    }
}
