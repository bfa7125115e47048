package club.di

import app.club.home.ClubHomeInteractor
import cab.tallano.superapp.club.impl.units.home.ClubHomeController

/** Injects the club home's unit. */
interface ClubComponent {
    fun inject(clubHomeController: ClubHomeController)
    fun inject(clubHomeInteractor: ClubHomeInteractor)
}
