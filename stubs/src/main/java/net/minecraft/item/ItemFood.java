// Minecraft stand-in.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemFood extends Item {
    private final int heal;
    private final float saturation;

    public ItemFood(String name, int heal, float saturation) {
        super(name);
        this.heal = heal;
        this.saturation = saturation;
    }

    public int func_150905_g(ItemStack stack) { return heal; }

    public float func_150906_h(ItemStack stack) { return saturation; }

    /**
     * Empty here, so eating applies no effect, unlike Minecraft, where this may give the food's
     * potion effect.
     */
    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) { }
}
