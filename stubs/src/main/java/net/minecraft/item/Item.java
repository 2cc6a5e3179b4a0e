// Minecraft stand-in.
package net.minecraft.item;

public class Item {
    private final String name;

    public Item(String name) { this.name = name; }

    public String func_77653_i(ItemStack stack) { return name; }

    /**
     * A plain string here, not a ResourceLocation.
     */
    public String getRegistryName() { return name; }
}
