/*
 * Dagger factory supplying ProPaymentFinanceDeepLink: create() always returns the one shared
 * INSTANCE, while get() and newInstance() each construct a new ProPaymentFinanceDeepLink with no
 * dependencies.
 */
package ads.di;

import dagger.internal.Factory;

public final class AdIdRepositoryFactory implements Factory<ProPaymentFinanceDeepLink> {
	public static final AdIdRepositoryFactory INSTANCE = new AdIdRepositoryFactory();

	public static AdIdRepositoryFactory create() {
		return INSTANCE;
	}

	public static ProPaymentFinanceDeepLink newInstance() {
		return new ProPaymentFinanceDeepLink();
	}

	@Override
	public ProPaymentFinanceDeepLink get() {
		return new ProPaymentFinanceDeepLink();
	}
}
