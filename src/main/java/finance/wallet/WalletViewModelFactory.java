/*
 * Dagger factory that builds a PaymentManagerImpl from a CreditDataManager, a PaymentConfig and a
 * DataLayer.
 */
package finance.wallet;

import app.finance.datamanagers.CreditDataManager;

import cab.snapp.core.data.data_managers.config.contract.PaymentConfig;

import javax.inject.Provider;

import payment.network.DataLayer;

import dagger.internal.Factory;

public final class WalletViewModelFactory implements Factory<PaymentManagerImpl> {
    /**
     * By type, walletProvider supplies the CreditDataManager, cardProvider the PaymentConfig, and
     * analyticsProvider the DataLayer. The constructor, create and newInstance all take them in
     * that order.
     */
    public final Provider<CreditDataManager> walletProvider;
    public final Provider<PaymentConfig> cardProvider;
    public final Provider<DataLayer> analyticsProvider;

    public WalletViewModelFactory(Provider<CreditDataManager> walletProvider, Provider<PaymentConfig> cardProvider, Provider<DataLayer> analyticsProvider) {
        this.walletProvider = walletProvider;
        this.cardProvider = cardProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PaymentManagerImpl get() {
        // Every call resolves all three providers and constructs a new manager. Sharing one
        // manager has to come from the component's scope, not from this factory.
        return WalletViewModelFactory.newInstance(this.walletProvider.get(), this.cardProvider.get(), this.analyticsProvider.get());
    }

    public static WalletViewModelFactory create(Provider<CreditDataManager> walletProvider, Provider<PaymentConfig> cardProvider, Provider<DataLayer> analyticsProvider) {
        return new WalletViewModelFactory(walletProvider, cardProvider, analyticsProvider);
    }

    public static PaymentManagerImpl newInstance(CreditDataManager walletProvider, PaymentConfig cardProvider, DataLayer analyticsProvider) {
        return new PaymentManagerImpl(walletProvider, cardProvider, analyticsProvider);
    }
}
