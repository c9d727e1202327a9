package dev.velrato.libpow;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Holds constants shared across the library; final so it cannot be subclassed.
 */
public final class LibPow {
	/**
	 * Describes the Minecraft Mod ID for LibPow.
	 */
	public static final String MODID = "libpow";

	/**
	 * Describes the lib-wide logger.
	 */
	public static final Logger LOGGER = LogManager.getLogger("LibPow");
}
