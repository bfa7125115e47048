/*
 * Dagger factory that turns the shared ServiceInstances into the payment DataLayer through
 * AppModule.providePaymentDataLayerImpl.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.network2.ServiceInstances;

import payment.network.DataLayer;

public final class PaymentDataLayerImplFactory implements Factory<DataLayer> {
    /**
     * Resolving ServiceInstances runs NetworkModulesFactory's graph: network client, account
     * session and endpoint preferences.
     */
    public final Provider<ServiceInstances> dataLayerProvider;

    public PaymentDataLayerImplFactory(Provider<ServiceInstances> dataLayerProvider) {
        this.dataLayerProvider = dataLayerProvider;
    }

    @Override
    public DataLayer get() {
        // Each get resolves ServiceInstances again before building.
        return providePaymentDataLayerImpl(this.dataLayerProvider.get());
    }

    public static PaymentDataLayerImplFactory create(Provider<ServiceInstances> dataLayerProvider) {
        return new PaymentDataLayerImplFactory(dataLayerProvider);
    }

    /**
     * A null DataLayer from AppModule raises NullPointerException here.
     */
    public static DataLayer providePaymentDataLayerImpl(ServiceInstances dataLayer) {
        return Preconditions.checkNotNull(AppModule.providePaymentDataLayerImpl(dataLayer), "Cannot return null from a non-@Nullable @Provides method");
    }
}
