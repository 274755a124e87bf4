// Stand-in for the maker's Tiny library (com.welrefen.Tiny), which no registry serves.
package com.welrefen.Tiny.util;

import java.util.regex.Pattern;

public class RegexUtil {

	/** true when the whole value matches the regex; a null value matches nothing */
	public static boolean regexValidate(String regex, String value) {
		return value != null && Pattern.matches(regex, value);
	}

	public static boolean checkDigit(String value) {
		return regexValidate("\\d+", value);
	}
}
