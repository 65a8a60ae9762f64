/*
 * Registers a new currency on a held coin template from text typed into a screen. The stack from
 * m_21205_ must be COIN_TEMPLATE, the CurrencyCode field must hold a three-character code with no
 * dot that is not yet in the world's CurrencyCodes string, and CurrencyName must be non-empty. On
 * success the shared CurrencyNumber is raised and synced, and the code is appended to
 * CurrencyCodes. The stack's tag gets Complete 1, the number, the name, the code, Engraved and a
 * checked Standard item id. A sound, a log line and a new display name follow.
 */
package net.talbenor.procedures;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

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
import net.talbenor.ToendallmodsMod;
import net.talbenor.init.ToendallmodsModItems;
import net.talbenor.network.ToendallmodsModVariables;

public class Registerer1Procedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
        // Both values are dereferenced by the checks below, so a null one ends the call with no
        // effect.
        if (entity == null || guistate == null)
            return;
        // Registered codes are stored as one dot-delimited string, so a code must not contain a dot
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ToendallmodsModItems.COIN_TEMPLATE.get()
                && !(guistate.containsKey("text:CurrencyCode") ? ((EditBox) guistate.get("text:CurrencyCode")).m_94155_() : "").isEmpty()
                && !(guistate.containsKey("text:CurrencyName") ? ((EditBox) guistate.get("text:CurrencyName")).m_94155_() : "").isEmpty()
                && 3 == (guistate.containsKey("text:CurrencyCode") ? ((EditBox) guistate.get("text:CurrencyCode")).m_94155_() : "").length()
                && !(guistate.containsKey("text:CurrencyCode") ? ((EditBox) guistate.get("text:CurrencyCode")).m_94155_() : "").contains(".")
                && !ToendallmodsModVariables.MapVariables.get(world).CurrencyCodes.contains("."
                        + (guistate.containsKey("text:CurrencyCode") ? ((EditBox) guistate.get("text:CurrencyCode")).m_94155_() : "") + ".")) {
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Complete", 1);
            // The counter is raised before it is copied to the tag, so the stack gets the new
            // value: a counter at 4 becomes 5, and 5 is stored as CurrencyNumber.
            ToendallmodsModVariables.MapVariables.get(world).CurrencyNumber = ToendallmodsModVariables.MapVariables.get(world).CurrencyNumber + 1;
            ToendallmodsModVariables.MapVariables.get(world).syncData(world);
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
                    .m_128347_("CurrencyNumber", ToendallmodsModVariables.MapVariables.get(world).CurrencyNumber);
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
                    .m_128359_("CurrencyName", guistate.containsKey("text:CurrencyName") ? ((EditBox) guistate.get("text:CurrencyName")).m_94155_() : "");
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
                    .m_128359_("CurrencyCode", guistate.containsKey("text:CurrencyCode") ? ((EditBox) guistate.get("text:CurrencyCode")).m_94155_() : "");
            // Each code is wrapped in its own pair of dots, so registering ABC and then XYZ
            // appends .ABC..XYZ. to the string. The check above then searches for .XYZ. and finds
            // it, while a code that spans the boundary, such as BCX, is not matched.
            ToendallmodsModVariables.MapVariables.get(world).CurrencyCodes = ToendallmodsModVariables.MapVariables.get(world).CurrencyCodes + "."
                    + (guistate.containsKey("text:CurrencyCode") ? ((EditBox) guistate.get("text:CurrencyCode")).m_94155_() : "") + ".";
            ToendallmodsModVariables.MapVariables.get(world).syncData(world);
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Engraved", "1");
            // Resolve the typed id so it can be checked against the item registry; text that is no
            // valid id resolves to air
            ToendallmodsModVariables.MapVariables.get(world).StandardRealityChecker = (new ItemStack(ForgeRegistries.ITEMS.getValue(Objects.requireNonNullElse(ResourceLocation.m_135820_(
                    (((guistate.containsKey("text:Standard") ? ((EditBox) guistate.get("text:Standard")).m_94155_() : "")).toLowerCase(Locale.ENGLISH))), new ResourceLocation("minecraft:air")))))
                            .m_41777_();
            ToendallmodsModVariables.MapVariables.get(world).syncData(world);
            // Only an exact full id that is already lower case passes. Typing diamond resolves to
            // minecraft:diamond, whose key string differs from the raw text, so Standard becomes
            // minecraft:air. Minecraft:Diamond also fails, because the comparison uses the text
            // before it was lowercased.
            if (((guistate.containsKey("text:Standard") ? ((EditBox) guistate.get("text:Standard")).m_94155_() : ""))
                    .equals(ForgeRegistries.ITEMS
                            .getKey(ToendallmodsModVariables.MapVariables.get(world).StandardRealityChecker.m_41720_())
                            .toString())) {
                (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
                        .m_128359_("Standard", guistate.containsKey("text:Standard") ? ((EditBox) guistate.get("text:Standard")).m_94155_() : "");
            } else {
                (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Standard", "minecraft:air");
            }
            if (entity instanceof Player _player)
                _player.m_6915_();
            // m_5776_ selects the call. When it is false the sound goes through m_5594_ at the
            // block position with a null first argument; otherwise it goes through m_7785_ at the
            // raw coordinates. Both use the librarian work sound at volume 1 and pitch 1.
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.work_librarian")), SoundSource.PLAYERS,
                            1, 1);
                } else {
                    _level.m_7785_(x, y, z,
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.work_librarian")), SoundSource.PLAYERS,
                            1, 1, false);
                }
            }
            // The new display name is built from the CurrencyName just written to the tag, after
            // the §r and §f formatting codes, so a name of Gold gives the stack the title Gold
            // Master Permit.
            ToendallmodsMod.LOGGER.info((entity.m_5446_().getString() + " has just created a currency."));
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                    .m_41714_(Component.m_237113_("§r§f"
                            + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("CurrencyName")
                            + " Master Permit"));
        }
    }
}
