/*
 * Keeps four world-wide values (a number, a code string and two item stacks) in one saved-data
 * object. The server stores it with the overworld and mirrors it to clients. get returns that
 * object on a server level and one shared client copy anywhere else. A caller changes fields and
 * then runs syncData, which marks the data for saving and sends the whole tag out; the handler
 * reads it into the client copy.
 */
package net.talbenor.network;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.talbenor.ToendallmodsMod;

/**
 * World-wide variables of the currency system, kept as the overworld's saved data.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ToendallmodsModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registered at common setup so both sides can encode and decode the message before
		// syncData first sends one.
		ToendallmodsMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "toendallmods_mapvars";
		public double CurrencyNumber = 0;
		public String CurrencyCodes = "";
		public ItemStack StandardRealityChecker = ItemStack.f_41583_;
		public ItemStack mintedcoin = ItemStack.f_41583_;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			CurrencyNumber = nbt.m_128459_("CurrencyNumber");
			CurrencyCodes = nbt.m_128461_("CurrencyCodes");
			StandardRealityChecker = ItemStack.m_41712_(nbt.m_128469_("StandardRealityChecker"));
			mintedcoin = ItemStack.m_41712_(nbt.m_128469_("mintedcoin"));
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("CurrencyNumber", CurrencyNumber);
			nbt.m_128359_("CurrencyCodes", CurrencyCodes);
			// Each stack is stored as a nested tag under the same key that read looks up.
			nbt.m_128365_("StandardRealityChecker", StandardRealityChecker.m_41739_(new CompoundTag()));
			nbt.m_128365_("mintedcoin", mintedcoin.m_41739_(new CompoundTag()));
			return nbt;
		}

		/**
		 * Marks the data for saving and, on the server, sends the new values to every client.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			// A LevelAccessor that is not a Level, or a client-side level, only marks the data;
			// the packet goes to all players, not just those in this level.
			if (world instanceof Level && !world.m_5776_())
				ToendallmodsMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		static MapVariables clientSide = new MapVariables();

		/**
		 * On the server this is the overworld's copy, whichever level asks; a client gets the
		 * copy last synced to it.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel serverLevel) {
				// On first access the stored tag goes through load, or a default object is made
				// when none is stored; later calls return that same cached object, so field writes
				// persist once marked.
				return serverLevel.m_7654_().m_129783_().m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final CompoundTag data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data.m_7176_(new CompoundTag());
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The read is queued onto the game thread and overwrites all four fields of the shared
			// client copy at once.
			context.enqueueWork(() -> MapVariables.clientSide.read(message.data));
			context.setPacketHandled(true);
		}
	}
}
