/*
 * On every key input event, opens LYFEConfigScreen, with mc.field_71462_r as its argument, as long
 * as KeybindHandler.openConfigKey is set and its func_151468_f check keeps returning true.
 */
package th.in.tamkungz.letyourfriendeating.integration;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import th.in.tamkungz.letyourfriendeating.client.gui.LYFEConfigScreen;

public class ClientKeyInputHandler {

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // The loop repeats until func_151468_f returns false, and the null check comes first on
        // each pass, so an unset key does nothing.
        while (KeybindHandler.openConfigKey != null && KeybindHandler.openConfigKey.func_151468_f()) {
            Minecraft mc = Minecraft.func_71410_x();
            mc.func_147108_a(new LYFEConfigScreen(mc.field_71462_r));
        }
    }
}
