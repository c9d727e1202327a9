/*
 * Holds a PowUnit energy level under an adjustable capacity that setCapacity never lets exceed the
 * fixed max_capacity. The constructor starts the buffer empty at full capacity. insert and extract
 * work out a new level from the stored PowUnit's addTo or takeFrom, clamp it, and commit it only
 * when simulate is false. toNBT and fromNBT save and restore the buffer through the double entries
 * "PBCapacity" and "PBStored".
 */
package dev.velrato.libpow.impl;

import dev.velrato.libpow.LibPow;
import dev.velrato.libpow.api.PowerContainer;
import dev.velrato.libpow.api.PowerUnit;

import net.minecraft.class_2487;

import org.jetbrains.annotations.NotNull;

public class PowBuffer implements PowerContainer<PowUnit> {
	/**
	 * Upper bound for capacity: setCapacity clamps every requested value to this amount.
	 */
	public final PowUnit max_capacity;

	private PowUnit amount;
	private PowUnit capacity;

	public PowBuffer(@NotNull PowUnit max_capacity) {
		this.max_capacity = max_capacity;
		this.amount = new PowUnit();
		this.setCapacity(max_capacity.amount, false);
	}

	public PowUnit getStored() {
		return this.amount;
	}

	public PowUnit getCapacity() {
		return this.capacity;
	}

	/**
	 * Clamps the request to max_capacity; for example, with a max of 100, a request of 150 yields
	 * 100. When simulate is set, the clamped value is returned and no state changes.
	 */
	public double setCapacity(double to, boolean simulate) {
		var newCapacity = Math.min(to, this.max_capacity.amount);

		if (simulate) {
			return newCapacity;
		}

		assert newCapacity >= 0.0;

		this.capacity = new PowUnit(newCapacity);

		// Shrinking the capacity below the stored level drops the stored energy to the new
		// capacity. Sharing the same instance is harmless because PowUnit's amount is final.
		if (this.amount.amount > newCapacity) {
			this.amount = this.capacity;
		}

		return newCapacity;
	}

	public double setCapacity(double to) {
		return this.setCapacity(to, false);
	}

	/**
	 * Capacity is restored before stored energy so that the stored value can be clamped to it. A
	 * missing PBStored entry leaves the current stored amount unchanged.
	 */
	public PowBuffer fromNBT(@NotNull class_2487 tag) {
		// 6 is the NBT type id for doubles
		if (tag.method_10573("PBCapacity", 6)) {
			this.setCapacity(tag.method_10574("PBCapacity"));
		} else {
			LibPow.LOGGER.warn("Attempted to restore invalid power buffer, using default capacity.");
		}

		if (tag.method_10573("PBStored", 6)) {
			var stored = tag.method_10574("PBStored");

			if (stored < 0.0) {
				LibPow.LOGGER.warn("Attempted to restore invalid power buffer, using default stored energy.");
			} else {
				this.amount = new PowUnit(Math.min(stored, this.capacity.amount));
			}
		}

		return this;
	}

	public class_2487 toNBT() {
		var tag = new class_2487();
		tag.method_10549("PBCapacity", this.capacity.amount);
		tag.method_10549("PBStored", this.amount.amount);
		return tag;
	}

	/**
	 * Returns the energy actually accepted. For example, with 80 stored and a capacity of 100,
	 * offering 50 gives 130, which is capped to 100, so 20 is returned. If the offered unit does
	 * not convert to PowUnit, addTo is empty, the level stays the same and 0 is returned.
	 */
	@Override
	public PowUnit insert(@NotNull PowerUnit amount, boolean simulate) {
		var oldAmount = this.amount.getValue();
		var newAmount = this.amount.addTo(amount).orElse(this.amount);
		if (newAmount.getValue() > this.capacity.getValue()) newAmount = this.capacity;
		if (!simulate) this.amount = newAmount;
		return new PowUnit(newAmount.getValue() - oldAmount);
	}

	/**
	 * Returns the energy actually removed. For example, with 30 stored, a request for 50 gives
	 * -20, which is floored to 0, so 30 is returned.
	 */
	@Override
	public PowUnit extract(@NotNull PowerUnit amount, boolean simulate) {
		var oldAmount = this.amount.getValue();
		var newAmount = this.amount.takeFrom(amount).orElse(this.amount);
		if (newAmount.getValue() < 0) newAmount = new PowUnit();
		if (!simulate) this.amount = newAmount;
		return new PowUnit(oldAmount - newAmount.getValue());
	}
}
