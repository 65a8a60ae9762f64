/*
 * Turns a held coin template into a minting permit in exchange for items in an open menu. The
 * stack from m_21205_ must be COIN_TEMPLATE, menu slot 0 must hold exactly 64 of Items.f_42616_,
 * and slot 1 supplies the Standard item. On success the shared CurrencyNumber is raised and
 * synced. The tag gets Complete 2, the number, Engraved and the registry id of slot 1's item, then
 * both slots are emptied, and a sound, a log line and a new display name follow.
 */
package net.talbenor.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.talbenor.ToendallmodsMod;
import net.talbenor.init.ToendallmodsModItems;
import net.talbenor.network.ToendallmodsModVariables;

public class Registerer2Procedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // Without an entity there is no held stack or menu to read, so nothing happens.
        if (entity == null)
            return;
        // Requires a full stack of 64 of the payment item in slot 0
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ToendallmodsModItems.COIN_TEMPLATE.get()
                && (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
                        ? ((Slot) _slots.get(0)).m_7993_()
                        : ItemStack.f_41583_).m_41720_() == Items.f_42616_
                        && new Object() {

                            // Reads the count through the same Supplier-to-Map path used for the
                            // slot checks. Anything that is not a player with such a menu, or a
                            // null stack, counts as 0, and a slot holding 63 items fails the 64
                            // check.
                            public int getAmount(int sltid) {
                                if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
                                    ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
                                    if (_stk != null)
                                        return _stk.m_41613_();
                                }
                                return 0;
                            }
                        }.getAmount(0) == 64) {
            // This is the same world-wide counter that Registerer1Procedure raises, so both kinds
            // of permit draw numbers from one sequence: a counter at 5 stores 6 here.
            ToendallmodsModVariables.MapVariables.get(world).CurrencyNumber = ToendallmodsModVariables.MapVariables.get(world).CurrencyNumber + 1;
            ToendallmodsModVariables.MapVariables.get(world).syncData(world);
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Complete", 2);
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
                    .m_128347_("CurrencyNumber", ToendallmodsModVariables.MapVariables.get(world).CurrencyNumber);
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("Engraved", "1");
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
                    .m_128359_("Standard",
                            ForgeRegistries.ITEMS
                                    .getKey(((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
                                            ? ((Slot) _slots.get(1)).m_7993_()
                                            : ItemStack.f_41583_)).m_41720_())
                                    .toString());
            // The slots are cleared only after Standard has been written, because that value is
            // read from slot 1. Clearing first would record the id of the fallback stack's item
            // instead. Each clear is followed by m_38946_ on the menu.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
                ((Slot) _slots.get(0)).m_5852_(ItemStack.f_41583_);
                _player.f_36096_.m_38946_();
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
                ((Slot) _slots.get(1)).m_5852_(ItemStack.f_41583_);
                _player.f_36096_.m_38946_();
            }
            if (entity instanceof Player _player)
                _player.m_6915_();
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
            // Unit and CurrencyName are read from the tag but not written by this method, so the
            // title depends on values already on the stack. For example, Unit 10 and CurrencyName
            // Gold give 10 Gold Minting Permit.
            ToendallmodsMod.LOGGER.info((entity.m_5446_().getString() + " has just created a currency."));
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                    .m_41714_(Component.m_237113_("§r§f"
                            + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("Unit")
                            + " " + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("CurrencyName")
                            + " Minting Permit"));
        }
    }
}
