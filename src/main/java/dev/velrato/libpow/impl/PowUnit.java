/*
 * Immutable energy amount held as a double, with display choosing a metric-prefixed translation
 * key. addTo and takeFrom only combine with amounts that toSystem can turn into this class, and
 * they return new instances rather than changing this one.
 */
package dev.velrato.libpow.impl;

import dev.velrato.libpow.api.PowerUnit;

import java.util.Optional;

import net.minecraft.class_2561;
import net.minecraft.class_2588;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public final class PowUnit implements PowerUnit {
	public final double amount;

	public PowUnit(final double watt_hours) {
		this.amount = watt_hours;
	}

	public PowUnit() {
		this(0.0);
	}

	/**
	 * Each threshold is inclusive, so 1000 is shown with the base key as 1000 and 1500 with the
	 * kilo key as 1.5. Negative amounts fall into the base branch.
	 */
	@Contract(value = " -> new", pure = true)
	@Override
	public @NotNull class_2561 display() {
		return this.amount <= Math.pow(10, 3)
				? new class_2588("powersystem.libpow.pows.base", this.amount)
				: this.amount <= Math.pow(10, 6)
						? new class_2588("powersystem.libpow.pows.kilo", this.amount / Math.pow(10, 3))
						: this.amount <= Math.pow(10, 9)
								? new class_2588("powersystem.libpow.pows.mega", this.amount / Math.pow(10, 6))
								: this.amount <= Math.pow(10, 12)
										? new class_2588("powersystem.libpow.pows.giga",
												this.amount / Math.pow(10, 9))
										: this.amount <= Math.pow(10, 15)
												? new class_2588("powersystem.libpow.pows.tera",
														this.amount / Math.pow(10, 12))
												: new class_2588("powersystem.libpow.pows.peta",
														this.amount / Math.pow(10, 15));
	}

	/**
	 * With the default toSystem, only another PowUnit converts, so any other unit type yields an
	 * empty result; the cast depends on the converted value being a PowUnit.
	 */
	@Override
	public <T extends PowerUnit> Optional<PowUnit> addTo(@NotNull T system) {
		var converted = system.toSystem(this.getClass());
		if (converted.isEmpty()) return Optional.empty();
		return Optional.of(new PowUnit(this.amount + ((PowUnit) converted.get()).amount));
	}

	/**
	 * The result is not clamped, so 30 takeFrom 50 gives -20; PowBuffer.extract floors such
	 * results at zero.
	 */
	@Override
	public <T extends PowerUnit> Optional<PowUnit> takeFrom(@NotNull T system) {
		var converted = system.toSystem(this.getClass());
		if (converted.isEmpty()) return Optional.empty();
		return Optional.of(new PowUnit(this.amount - ((PowUnit) converted.get()).amount));
	}

	@Override
	public double getValue() {
		return this.amount;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof PowUnit unit && unit.amount == this.amount) return true;
		return super.equals(obj);
	}
}
