/*
 * Declares a store that takes in and gives out power amounts, where each one-argument overload
 * applies the change by passing simulate as false.
 */
package dev.velrato.libpow.api;

public interface PowerContainer<Unit extends PowerUnit> {
	public Unit insert(final PowerUnit amount, boolean simulate);
	public default Unit insert(final PowerUnit amount) {
		return this.insert(amount, false);
	}

	public Unit extract(final PowerUnit amount, boolean simulate);
	public default Unit extract(final PowerUnit amount) {
		return this.extract(amount, false);
	}
}
