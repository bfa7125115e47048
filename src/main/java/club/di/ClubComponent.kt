package club.di

import app.club.home.ClubHomeInteractor
import cab.tallano.superapp.club.impl.units.home.ClubHomeController
import club.zalrevio.ClubDescriptionInteractor

/** Injects the club home's unit and its product page. */
interface ClubComponent {
    fun inject(clubHomeController: ClubHomeController)
    fun inject(clubHomeInteractor: ClubHomeInteractor)
    fun inject(clubDescriptionInteractor: ClubDescriptionInteractor)
}
