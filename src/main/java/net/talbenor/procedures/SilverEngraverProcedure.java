/*
 * Engraves a held silver insignia with a custom name and lore typed into a screen. When the stack
 * from m_21205_ is SILVER_INSIGNIA and both the Name and Lore fields are non-empty, the stack is
 * renamed and its tag gets Lore, Creator and Engraved. m_6915_ is then called on a player, and a
 * smithing table sound plays.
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

public class SilverEngraverProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
        if (entity == null || guistate == null)
            return;
        // Both text fields must be non-empty; if either is blank the stack is left unchanged and
        // no sound plays. Creator stores the string form of the entity's m_5446_ component as it
        // is at engraving time.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ToendallmodsModItems.SILVER_INSIGNIA.get()
                && !(guistate.containsKey("text:Name") ? ((EditBox) guistate.get("text:Name")).m_94155_() : "").isEmpty()
                && !(guistate.containsKey("text:Lore") ? ((EditBox) guistate.get("text:Lore")).m_94155_() : "").isEmpty()) {
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                    .m_41714_(Component.m_237113_("§r§f" + (guistate.containsKey("text:Name") ? ((EditBox) guistate.get("text:Name")).m_94155_() : "")));
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
                    .m_128359_("Lore", guistate.containsKey("text:Lore") ? ((EditBox) guistate.get("text:Lore")).m_94155_() : "");
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Creator", entity.m_5446_().getString());
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Engraved", "1");
            if (entity instanceof Player _player)
                _player.m_6915_();
            // As in the registerer procedures, m_5776_ selects between m_5594_ at the block
            // position and m_7785_ at the raw coordinates, here with the smithing table use sound.
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.smithing_table.use")), SoundSource.PLAYERS, 1,
                            1);
                } else {
                    _level.m_7785_(x, y, z,
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.smithing_table.use")), SoundSource.PLAYERS, 1, 1,
                            false);
                }
            }
        }
    }
}
