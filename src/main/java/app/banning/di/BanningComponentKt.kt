package app.banning.di

import android.content.Context
import app.banning.BanningComponentProvider
import app.banning.di.BanningInjector as BanningComponent

/**
 * Throws ClassCastException if this context's application does not implement the provider or the
 * component is not a BanningComponent.
 */
fun Context.getBanningComponent() = (applicationContext as BanningComponentProvider).banningComponent() as BanningComponent
