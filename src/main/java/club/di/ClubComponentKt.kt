package club.di

import android.content.Context
import cab.snapp.superapp.club.api.ClubComponentProvider

fun Context.getClubComponent(): ClubComponent {
    // Throws ClassCastException unless this context implements ClubComponentProvider and its
    // component is a ClubComponent.
    return (this as ClubComponentProvider).clubComponent() as ClubComponent
}
