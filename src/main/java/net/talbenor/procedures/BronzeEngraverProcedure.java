/*
 * Engraves the bronze insignia an entity holds in its main hand, using the text boxes of an
 * engraving screen passed in guistate. When both boxes hold text, it sets the item's display name
 * from the name box and writes the lore, the entity's display name as creator and an engraved flag
 * into the item's tag. It then closes a player's open menu and plays a smithing sound.
 */
package net.talbenor.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.talbenor.init.ToendallmodsModItems;

public class BronzeEngraverProcedure {
	/**
	 * A non-living entity is read as holding the empty stack, which never matches the insignia.
	 * Values under text:Name and text:Lore are cast to EditBox without a check.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// Engrave the held insignia only when both the name and the lore fields are filled in
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ToendallmodsModItems.BRONZE_INSIGNIA.get())
				&& (new Object() {
					// Returns the box's text length, or 0 for a missing key, so an absent box and
					// an empty one both stop the engraving.
					public double getValue(String tag) {
						if (guistate.containsKey(tag))
							return ((EditBox) guistate.get(tag)).m_94155_().length();
						return 0;
					}
				}.getValue("text:Name") != 0)
				&& (new Object() {
					public double getValue(String tag) {
						if (guistate.containsKey(tag))
							return ((EditBox) guistate.get(tag)).m_94155_().length();
						return 0;
					}
				}.getValue("text:Lore") != 0)) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41714_(Component.m_237113_("\u00A7r\u00A7f" + (guistate.containsKey("text:Name") ? ((EditBox) guistate.get("text:Name")).m_94155_() : "")));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Lore",
					guistate.containsKey("text:Lore") ? ((EditBox) guistate.get("text:Lore")).m_94155_() : "");
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Creator", entity.m_5446_().getString());
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Engraved", "1");
			// Reached only after the four item writes; a living entity that is not a player still
			// gets the engraving and the sound but has no menu to close.
			if (entity instanceof Player _player)
				_player.m_6915_();
			// The server broadcasts the sound at the block position to nearby players; the client
			// only plays it locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.smithing_table.use")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.smithing_table.use")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
		}
	}
}
