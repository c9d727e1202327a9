/*
 * Checks that the jar's resources let it load as a mod. The id in fabric.mod.json must equal
 * LibPow.MODID, and an English language file must sit under the assets folder named by that id.
 */
package dev.velrato.libpow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class LibPowTest {
	@Test
	void jarLoadsAsModWithLanguageFile() throws IOException {
		// If fabric.mod.json is missing, getResourceAsStream yields null and the reader's
		// constructor throws, so the test fails before the assertion runs.
		try (var reader = new InputStreamReader(LibPow.class.getResourceAsStream("/fabric.mod.json"),
				StandardCharsets.UTF_8)) {
			assertEquals(LibPow.MODID, JsonParser.parseReader(reader).getAsJsonObject().get("id").getAsString());
		}
		assertNotNull(LibPow.class.getResource("/assets/" + LibPow.MODID + "/lang/en_us.json"));
	}
}
