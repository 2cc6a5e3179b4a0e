/*
 * On the client, registers the settings key first and then instances of the two client event
 * handlers, so their instance methods marked SubscribeEvent receive events.
 */
package th.in.tamkungz.letyourfriendeating.proxy;

import net.minecraftforge.common.MinecraftForge;

import th.in.tamkungz.letyourfriendeating.event.ClientEventHandler;
import th.in.tamkungz.letyourfriendeating.integration.*;

public class ClientProxy extends CommonProxy {

    @Override
    public void init() {
        KeybindHandler.register();
        MinecraftForge.EVENT_BUS.register(new ClientKeyInputHandler());
        MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
    }
}
