/*
 * Puts a new single MINTING_BOOK stack into the OFF_HAND slot of a living entity. It then copies
 * currency data from the m_21205_ stack's tag into the tag of the stack returned by m_21206_. The
 * order matters: the book is placed before any tag writes. Finally, MobEffects.f_19590_ is applied
 * for 100 ticks, which MintingBookHoarderProcedure checks for.
 */
package net.talbenor.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.talbenor.init.ToendallmodsModItems;

public class MintingBookGiftProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity) {
			ItemStack _setstack = new ItemStack(ToendallmodsModItems.MINTING_BOOK.get());
			_setstack.m_41764_(1);
			_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
			// For a Player, m_6596_ is called on the m_150109_ inventory after the hand slot is
			// replaced.
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
		(entity instanceof LivingEntity _entity ? _entity.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("CurrencyNumber", (entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CurrencyNumber"));
		(entity instanceof LivingEntity _entity ? _entity.m_21206_() : ItemStack.f_41583_).m_41784_().m_128359_("CurrencyName", (entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("CurrencyName"));
		(entity instanceof LivingEntity _entity ? _entity.m_21206_() : ItemStack.f_41583_).m_41784_().m_128359_("CurrencyCode", (entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("CurrencyCode"));
		(entity instanceof LivingEntity _entity ? _entity.m_21206_() : ItemStack.f_41583_).m_41784_().m_128359_("Engraved", "1");
		(entity instanceof LivingEntity _entity ? _entity.m_21206_() : ItemStack.f_41583_).m_41784_().m_128359_("Standard", (entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("Standard"));
		(entity instanceof LivingEntity _entity ? _entity.m_21206_() : ItemStack.f_41583_)
				.m_41714_(Component.m_237113_("§r§f" + (entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("CurrencyName") + " Minting Permit"));
		// The effect is added only when m_5776_ on the entity's m_9236_ level is false, at
		// amplifier 0 with both flags false.
		if ((entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())) {
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 100, 0, false, false));
		}
	}
}
