/*
 * Casts the application context to its feature-component provider and returns its call component.
 */
package app.call2

import android.content.Context
import app.base.FeatureComponentProvider

fun Context.getCallComponent(): CallComponent =
    (this.applicationContext as FeatureComponentProvider).callComponent() as CallComponent
