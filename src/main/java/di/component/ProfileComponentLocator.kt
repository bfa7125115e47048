package di.component

import android.content.Context
import app.profile.ProfileComponentProvider

/**
 * Returns the profile component provided by the application.
 */
fun Context.getProfileComponent(): ComponentInjector {
    // Throws ClassCastException unless the Application implements ProfileComponentProvider and its
    // component is a ComponentInjector.
    return (applicationContext as ProfileComponentProvider)
        .profileComponent() as ComponentInjector
}
