// Stand-in for the game's translatable text; the game supplies the real class.
package net.minecraft;

public class class_2588 implements class_2561 {
	private final String key;
	private final Object[] args;

	public class_2588(final String key, final Object... args) {
		this.key = key;
		this.args = args;
	}

	@Override
	public String toString() {
		return this.key;
	}
}
