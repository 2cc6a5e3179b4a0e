// Forge stand-in; sendTo delivers to this game's client.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.*;

import io.netty.buffer.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, IMessageHandler> handlers = new HashMap<>();

    public <REQ extends IMessage> void registerMessage(IMessageHandler<REQ, ?> handler, Class<REQ> type, int discriminator, Side side) {
        // Discriminator and side are ignored, unlike Forge, which keys messages by them.
        handlers.put(type, handler);
    }

    @SuppressWarnings("unchecked")
    public void sendTo(IMessage message, EntityPlayerMP player) {
        // Unlike Forge, no network send: a fresh copy is decoded and its handler runs at once.
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        System.out.println("packet " + message.getClass().getSimpleName() + " to " + player.name + ", " + buf.readableBytes() + " bytes");
        try {
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buf);
            handlers.get(message.getClass()).onMessage(received, new MessageContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
