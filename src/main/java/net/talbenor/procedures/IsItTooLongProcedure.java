/*
 * Returns true only when the "text:CurrencyCode" EditBox text has exactly three characters; a null
 * map or missing key gives false.
 */
package net.talbenor.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;

public class IsItTooLongProcedure {
	public static boolean execute(HashMap guistate) {
		if (guistate == null)
			return false;
		if (3 == (guistate.containsKey("text:CurrencyCode") ? ((EditBox) guistate.get("text:CurrencyCode")).m_94155_() : "").length()) {
			return true;
		}
		return false;
	}
}
