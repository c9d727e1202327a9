// Stand-in for the game's NBT compound tag, holding its values in memory; the game supplies the real class.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
	// NBT type id for doubles
	private static final int DOUBLE = 6;

	private final Map<String, Object> values = new HashMap<>();

	public void method_10549(final String key, final double value) {
		this.values.put(key, value);
	}

	public boolean method_10573(final String key, final int type) {
		return type == DOUBLE && this.values.get(key) instanceof Double;
	}

	public double method_10574(final String key) {
		return this.values.get(key) instanceof Double value ? value : 0.0;
	}
}
