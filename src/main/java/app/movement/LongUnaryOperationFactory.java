/*
 * Dagger factory for ZenlaFenTimeExtender that depends on a DurationSource: each create() call
 * makes a new factory that keeps the provider, and every get() asks that provider for a
 * DurationSource and passes it to newInstance(). Callers that already hold a DurationSource can
 * call newInstance() directly and skip the provider.
 */
package app.movement;

import javax.inject.Provider;

import zenlafen.DurationSource;

import dagger.internal.Factory;

/**
 * Creates ZenlaFenTimeExtender.
 */
public final class LongUnaryOperationFactory implements Factory<ZenlaFenTimeExtender> {
	public final Provider<DurationSource> durationSourceProvider;

	public LongUnaryOperationFactory(Provider<DurationSource> durationSourceProvider) {
		this.durationSourceProvider = durationSourceProvider;
	}

	public static LongUnaryOperationFactory create(Provider<DurationSource> durationSourceProvider) {
		return new LongUnaryOperationFactory(durationSourceProvider);
	}

	public static ZenlaFenTimeExtender newInstance(DurationSource durationSource) {
		return new ZenlaFenTimeExtender(durationSource);
	}

	@Override
	public ZenlaFenTimeExtender get() {
		return newInstance(this.durationSourceProvider.get());
	}
}
