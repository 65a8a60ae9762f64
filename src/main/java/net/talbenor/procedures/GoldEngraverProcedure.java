/*
 * Engraves the stack returned by m_21205_ when that stack's item is GOLD_INSIGNA and the Name and
 * Lore boxes in guistate both hold text. The stack gets the Name text as its m_41714_ component,
 * and its m_41784_ tag gets three strings: "Lore", "Creator" from the entity's m_5446_ text, and
 * "Engraved" set to "1". After the writes, a Player has m_6915_ called and the smithing table use
 * sound plays at the position.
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

public class GoldEngraverProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// A missing "text:Name" or "text:Lore" key counts as an empty string, so the guard fails
		// and nothing is written. A present value must be an EditBox or the cast throws. A
		// non-living entity is checked against ItemStack.f_41583_.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ToendallmodsModItems.GOLD_INSIGNA.get() && !(guistate.containsKey("text:Name") ? ((EditBox) guistate.get("text:Name")).m_94155_() : "").isEmpty()
				&& !(guistate.containsKey("text:Lore") ? ((EditBox) guistate.get("text:Lore")).m_94155_() : "").isEmpty()) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41714_(Component.m_237113_("\u00A7r\u00A7f" + (((guistate.containsKey("text:Name") ? ((EditBox) guistate.get("text:Name")).m_94155_() : "")))));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Lore", (((guistate.containsKey("text:Lore") ? ((EditBox) guistate.get("text:Lore")).m_94155_() : ""))));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Creator", entity.m_5446_().getString());
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Engraved", "1");
			if (entity instanceof Player _player)
				_player.m_6915_();
			// The sound call is chosen by m_5776_. False uses m_5594_ with a null first argument
			// and a BlockPos, while true uses m_7785_ with the raw coordinates. Both pass
			// SoundSource.PLAYERS and 1, 1.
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
