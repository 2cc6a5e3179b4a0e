// Minecraft stand-in.
package net.minecraft.item;

public class ItemStack {
    public int field_77994_a;
    private final Item item;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        field_77994_a = count;
    }

    public Item func_77973_b() { return item; }

    /**
     * Gives the count, a space and the display name, unlike Minecraft, which gives count, "x",
     * unlocalized name, "@" and damage.
     */
    @Override
    public String toString() { return field_77994_a + " " + item.func_77653_i(this); }
}
