/*
 * Sets up the shared harness: a static load runs ahead of a test class, and before each test a new
 * world yields the player and its server level. Both are kept in fields for the helpers, which act
 * through the game's own entry points. These are item and block use, the current client screen,
 * typing and pressing through a menu's guistate map, server ticks and a count of played sounds.
 */
package net.talbenor;

import java.util.HashMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod is loaded once, as the host loads it; each test gets a new world with one player, who
 * acts as a player would.
 */
public abstract class ModTestBase {
	protected ServerPlayer player;
	protected ServerLevel level;

	@BeforeAll
	static void loadMod() throws Exception {
		StandInLauncher.load();
	}

	@BeforeEach
	void newWorld() {
		player = StandInLauncher.newWorld();
		// The level must be a ServerLevel, since tests read its sounds list and tick its server.
		level = (ServerLevel) player.m_9236_();
	}

	protected static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

	/** The player puts the stack in the main hand and uses it. */
	protected ItemStack use(ItemStack stack) {
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		// Calls the item's use directly for the main hand; the stack returned is the one passed
		// in, so callers can read what use wrote into it.
		stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		return stack;
	}

	protected void place(BlockPos pos, Block block) {
		// Flag 3 both notifies neighbours and sends the change to clients, the usual value for
		// placing a block.
		level.m_7731_(pos, block.m_49966_(), 3);
	}

	protected void useBlock(BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		// Calls use on whatever block stands at pos, with a default hit result, as a right-click
		// on it would.
		state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult());
	}

	protected static Screen screen() {
		// Null once a screen has closed, which tests assert after a successful submit.
		return Minecraft.m_91087_().f_91080_;
	}

	/**
	 * Looks up text:box and inserts at the cursor; a missing key throws a NullPointerException,
	 * and text beyond the box's limit is dropped.
	 */
	protected static void type(HashMap<String, Object> guistate, String box, String text) {
		((EditBox) guistate.get("text:" + box)).m_94164_(text);
	}

	/**
	 * Looks up button:name and runs its press handler directly, with no rendering or mouse click
	 * involved.
	 */
	protected static void press(HashMap<String, Object> guistate, String button) {
		((Button) guistate.get("button:" + button)).m_5691_();
	}

	/**
	 * Each step runs one full server tick.
	 */
	protected void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.m_7654_().tick();
	}

	protected long played(String sound) {
		// Counts every recorded sound whose id matches, since the world began or since a test last
		// cleared the list.
		return level.sounds.stream().filter(s -> s.m_11660_().toString().equals(sound)).count();
	}
}
