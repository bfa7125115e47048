/*
 * Declares the hook through which a SuperAppSettingsInteractor receives its dependencies.
 */
package di;

import app.resources4.SuperAppSettingsInteractor;

public interface Injector {
    void inject(SuperAppSettingsInteractor superAppSettingsInteractor);
}
