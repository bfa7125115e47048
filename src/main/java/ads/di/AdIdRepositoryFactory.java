package ads.di;

import Wx.e_2;

/**
 * get() and newInstance() both build a new ProPaymentFinanceDeepLink on every call; only the
 * factory is shared.
 */
public final class AdIdRepositoryFactory implements e_2<ProPaymentFinanceDeepLink> {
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
