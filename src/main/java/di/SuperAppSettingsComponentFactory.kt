package di

import android.app.Activity
import app.profile.ProfileComponentProvider
import app.resources4.SuperAppSettingsInteractor

/** The super-app settings screen's injector, as its interactor asks for it from the activity. */
interface SuperAppSettingsComponent {
    fun inject(interactor: SuperAppSettingsInteractor)
}

object SuperAppSettingsComponentFactory {
    /** The super-app component that the application provides, or null where it has none. */
    fun getSuperAppSettingsComponent(activity: Activity): SuperAppSettingsComponent? =
        (activity.applicationContext as? ProfileComponentProvider)?.profileComponent() as? SuperAppSettingsComponent
}
