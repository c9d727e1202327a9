package dev.velrato.libpow.api;

import java.util.Optional;

import net.minecraft.class_2561;

public interface PowerUnit {
	/**
	 * Display the text format of this power unit.
	 *
	 * @return A text component describing this amount.
	 */
	public class_2561 display();

	/**
	 * Converts only into the exact runtime class, so any other system yields empty unless an
	 * implementation overrides this.
	 */
	public default Optional<? extends PowerUnit> toSystem(Class<? extends PowerUnit> into) {
		return this.getClass() == into ? Optional.of(this) : Optional.empty();
	}

	public <T extends PowerUnit> Optional<? extends PowerUnit> addTo(final T system);

	public <T extends PowerUnit> Optional<? extends PowerUnit> takeFrom(final T system);

	/**
	 * Gives the amount of energy this energy object has in units.
	 *
	 * @return The stored amount beyond any accumulators.
	 */
	public double getValue();
}
