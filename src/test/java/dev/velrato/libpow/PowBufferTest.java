/*
 * Exercises PowBuffer with PowUnit amounts. Inserts are clamped to the free space and extracts to
 * the stored amount. Passing true as the second argument reports the result but leaves the buffer
 * unchanged. Shrinking capacity trims stored power. State round-trips through an NBT compound,
 * including tags with the capacity key missing or a negative stored value. A unit from another
 * power system is expected to move nothing.
 */
package dev.velrato.libpow;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.velrato.libpow.api.PowerUnit;
import dev.velrato.libpow.impl.PowBuffer;
import dev.velrato.libpow.impl.PowUnit;

import java.util.Optional;

import net.minecraft.class_2487;
import net.minecraft.class_2561;

import org.junit.jupiter.api.Test;

class PowBufferTest {
	/**
	 * A unit of another power system, which PowUnit cannot convert.
	 */
	static final class OtherUnit implements PowerUnit {
		@Override
		public class_2561 display() {
			return null;
		}

		@Override
		public <T extends PowerUnit> Optional<? extends PowerUnit> addTo(final T system) {
			return Optional.empty();
		}

		@Override
		public <T extends PowerUnit> Optional<? extends PowerUnit> takeFrom(final T system) {
			return Optional.empty();
		}

		@Override
		public double getValue() {
			// A nonzero value, so a zero result in otherSystemConvertsToNothing must come from the
			// failed conversion and not from an empty amount.
			return 50.0;
		}
	}

	/**
	 * Fills by inserting into an empty buffer, so a stored amount above capacity would be clamped.
	 */
	private static PowBuffer buffer(final double stored, final double capacity) {
		var buffer = new PowBuffer(new PowUnit(capacity));
		buffer.insert(new PowUnit(stored));
		return buffer;
	}

	@Test
	void insertCapsAtCapacity() {
		var buffer = buffer(80.0, 100.0);
		// With 80 of 100 stored, only 20 fits. The simulated call reports 20 and leaves 80, and
		// the real call then raises the stored amount to 100.
		assertEquals(20.0, buffer.insert(new PowUnit(50.0), true).getValue());
		assertEquals(80.0, buffer.getStored().getValue());
		assertEquals(20.0, buffer.insert(new PowUnit(50.0)).getValue());
		assertEquals(100.0, buffer.getStored().getValue());
	}

	@Test
	void extractStopsAtZero() {
		var buffer = buffer(30.0, 100.0);
		// With 30 stored and 50 asked, both calls return 30, but only the real one empties the
		// buffer.
		assertEquals(30.0, buffer.extract(new PowUnit(50.0), true).getValue());
		assertEquals(30.0, buffer.getStored().getValue());
		assertEquals(30.0, buffer.extract(new PowUnit(50.0)).getValue());
		assertEquals(0.0, buffer.getStored().getValue());
	}

	@Test
	void setCapacityCapsAndDiscardsExcess() {
		var buffer = buffer(80.0, 100.0);
		// Raising the capacity above the constructed 100 is expected to stay at 100, and 100 is
		// also what the call returns.
		assertEquals(100.0, buffer.setCapacity(150.0));
		assertEquals(100.0, buffer.getCapacity().getValue());
		// A simulated shrink returns the 50 it would set but keeps capacity 100 and stored 80. The
		// real shrink below then discards 30 of the stored amount.
		assertEquals(50.0, buffer.setCapacity(50.0, true));
		assertEquals(100.0, buffer.getCapacity().getValue());
		assertEquals(80.0, buffer.getStored().getValue());
		buffer.setCapacity(50.0);
		assertEquals(50.0, buffer.getCapacity().getValue());
		assertEquals(50.0, buffer.getStored().getValue());
	}

	@Test
	void nbtRoundTripAndInvalidTags() {
		var saved = buffer(30.0, 100.0);
		saved.setCapacity(60.0);
		var restored = new PowBuffer(new PowUnit(100.0)).fromNBT(saved.toNBT());
		assertEquals(60.0, restored.getCapacity().getValue());
		assertEquals(30.0, restored.getStored().getValue());

		var noCapacity = new class_2487();
		noCapacity.method_10549("PBStored", 20.0);
		// With no capacity key, the receiving buffer keeps its capacity of 100 and takes stored 20
		// from the tag.
		restored = buffer(10.0, 100.0).fromNBT(noCapacity);
		assertEquals(100.0, restored.getCapacity().getValue());
		assertEquals(20.0, restored.getStored().getValue());

		var negative = saved.toNBT();
		negative.method_10549("PBStored", -5.0);
		// A negative PBStored is expected to be ignored: capacity 60 comes from the tag, while
		// stored stays at the receiving buffer's 10.
		restored = buffer(10.0, 100.0).fromNBT(negative);
		assertEquals(60.0, restored.getCapacity().getValue());
		assertEquals(10.0, restored.getStored().getValue());
	}

	@Test
	void otherSystemConvertsToNothing() {
		var buffer = buffer(30.0, 100.0);
		assertEquals(0.0, buffer.insert(new OtherUnit()).getValue());
		assertEquals(0.0, buffer.extract(new OtherUnit()).getValue());
		assertEquals(30.0, buffer.getStored().getValue());
	}
}
