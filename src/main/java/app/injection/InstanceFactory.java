/*
 * Dagger factory for InjectedInstance: get asks the Dependency provider on each call and wraps the
 * result in a new instance, while newInstance builds one from a dependency supplied directly.
 */
package app.injection;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.dependency.Dependency;

public final class InstanceFactory implements Factory<InjectedInstance> {
    public final Provider<Dependency> provider;

    public InstanceFactory(Provider<Dependency> provider) {
        this.provider = provider;
    }

    @Override
    public InjectedInstance get() {
        return new InjectedInstance(provider.get());
    }

    public static InstanceFactory create(Provider<Dependency> provider) {
        return new InstanceFactory(provider);
    }

    public static InjectedInstance newInstance(Dependency dependency) {
        return new InjectedInstance(dependency);
    }
}
