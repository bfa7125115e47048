package club.di

import android.content.Context
import cab.tallano.superapp.club.api.ClubComponentProvider

fun Context.getClubComponent(): ClubComponent {
    // Throws ClassCastException unless the application implements ClubComponentProvider and its
    // component is a ClubComponent.
    return (applicationContext as ClubComponentProvider).clubComponent() as ClubComponent
}
