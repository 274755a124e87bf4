// Stand-in for the maker's Tiny library (com.welrefen.Tiny), which no registry serves.
package com.welrefen.Tiny.util;

import java.util.Collection;
import java.util.Map;

public class CommonUtil {

	public static boolean isEmpty(String string) {
		return string == null || string.isEmpty();
	}

	public static boolean isEmpty(Collection collection) {
		return collection == null || collection.isEmpty();
	}

	public static boolean isEmpty(Map map) {
		return map == null || map.isEmpty();
	}
}
