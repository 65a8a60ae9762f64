// Stand-in for Forge 47, not the real one.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/** Client and server run in one JVM: a message loops back through its encoder, the bytes and its decoder to its handler. */
public class SimpleChannel {
	private record Message<MSG>(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
	}

	private final List<Message<?>> messages = new ArrayList<>();

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		messages.add(new Message<>(index, messageType, encoder, decoder, messageConsumer));
	}

	/** To the server, from the client's player */
	public <MSG> void sendToServer(MSG message) {
		deliver(message, (ServerPlayer) Minecraft.m_91087_().f_91074_);
	}

	/** To the clients */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		// The target is ignored: whatever it names, the handler runs once, with no sender.
		deliver(message, null);
	}

	@SuppressWarnings("unchecked")
	private <MSG> void deliver(MSG message, ServerPlayer sender) {
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		Message<MSG> out = (Message<MSG>) messages.stream().filter(m -> m.type() == message.getClass()).findFirst().orElseThrow();
		buffer.writeByte(out.index());
		out.encoder().accept(message, buffer);
		int index = buffer.readByte();
		Message<Object> in = (Message<Object>) messages.stream().filter(m -> m.index() == index).findFirst().orElseThrow();
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		// Decoded and handled at once on the sending thread, while Forge handles a received
		// message on its network thread.
		in.handler().accept(in.decoder().apply(buffer), () -> context);
	}
}
