/*
 * Dagger factory that builds an AccountApiImpl from the ServiceInstances its provider yields;
 * get() constructs a new instance on each call and caches nothing.
 */
package account.deletion;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network2.ServiceInstances;

public final class AccountDeletionApiFactory implements Factory<AccountApiImpl> {
	public final Provider<ServiceInstances> repositoryProvider;

	public AccountDeletionApiFactory(final Provider<ServiceInstances> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	public static AccountDeletionApiFactory create(final Provider<ServiceInstances> repositoryProvider) {
		return new AccountDeletionApiFactory(repositoryProvider);
	}

	/**
	 * Builds the implementation straight from a ServiceInstances already in hand, skipping the
	 * provider.
	 */
	public static AccountApiImpl newInstance(final ServiceInstances services) {
		return new AccountApiImpl(services);
	}

	@Override
	public AccountApiImpl get() {
		return new AccountApiImpl(repositoryProvider.get());
	}
}
