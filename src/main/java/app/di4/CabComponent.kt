/*
 * Declares one inject overload per ride screen unit that the ride feature's graph must fill; an
 * implementation sets each unit's dependencies on the instance passed in. Overloads are chosen at
 * compile time by the argument's static type, so a unit held as a supertype would not reach its
 * own overload.
 */
package app.di4

import cab.snapp.cab.units.tallano_messaging.TallanoMessagingPresenter
import app.boxoptions.BoxOptionsController
import app.cab.CabServiceTypeInteractor
import app.main.MainInteractor
import app.main.MainPresenter
import app.mainheader.MainHeaderInteractor
import app.mainheader.MainHeaderPresenter
import app.ridehistory.details.RideHistoryDetailsInteractor
import ride.rating.ui.RideRatingInteractor
import app.ridehistory.details.RideHistoryDetailsPresenter
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter
import cab.tallano.cab.units.main.MainController
import changedestination.ChangeDestinationInteractor
import destination.SecondDestinationInteractor
import footer.mainfooter.MainFooterInteractor
import footer.mainfooter.MainFooterPresenter
import app.footer.driverassigned.DriverAssignedFooterPresenter
import app.footer.driverassigned.DriverAssignedFooterInteractor
import flexi.price.FlexiPriceInteractor
import cab.tallano.cab.units.intercity.IntercityNationalCodeValidationInteractor
import ride.waiting.RideWaitingInteractor
import ride.waiting.RideWaitingPresenter
import r6.WaitingInteractor
import app.midezo.MideZoInteractor
import footer.schedule_ride_service_type.MireVikServiceTypeInteractor
import app.mirevik.MireVikInfoInteractor
import app.mirevik.MireVikInfoPresenter
import waiting.WaitingPresenter
import cab.snapp.cab.units.referral.ReferralInteractor

/**
 * The ride's feature component: what the cab screens ask of the app's graph. The application hands
 * it out through FeatureComponentProvider.cabComponent().
 */
interface CabComponent {
    /**
     * Each overload changes the passed instance and returns nothing. Its fields are set only once
     * the call returns, so a unit must not read them before it has been injected.
     */
    fun inject(rootActivity: RootActivity)
    fun inject(mainController: MainController)
    fun inject(mainInteractor: MainInteractor)
    fun inject(mainPresenter: MainPresenter)
    fun inject(mainHeaderInteractor: MainHeaderInteractor)
    fun inject(mainHeaderPresenter: MainHeaderPresenter)
    /**
     * Footers come as an interactor and presenter pair with separate overloads. Both must be
     * injected, because neither call fills the other.
     */
    fun inject(mainFooterInteractor: MainFooterInteractor)
    fun inject(mainFooterPresenter: MainFooterPresenter)
    fun inject(driverAssignedFooterPresenter: DriverAssignedFooterPresenter)
    fun inject(driverAssignedFooterInteractor: DriverAssignedFooterInteractor)
    fun inject(rideHistoryDetailsInteractor: RideHistoryDetailsInteractor)

    fun inject(rideRatingInteractor: RideRatingInteractor)
    fun inject(rideHistoryDetailsPresenter: RideHistoryDetailsPresenter)
    fun inject(boxOptionsInteractor: BoxOptionsController)
    fun inject(cabServiceTypeInteractor: CabServiceTypeInteractor)
    fun inject(cabServiceTypePresenter: CabServiceTypePresenter)
    fun inject(changeDestinationInteractor: ChangeDestinationInteractor)
    fun inject(rideWaitingInteractor: RideWaitingInteractor)
    fun inject(rideWaitingPresenter: RideWaitingPresenter)
    /**
     * The flexi price and intercity national code units have only interactor overloads here.
     */
    fun inject(flexiPriceInteractor: FlexiPriceInteractor)
    fun inject(intercityNationalCodeValidationInteractor: IntercityNationalCodeValidationInteractor)
    fun inject(waitingInteractor: WaitingInteractor)
    fun inject(waitingPresenter: WaitingPresenter)

    fun inject(secondDestinationInteractor: SecondDestinationInteractor)

    /**
     * The MideZo and MireVik units follow. MireVikInfo has both interactor and presenter
     * overloads, while MireVikServiceType has only an interactor one.
     */
    fun inject(mideZoInteractor: MideZoInteractor)
    fun inject(mireVikServiceTypeInteractor: MireVikServiceTypeInteractor)
    fun inject(mireVikInfoInteractor: MireVikInfoInteractor)
    fun inject(mireVikInfoPresenter: MireVikInfoPresenter)
    /**
     * A presenter overload with no paired interactor overload in this interface.
     */
    fun inject(tallanoMessagingPresenter: TallanoMessagingPresenter)
    fun inject(referralInteractor: ReferralInteractor)
}
