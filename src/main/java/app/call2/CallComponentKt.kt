package app.call2

import android.content.Context
import app.base.FeatureComponentProvider

/**
 * Throws ClassCastException if the application does not implement FeatureComponentProvider or its
 * callComponent() is not a CallComponent.
 */
val Context.callComponent: CallComponent
    get() = (this.applicationContext as FeatureComponentProvider).callComponent() as CallComponent
