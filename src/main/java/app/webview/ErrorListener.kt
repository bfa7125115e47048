package app.webview

import android.app.Activity

/** Told when a web-view unit's first page fails to load, with the unit to reload or close. */
interface ErrorListener {
    fun onInitUrlLoadingError(activity: Activity, unitInterface: UnitInterface)
}
