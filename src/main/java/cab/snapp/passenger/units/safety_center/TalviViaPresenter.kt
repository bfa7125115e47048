/*
 * Maps safety-center clicks to interactor work and maps config availability to view state. Most
 * click handlers start the action and then report it. Sharing works differently: it first opens a
 * confirmation dialog, and the ride is shared only when the dialog's action is clicked.
 */
package cab.snapp.passenger.units.safety_center

import android.app.Activity
import android.view.View

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.passenger.play.R

class TalviViaPresenter : BasePresenter<TalviViaView, TalviViaInteractor>() {

    fun onSafetyExitClick() {
        interactor?.exitSafety()
    }

    fun onEducationalContentClick() {
        interactor?.navigateToEducationalContent()
        interactor?.reportEducationalContentClicked()
    }

    fun onShareTripClick() {
        view?.run {
            showShareRideDialog(
                R.string.ic_font_ride_share,
                R.string.ride_share_dialog_title,
                R.string.ride_share_dialog_content,
                R.string.ride_share_dialog_action_text, View.OnClickListener {
                    // Inside view?.run, this refers to the view, so the outer presenter is named
                    // explicitly; the dialog is closed after sharing starts.
                    this@TalviViaPresenter.interactor?.shareRide()
                    this@TalviViaPresenter.view?.hideShareRideDialog()
                })
        }
        // The tap is reported as soon as the dialog opens, whether or not the user then goes on to
        // share.
        interactor?.reportShareTripClicked()
    }

    fun onCallSupportClick() {
        interactor?.navigateToCallSupport()
        interactor?.reportCallSupportClicked()
    }

    fun onCallEmsClick(activity: Activity) {
        interactor?.callEms(activity, "115")
        interactor?.reportCallEmsClicked()


    }

    fun onCallSupportServiceAvailability(available: Boolean?) {

        // Only true shows the entry, while false and a null from a missing config both hide it.
        when (available) {
            true -> {

                view?.showCallSupport()

            }
            false -> {
                view?.hideCallSupport()
            }
            else -> {
                view?.hideCallSupport()
            }
        }

    }

    fun onCallEmsServiceAvailable(available: Boolean?) {
        when (available) {
            true -> {

                view?.showCallEms()

            }
            false -> {
                view?.hideCallEms()
            }
            else -> {
                view?.hideCallEms()
            }
        }

    }

    fun hideEducationalContent() {
        view?.hideEducationalContent()
    }

    companion object

}
