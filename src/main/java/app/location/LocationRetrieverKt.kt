package app.location

import android.app.Activity
import android.view.View

/**
 * Returns [LocationPermissionView] object if it is the context of current activity otherwise
 * return null
 */
fun Activity.asLocationRetrieverActivity(): LocationPermissionView? {
    // Checks the activity itself, so any activity that does not implement the view yields null.
    return if (this is LocationPermissionView) this else null
}

/**
 * Returns [LocationPermissionView] which is the hosting context for current view otherwise null
 */
fun View.asLocationRetrieverActivity(): LocationPermissionView? {
    // Only the view's own context is checked; a wrapped context yields null.
    return context as? LocationPermissionView
}
