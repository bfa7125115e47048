/*
 * Dagger Factory for CydeNixManagerImpl: create stores six providers, get resolves them, and
 * newInstance passes the values to the constructor. The providers supply a PaymentConfig, a
 * DataLayer, a RideReceiptDataLayer, a RideInfoRepository, a PaymentApi and a
 * FinancePreferenceRepository.
 */
package cydenix;

import javax.inject.Provider;

import dagger.internal.Factory;

import cab.snapp.core.data.data_managers.config.contract.PaymentConfig;

import app.payment3.PaymentApi;

import app.repository.RideInfoRepository;

import finance.repository.datastore.FinancePreferenceRepository;

import payment.network.DataLayer;

import receipt.RideReceiptDataLayer;

/**
 * Dagger factory. Every get() asks each provider again and builds a fresh
 * CydeNixManagerImpl, so any scoping is up to the component.
 */
public final class CydeNixManagerFactory implements Factory<CydeNixManagerImpl> {
    /**
     * Field names do not describe the types they hold. The constructor pairs them, for example
     * billingProvider holds PaymentConfig and walletProvider holds DataLayer, so go by the types,
     * not the names.
     */
    public final Provider<PaymentConfig> billingProvider;
    public final Provider<RideInfoRepository> gatewayProvider;
    public final Provider<PaymentApi> eventProvider;
    public final Provider<RideReceiptDataLayer> paymentProvider;
    public final Provider<FinancePreferenceRepository> settingsProvider;
    public final Provider<DataLayer> walletProvider;

    /**
     * Parameters come in the same order create and newInstance use, and each is stored in the
     * field of matching type, not in declaration order.
     */
    public CydeNixManagerFactory(Provider<PaymentConfig> provider, Provider<DataLayer> provider2, Provider<RideReceiptDataLayer> provider3, Provider<RideInfoRepository> provider4, Provider<PaymentApi> provider5, Provider<FinancePreferenceRepository> provider6) {
        this.billingProvider = provider;
        this.walletProvider = provider2;
        this.paymentProvider = provider3;
        this.gatewayProvider = provider4;
        this.eventProvider = provider5;
        this.settingsProvider = provider6;
    }

    @Override
    public CydeNixManagerImpl get() {
        // Fields are read in constructor-parameter order so each value lines up with newInstance's
        // parameters.
        return newInstance(this.billingProvider.get(), this.walletProvider.get(), this.paymentProvider.get(), this.gatewayProvider.get(), this.eventProvider.get(), this.settingsProvider.get());
    }

    /**
     * Only wraps the providers; nothing is resolved until get is called.
     */
    public static CydeNixManagerFactory create(Provider<PaymentConfig> provider, Provider<DataLayer> provider2, Provider<RideReceiptDataLayer> provider3, Provider<RideInfoRepository> provider4, Provider<PaymentApi> provider5, Provider<FinancePreferenceRepository> provider6) {
        return new CydeNixManagerFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static CydeNixManagerImpl newInstance(PaymentConfig paymentConfig, DataLayer dataLayer, RideReceiptDataLayer rideReceiptDataLayer, RideInfoRepository rideInfoRepository, PaymentApi paymentApi, FinancePreferenceRepository financePreferenceRepository) {
        // Argument order must match the CydeNixManagerImpl constructor: PaymentConfig,
        // DataLayer, RideReceiptDataLayer, RideInfoRepository, PaymentApi, then
        // FinancePreferenceRepository.
        return new CydeNixManagerImpl(paymentConfig, dataLayer, rideReceiptDataLayer, rideInfoRepository, paymentApi, financePreferenceRepository);
    }
}
