/*
 * Chooses which registry screen to open for a player holding a coin template. The stack from
 * m_21205_ must be COIN_TEMPLATE, and the m_21206_ stack must hold the same item as
 * ItemStack.f_41583_. The template's Complete tag value then decides: 1 opens
 * MasterTemplateGUIMenu, 2 opens nothing, and any other value opens CoinRegisteryMenu. A screen
 * opens only for a ServerPlayer, and the block position built from x, y and z is passed along.
 */
package net.talbenor.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.talbenor.init.ToendallmodsModItems;
import net.talbenor.world.inventory.CoinRegisteryMenu;
import net.talbenor.world.inventory.MasterTemplateGUIMenu;

public class StartTheRegisteryProcedure {

    public static void execute(final LevelAccessor world, final double x, final double y, final double z, final Entity entity) {
        if (entity == null)
            return;
        if (ToendallmodsModItems.COIN_TEMPLATE.get() == ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())) {
            if (ItemStack.f_41583_.m_41720_() == ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_())) {
                // Complete is set to 1 and 2 by the registerer procedures, so a finished minting
                // permit (2) never reopens a screen here. A template with any other value, for
                // example 0, goes to the registry screen.
                if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Complete") != 2.0D) {
                    if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Complete") == 1.0D) {
                        // Only a ServerPlayer can open a screen here; for any other entity this
                        // branch does nothing.
                        if (entity instanceof ServerPlayer _ent) {
                            BlockPos _bpos = BlockPos.m_274561_(x, y, z);
                            // The same position is passed to openScreen and written with m_130064_
                            // into a fresh buffer for the menu constructor, so the menu is built
                            // with the position from x, y and z.
                            NetworkHooks.openScreen(_ent, new MenuProvider() {
                                @Override
                                public Component m_5446_() {
                                    return Component.m_237113_("MasterTemplateGUI");
                                }

                                @Override
                                public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                                    return new MasterTemplateGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
                                }
                            }, _bpos);
                        }
                    } else {
                        if (entity instanceof ServerPlayer _ent) {
                            BlockPos _bpos = BlockPos.m_274561_(x, y, z);
                            NetworkHooks.openScreen(_ent, new MenuProvider() {
                                @Override
                                public Component m_5446_() {
                                    return Component.m_237113_("CoinRegistery");
                                }

                                @Override
                                public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                                    return new CoinRegisteryMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
                                }
                            }, _bpos);
                        }
                    }
                }
            }
        }
    }
}
