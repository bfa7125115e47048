/*
 * Dagger factory for LocationTimeDifferenceImpl: create() hands out the single shared INSTANCE,
 * and get() delegates to newInstance(), so every request yields a new LocationTimeDifferenceImpl
 * that needs no dependencies.
 */
package app.movement;

import dagger.internal.Factory;

public final class LocationDurationCalculatorFactory implements Factory<LocationTimeDifferenceImpl> {
	public static final LocationDurationCalculatorFactory INSTANCE = new LocationDurationCalculatorFactory();

	public static LocationDurationCalculatorFactory create() {
		return INSTANCE;
	}

	public static LocationTimeDifferenceImpl newInstance() {
		return new LocationTimeDifferenceImpl();
	}

	@Override
	public LocationTimeDifferenceImpl get() {
		return newInstance();
	}
}
