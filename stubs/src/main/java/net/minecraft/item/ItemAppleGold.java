// Minecraft stand-in.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemAppleGold extends ItemFood {
    public ItemAppleGold() { super("Golden Apple", 4, 1.2F); }

    @Override
    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
        // Effect names only, with no duration or level.
        player.effects.add("regeneration");
        player.effects.add("absorption");
    }
}
