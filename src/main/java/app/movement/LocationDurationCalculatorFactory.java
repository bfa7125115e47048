package app.movement;

import Wx.e_2;

/**
 * Shared factory; each get() creates a separate LocationTimeDifferenceImpl, nothing is cached.
 */
public final class LocationDurationCalculatorFactory implements e_2<LocationTimeDifferenceImpl> {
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
