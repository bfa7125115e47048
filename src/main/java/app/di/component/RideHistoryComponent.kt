package app.di.component

import android.content.Context
import app.base.RideHistoryProvider
import mimetro.MimeTroInteractor
import mimetro.MimeTroPresenter
import ride.history.RideHistoryInteractor
import ride.history.RideHistoryPresenter
import talvitec.TalviTecInteractor
import talvitec.TalviTecPresenter

/**
 * The ride history screen's component: the screen, its finished rides' list and its scheduled
 * rides' list are injected through it.
 */
interface RideHistoryComponent {
    fun inject(rideHistoryInteractor: RideHistoryInteractor)

    fun inject(rideHistoryPresenter: RideHistoryPresenter)

    fun inject(talviTecInteractor: TalviTecInteractor)

    fun inject(talviTecPresenter: TalviTecPresenter)

    fun inject(mimeTroInteractor: MimeTroInteractor)

    fun inject(mimeTroPresenter: MimeTroPresenter)
}

/**
 * Throws ClassCastException if this Context's application is not a RideHistoryProvider.
 */
val Context.rideHistoryComponent: RideHistoryComponent
    get() {
        return (applicationContext as RideHistoryProvider).rideHistoryComponent as RideHistoryComponent
    }
