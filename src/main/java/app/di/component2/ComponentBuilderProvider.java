/*
 * Supplies a new DriveSubcomponent.Factory on every get(), created as an inner object tied to the
 * held AppComponentImpl instance.
 */
package app.di.component2;

import app.drive.DriveSubcomponent;

import javax.inject.Provider;

public final class ComponentBuilderProvider implements Provider<DriveSubcomponent.Factory> {
    public final AppComponentImpl module;

    public ComponentBuilderProvider(AppComponentImpl appComponentImpl) {
        this.module = appComponentImpl;
    }

    @Override
    public DriveSubcomponent.Factory get() {
        return this.module.new DriveSubcomponentFactory();
    }
}
