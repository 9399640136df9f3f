// Stand-in for Forge's SimpleNetworkWrapper: keeps handler, message and side by id. A message sent is written
// into a ByteBuf, read into a new message and handled on the other side; only the client's player has a client.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	public final Map<Integer, Object[]> messages = new HashMap<>();

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler,
			Class<REQ> message, int id, Side side) {
		messages.put(id, new Object[] {handler, message, side});
	}

	public void sendToServer(IMessage message) {
		deliver(message, Side.SERVER, Minecraft.func_71410_x().field_71439_g);
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		// Unlike Forge, which sends to any given player, this drops the message unless it is the
		// local client's player.
		if (player == Minecraft.func_71410_x().field_71439_g)
			deliver(message, Side.CLIENT, player);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void deliver(IMessage message, Side side, EntityPlayerMP player) {
		for (Object[] registered : messages.values())
			if (registered[1] == message.getClass() && registered[2] == side)
				try {
					ByteBuf buf = Unpooled.buffer();
					message.toBytes(buf);
					IMessage received = (IMessage) create((Class<?>) registered[1]);
					received.fromBytes(buf);
					((IMessageHandler) create((Class<?>) registered[0])).onMessage(received, new MessageContext(player.field_71135_a));
					// Any reply from the handler is dropped, while Forge sends a non-null reply
					// back.
					return;
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
		throw new IllegalArgumentException("Not registered for " + side + ": " + message.getClass());
	}

	private static Object create(Class<?> type) throws ReflectiveOperationException {
		Constructor<?> constructor = type.getDeclaredConstructor();
		constructor.setAccessible(true);
		return constructor.newInstance();
	}
}
