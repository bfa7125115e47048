package club.di

import app.club.home.ClubHomeInteractor
import cab.tallano.superapp.club.impl.units.home.ClubHomeController
import club.zalrevio.ClubDescriptionInteractor
import lordario.FaqInteractor
import club.ralmeno.ClubSearchInteractor

/** Injects the club home's unit, its product page, its FAQ and its search. */
interface ClubComponent {
    fun inject(clubHomeController: ClubHomeController)
    fun inject(clubHomeInteractor: ClubHomeInteractor)
    fun inject(clubDescriptionInteractor: ClubDescriptionInteractor)
    fun inject(faqInteractor: FaqInteractor)
    fun inject(clubSearchInteractor: ClubSearchInteractor)
}
