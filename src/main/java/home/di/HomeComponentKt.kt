package home.di

import android.content.Context
import cab.tallano.superapp.home.api.HomeComponentProvider

fun getHomeComponent(context: Context): HomeComponent {
    // The application must implement HomeComponentProvider and return a HomeComponent, or the
    // casts throw ClassCastException.
    return (context.applicationContext as HomeComponentProvider).homeComponent() as HomeComponent
}
