/*
 * Dagger factory that builds a TransactionRemoteDataSourceImpl, which needs only a
 * LoyaltyApiProvider. get() pulls that dependency from the injected Provider. newInstance takes it
 * directly for callers that already hold one.
 */
package app.club.transaction;

import dagger.internal.Factory;
import app.club.data.LoyaltyApiProvider;

import javax.inject.Provider;

public final class TransactionsApiFactory implements Factory<TransactionRemoteDataSourceImpl> {
    public final Provider<LoyaltyApiProvider> loyaltyApiProvider;

    public TransactionsApiFactory(Provider<LoyaltyApiProvider> loyaltyApiProvider) {
        this.loyaltyApiProvider = loyaltyApiProvider;
    }

    /**
     * Only wraps the provider; no data source is built until get() is called.
     */
    public static TransactionsApiFactory create(Provider<LoyaltyApiProvider> loyaltyApiProvider) {
        return new TransactionsApiFactory(loyaltyApiProvider);
    }

    public static TransactionRemoteDataSourceImpl newInstance(LoyaltyApiProvider loyaltyApiProvider) {
        return new TransactionRemoteDataSourceImpl(loyaltyApiProvider);
    }

    /**
     * Builds a new data source on every call with no caching, so any single-instance scoping must
     * come from the component that uses this factory.
     */
    @Override
    public TransactionRemoteDataSourceImpl get() {
        return new TransactionRemoteDataSourceImpl(loyaltyApiProvider.get());
    }
}
