/*
 * Dagger factory for AppSchedulers that has no dependencies. create() returns the one shared
 * factory, while get() and newInstance() build a new AppSchedulers on every call.
 */
package app.di.schedulers;

import dagger.internal.Factory;

public final class SchedulersFactory implements Factory<AppSchedulers> {
	public static final SchedulersFactory instance = new SchedulersFactory();

	@Override
	public AppSchedulers get() {
		return newInstance();
	}

	public static SchedulersFactory create() {
		return instance;
	}

	public static AppSchedulers newInstance() {
		return new AppSchedulers();
	}
}
