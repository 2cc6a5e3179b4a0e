// Minecraft stand-in.
package net.minecraft.client.gui;

public class GuiButton {
    public final int field_146127_k;
    public String field_146126_j;

    /**
     * Position is ignored here.
     */
    public GuiButton(int id, int x, int y, String label) {
        field_146127_k = id;
        field_146126_j = label;
    }
}
