/*
 * Checks the prefix display picks: exactly 1000 still shows in Wh, while 1500 becomes 1.5 kWh,
 * 2.5e6 MWh and 2e15 PWh.
 */
package dev.velrato.libpow;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.velrato.libpow.impl.PowUnit;

import org.junit.jupiter.api.Test;

class PowUnitTest {
	@Test
	void displayPicksInclusivePrefix() {
		assertEquals("1000.0 Wh", new PowUnit(1000.0).display().toString());
		assertEquals("1.5 kWh", new PowUnit(1500.0).display().toString());
		assertEquals("2.5 MWh", new PowUnit(2.5e6).display().toString());
		assertEquals("2.0 PWh", new PowUnit(2e15).display().toString());
	}
}
