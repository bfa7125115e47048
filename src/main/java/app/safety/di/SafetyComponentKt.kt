package app.safety.di

import android.content.Context
import safety.api.SafetyComponentProvider

/**
 * The receiver's application must implement SafetyComponentProvider and return a SafetyComponent,
 * or a ClassCastException is thrown.
 */
fun Context.getSafetyComponent(): SafetyComponent {
    val safetyComponentProvider = applicationContext as SafetyComponentProvider
    val component = safetyComponentProvider.`safetyComponent`()
    return component as SafetyComponent
}
