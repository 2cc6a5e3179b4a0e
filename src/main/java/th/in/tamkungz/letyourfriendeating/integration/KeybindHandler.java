/*
 * Creates the open-settings key, K by default and grouped under the mod's name, and registers it;
 * openConfigKey stays null until register runs.
 */
package th.in.tamkungz.letyourfriendeating.integration;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import org.lwjgl.input.Keyboard;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;

public class KeybindHandler {
    public static KeyBinding openConfigKey;

    public static void register() {
        openConfigKey = new KeyBinding("Open Config", Keyboard.KEY_K, LetYourFriendEating.MOD_NAME);
        ClientRegistry.registerKeyBinding(openConfigKey);
    }
}
