package home.di

import android.content.Context
import cab.snapp.superapp.home.api.HomeComponentProvider

fun getHomeComponent(context: Context): HomeComponent {
    // The context must implement HomeComponentProvider and return a HomeComponent, or the casts
    // throw ClassCastException.
    return (context as HomeComponentProvider).homeComponent() as HomeComponent
}
