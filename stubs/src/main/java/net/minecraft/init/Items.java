// Minecraft stand-in, with the game's food values.
package net.minecraft.init;

import net.minecraft.item.*;

public class Items {
    public static final Item field_151025_P = new ItemFood("Bread", 5, 0.6F);
    public static final Item field_151153_ao = new ItemAppleGold();
    public static final Item field_151009_A = new ItemFood("Mushroom Stew", 6, 0.6F);
    public static final Item field_179560_bq = new ItemFood("Rabbit Stew", 10, 0.6F);
    public static final Item field_185165_cW = new ItemFood("Beetroot Soup", 6, 0.6F);
    /**
     * Plain items here, not the game's bucket classes.
     */
    public static final Item field_151117_aB = new Item("Milk Bucket");
    public static final Item field_151054_z = new Item("Bowl");
    public static final Item field_151133_ar = new Item("Bucket");
}
