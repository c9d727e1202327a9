/*
 * Runs a 10000-capacity buffer through one insert of 12500 and one extract of 2500, printing what
 * each call moved. It then prints the stored amount and capacity of a second buffer loaded from
 * the first one's NBT.
 */
package dev.velrato.libpow;

import dev.velrato.libpow.impl.PowBuffer;
import dev.velrato.libpow.impl.PowUnit;

/**
 * What a machine in another mod does with a buffer.
 */
public final class Example {
	public static void main(final String[] args) {
		var buffer = new PowBuffer(new PowUnit(10000.0));
		System.out.println("Accepted: " + buffer.insert(new PowUnit(12500.0)).display());
		System.out.println("Drawn: " + buffer.extract(new PowUnit(2500.0)).display());

		// The second buffer is built with the same 10000 capacity, so the printed values show what
		// the saved tag carries into it.
		var restored = new PowBuffer(new PowUnit(10000.0)).fromNBT(buffer.toNBT());
		System.out.println("Restored stored: " + restored.getStored().display());
		System.out.println("Restored capacity: " + restored.getCapacity().display());
	}
}
