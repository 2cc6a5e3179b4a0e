/*
 * Each time the client disconnects from a server, calls
 * LetYourFriendEatingConfig.restoreLocalConfig so the client's local config values are restored.
 */
package th.in.tamkungz.letyourfriendeating.event;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;

public class ClientEventHandler {
    
    @SubscribeEvent
    public void onClientDisconnect(FMLNetworkEvent.ClientDisconnectionFromServerEvent event) {
        LetYourFriendEatingConfig.restoreLocalConfig();
    }
}
