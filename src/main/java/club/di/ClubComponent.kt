package club.di

import app.club.home.ClubHomeInteractor
import cab.tallano.superapp.club.impl.units.home.ClubHomeController
import club.zalrevio.ClubDescriptionInteractor
import lordario.FaqInteractor
import club.ralmeno.ClubSearchInteractor
import club.ixlavel.ClubTransactionsInteractor
import club.dorrotra.ClubPrileViaInteractor
import app.club.expiringcodes.ClubExpiringCodesInteractor

/** Injects the club home's unit, its product page, its FAQ, its search, its points history, its received and its expiring codes. */
interface ClubComponent {
    fun inject(clubHomeController: ClubHomeController)
    fun inject(clubHomeInteractor: ClubHomeInteractor)
    fun inject(clubDescriptionInteractor: ClubDescriptionInteractor)
    fun inject(faqInteractor: FaqInteractor)
    fun inject(clubSearchInteractor: ClubSearchInteractor)
    fun inject(clubTransactionsInteractor: ClubTransactionsInteractor)
    fun inject(clubPrileViaInteractor: ClubPrileViaInteractor)
    fun inject(clubExpiringCodesInteractor: ClubExpiringCodesInteractor)
}
