package net.mcreator.moreanvils.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The "Use" button of the anvil screens: repairs the item in slot 0 with the material in slot 1 and
 * renames it to the typed text when Rename is ticked; the result goes to slot 2.
 */
public class RepairAndRenameProcedure {
	public static void execute(Level world, double x, double y, double z, HashMap<String, Object> guistate) {
		// Only the server changes the world.
		if (world.f_46443_ || !(world.m_7702_(new BlockPos(x, y, z)) instanceof Container anvil))
			return;
		ItemStack input = anvil.m_8020_(0);
		// Nothing to work on, or the last result has not been taken out yet.
		if (input.m_41619_() || !anvil.m_8020_(2).m_41619_())
			return;
		ItemStack material = anvil.m_8020_(1);
		// A copy, so slot 0 is left as it was until the result is placed.
		ItemStack result = input.m_41777_();
		boolean repaired = false;
		if (input.m_41768_() && input.m_41720_().m_6832_(input, material)) {
			// One material mends a quarter of the maximum durability, down to no damage at all.
			result.m_41721_(Math.max(0, input.m_41773_() - input.m_41776_() / 4));
			// One material per press, even when less mending was needed.
			anvil.m_7407_(1, 1);
			repaired = true;
		}
		// Empty text when the screen has published no text box.
		String name = guistate.get("text:input") instanceof EditBox textBox ? textBox.m_94155_() : "";
		// Blank text never renames, even when Rename is ticked.
		boolean renamed = guistate.get("checkbox:checkbox") instanceof Checkbox rename && rename.m_93840_() && !name.isBlank();
		if (renamed)
			result.m_41714_(new TextComponent(name));
		// When neither applies nothing moves: the input stays in slot 0 and no material is used.
		if (repaired || renamed) {
			anvil.m_6836_(2, result);
			// The input is cleared only after the result is in slot 2.
			anvil.m_6836_(0, ItemStack.f_41583_);
		}
	}
}
