// Stand-in for the game's translatable text; the game supplies the real class.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class class_2588 implements class_2561 {
	// The mod's language file, as the game reads it from the jar's assets.
	private static final JsonObject LANGUAGE = JsonParser.parseReader(new InputStreamReader(
			class_2588.class.getResourceAsStream("/assets/libpow/lang/en_us.json"), StandardCharsets.UTF_8))
			.getAsJsonObject();

	private final String key;
	private final Object[] args;

	public class_2588(final String key, final Object... args) {
		this.key = key;
		this.args = args;
	}

	/**
	 * Renders the key's text from the language file with the args formatted into it, or the key itself when the
	 * file lacks it.
	 */
	@Override
	public String toString() {
		return LANGUAGE.has(this.key) ? String.format(LANGUAGE.get(this.key).getAsString(), this.args) : this.key;
	}
}
