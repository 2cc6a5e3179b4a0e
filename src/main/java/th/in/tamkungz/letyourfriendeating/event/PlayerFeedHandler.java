/*
 * Passes every player-on-entity interaction unchanged to PlayerFeeder; being static, it runs only
 * when the class itself is registered.
 */
package th.in.tamkungz.letyourfriendeating.event;

import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import th.in.tamkungz.letyourfriendeating.logic.PlayerFeeder;

public class PlayerFeedHandler {

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        PlayerFeeder.tryFeedEvent(event);
    }
}
