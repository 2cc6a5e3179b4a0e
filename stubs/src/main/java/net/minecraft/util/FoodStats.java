// Minecraft stand-in.
package net.minecraft.util;

public class FoodStats {
    private int foodLevel = 20;
    private float saturation = 5.0F;

    public void func_75122_a(int heal, float modifier) {
        foodLevel = Math.min(foodLevel + heal, 20);
        saturation = Math.min(saturation + heal * modifier * 2.0F, foodLevel);
    }

    public boolean func_75121_c() { return foodLevel < 20; }

    public int func_75116_a() { return foodLevel; }

    public float func_75115_e() { return saturation; }

    public void func_75114_a(int level) { foodLevel = level; }
}
