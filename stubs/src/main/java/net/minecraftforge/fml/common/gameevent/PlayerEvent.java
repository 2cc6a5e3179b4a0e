// Forge stand-in.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerEvent extends Event {
    public static class PlayerLoggedInEvent extends PlayerEvent {
        public final EntityPlayer player;

        public PlayerLoggedInEvent(EntityPlayer player) { this.player = player; }
    }
}
