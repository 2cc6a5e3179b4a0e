// Minecraft stand-in.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.client.Minecraft;

public class GuiScreen {
    protected final List<GuiButton> field_146292_n = new ArrayList<>();
    protected Minecraft field_146297_k;
    protected FontRenderer field_146289_q;
    protected int field_146294_l, field_146295_m;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = new FontRenderer();
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() { }

    protected void func_146284_a(GuiButton button) { }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Prints each button's id and label instead of drawing them, so label changes show up in
        // the output.
        field_146292_n.forEach(button -> System.out.println("[" + button.field_146127_k + "] " + button.field_146126_j));
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) { System.out.println(text); }

    public void click(int id) {
        field_146292_n.stream().filter(button -> button.field_146127_k == id).forEach(this::func_146284_a);
    }
}
