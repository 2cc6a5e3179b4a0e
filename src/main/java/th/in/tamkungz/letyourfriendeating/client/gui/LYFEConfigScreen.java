/*
 * A settings screen that switches feeding on or off, moves the global cooldown in steps of 20
 * ticks and returns to the screen it was opened from. Button ids link its parts: the init method
 * adds buttons 0 to 3, the click handler picks its action by id, and drawing relabels button 0 on
 * every frame from the current setting.
 */
package th.in.tamkungz.letyourfriendeating.client.gui;

import net.minecraft.client.gui.*;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;

public class LYFEConfigScreen extends GuiScreen {
    private final GuiScreen parent;

    public LYFEConfigScreen(GuiScreen parent) {
        this.parent = parent;
    }

    @Override
    public void func_73866_w_() {
        int x = field_146294_l / 2 - 100;
        // The label starts empty because the draw method fills it in before the buttons are drawn.
        field_146292_n.add(new GuiButton(0, x, 60, ""));
        field_146292_n.add(new GuiButton(1, x, 84, "-20 ticks"));
        field_146292_n.add(new GuiButton(2, x, 108, "+20 ticks"));
        field_146292_n.add(new GuiButton(3, x, 140, "Done"));
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        int cooldown = LetYourFriendEating.getFeedCooldownGlobal();
        if (button.field_146127_k == 0) {
            LetYourFriendEating.toggleFeedFriendEnabled();
        } else if (button.field_146127_k == 1) {
            // Clamped at zero, so from 10 ticks a minus click gives 0, not -10.
            LetYourFriendEating.setFeedCooldownGlobal(Math.max(0, cooldown - 20));
        } else if (button.field_146127_k == 2) {
            LetYourFriendEating.setFeedCooldownGlobal(cooldown + 20);
        } else {
            field_146297_k.func_147108_a(parent);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Set on every frame, so the label follows the value.
        field_146292_n.get(0).field_146126_j = "Feed Friend: " + (LetYourFriendEating.isFeedFriendEnabled() ? "ON" : "OFF");
        func_73732_a(field_146289_q, LetYourFriendEating.MOD_NAME, field_146294_l / 2, 20, 0xFFFFFF);
        func_73732_a(field_146289_q, "Cooldown: " + LetYourFriendEating.getFeedCooldownGlobal() + " ticks", field_146294_l / 2, 40, 0xFFFFFF);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
