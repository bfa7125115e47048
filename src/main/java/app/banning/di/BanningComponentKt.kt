package app.banning.di

import android.content.Context
import app.banning.BanningComponentProvider

/**
 * Throws ClassCastException if this context does not implement the provider or the component is
 * not a BanningComponent.
 */
fun Context.getBanningComponent() = (this as BanningComponentProvider).banningComponent() as BanningComponent
