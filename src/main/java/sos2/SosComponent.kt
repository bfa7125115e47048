package sos2

import android.content.Context
import app.sos.model.SOSComponentProvider

/**
 * Throws ClassCastException unless the application implements SOSComponentProvider and returns a
 * SosComponent.
 */
fun Context.getSosComponent() = (applicationContext as SOSComponentProvider).sosComponent() as SosComponent
