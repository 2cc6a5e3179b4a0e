/*
 * Sets up one channel with one message that copies the server's feeding settings onto a client.
 * register must run before sendToPlayer, which otherwise uses a null channel. The handler writes
 * straight into the config fields without saving, so the values last only in memory.
 */
package th.in.tamkungz.letyourfriendeating.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.*;
import net.minecraftforge.fml.relauncher.Side;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;
import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;

public class NetworkSetup {
    private static SimpleNetworkWrapper channel;

    public static void register() {
        channel = NetworkRegistry.INSTANCE.newSimpleChannel(LetYourFriendEating.MOD_ID);
        // Side.CLIENT makes this handler run on the receiving client; returning null sends no
        // reply.
        channel.registerMessage((ConfigSyncPayload message, MessageContext ctx) -> {
            LetYourFriendEatingConfig.setFeedFriendEnabled(message.enabled);
            LetYourFriendEatingConfig.setGlobalFeedCooldown(message.cooldown);
            return null;
        }, ConfigSyncPayload.class, 0, Side.CLIENT);
    }

    public static void sendToPlayer(ConfigSyncPayload payload, EntityPlayerMP player) {
        channel.sendTo(payload, player);
    }

    public static class ConfigSyncPayload implements IMessage {
        private boolean enabled;
        private int cooldown;

        /**
         * Forge needs this empty constructor to create the message before fromBytes fills it.
         */
        public ConfigSyncPayload() {
        }

        public ConfigSyncPayload(boolean enabled, int cooldown) {
            this.enabled = enabled;
            this.cooldown = cooldown;
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            // Read in the same order toBytes writes: one boolean byte, then a four-byte int.
            enabled = buf.readBoolean();
            cooldown = buf.readInt();
        }

        @Override
        public void toBytes(ByteBuf buf) {
            buf.writeBoolean(enabled);
            buf.writeInt(cooldown);
        }
    }
}
