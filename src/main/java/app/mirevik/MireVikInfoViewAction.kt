/*
 * One callback class for many MireVikInfoView handlers, picked by the action code. Most codes
 * expect a Unit argument and forward to a MireVikInfoView helper or to the presenter. Code 3 takes
 * a snackbar, dismisses it and opens history. Code 5 takes an ImageView and fills it through Glide
 * with a solid color read from a theme attribute. Codes 0, 2, 6, 7 and 8 return their helper's
 * result, and the rest return Unit.
 */
package app.mirevik

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import app.resources11.AttrResources
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.cab.units.footer.schedule_ride_info.MireVikInfoView
import com.bumptech.glide.Glide

class MireVikInfoViewAction(val view: MireVikInfoView, val action: Int) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        return when(action) {
            0 -> {
                val this_ = view
                // The cast only checks the argument: anything other than Unit throws
                // ClassCastException.
                p1 as Unit
                val result = MireVikInfoView.showCancelDialogAction(this_)
                result
            }
            1 -> {
                val this_ = view
                p1 as Unit
                this_.presenter?.onPromoCellClick()
                Unit
            }
            2 -> {
                val this_ = view
                p1 as Unit
                val result = MireVikInfoView.collapseBottomSheetAction(this_)
                result
            }
            3 -> {
                val this_ = view
                val it = p1 as TallanoSnackbar
                // The snackbar is dismissed before navigating to history.
                it.dismiss()
                this_.presenter?.onGoToHistoryClicked()
                Unit
            }
            4 -> {
                val this_ = view
                p1 as Unit
                this_.presenter?.onEditMireVikClicked()
                Unit
            }
            5 -> {
                val this_ = view
                val it = p1 as ImageView
                Glide.with(this_.getContext())
                    .load(ColorDrawable(getColorFromAttribute(this_.getContext(), AttrResources.colorOnSurfaceVariant)))
                    .centerInside()
                    .into(it)
                Unit
            }
            6 -> {
                val this_ = view
                p1 as Unit
                // Codes 6 and 8 close the cancel dialog through different helpers, while 7
                // confirms the cancellation.
                val result = MireVikInfoView.dismissCancelDialogNegativeAction(this_)
                result
            }
            7 -> {
                val this_ = view
                p1 as Unit
                val result = MireVikInfoView.confirmCancelMireVikAction(this_)
                result
            }
            8 -> {
                val this_ = view
                p1 as Unit
                val result = MireVikInfoView.dismissCancelDialogAction(this_)
                result
            }
            else -> {
                val this_ = view
                p1 as Unit
                // Every code outside 0 to 8, including negative ones, goes to main.
                this_.presenter?.onGoToMainClicked()
                Unit
            }
        }
    }
}
