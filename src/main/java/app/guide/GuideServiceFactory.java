/*
 * Dagger factory that builds a GuideNetworkDataSource from the service instances and a coroutine
 * dispatcher. get() reads both providers on each call and passes the values to newInstance, which
 * constructs a new data source. create() only wraps the two providers.
 */
package app.guide;

import dagger.internal.Factory;

import app.network2.ServiceInstances;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GuideServiceFactory implements Factory<GuideNetworkDataSource> {
	public final Provider<ServiceInstances> apiProvider;
	public final Provider<CoroutineDispatcher> dispatcherProvider;

	public GuideServiceFactory(
	Provider<ServiceInstances> apiProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
		this.apiProvider = apiProvider;
		this.dispatcherProvider = dispatcherProvider;
	}

	@Override
	public GuideNetworkDataSource get() {
		// Both values are fetched per call, so each data source gets whatever the providers yield
		// at that moment.
		return newInstance(apiProvider.get(), dispatcherProvider.get());
	}

	public static GuideServiceFactory create(
	Provider<ServiceInstances> apiProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
		return new GuideServiceFactory(apiProvider, dispatcherProvider);
	}

	public static GuideNetworkDataSource newInstance(
	ServiceInstances api, CoroutineDispatcher dispatcher) {
		return new GuideNetworkDataSource(api, dispatcher);
	}
}
