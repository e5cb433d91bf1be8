/* Stand-in for the lightssh common library (no registry serves it): only the members that UPP uses. */
package com.google.code.lightssh.common.util;

/** String helpers. */
public class StringUtil {

	/** The text trimmed, or null when it is null or blank. */
	public static String clean(String text) {
		if (text == null) {
			return null;
		}
		String trimmed = text.trim();
		return trimmed.isEmpty() ? null : trimmed;
	}
}
