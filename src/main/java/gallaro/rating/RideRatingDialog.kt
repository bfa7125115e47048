/*
 * Shows a star-rating dialog and reports the chosen rating, a dismissal or a close-button click
 * through the three callbacks. The dialog is built on the first showDialog call and reused by
 * later calls until dismiss clears it. After that, the next showDialog builds a fresh dialog and
 * rating bar.
 */
package gallaro.rating

import android.content.Context
import android.view.LayoutInflater
import app.resources11.StringResources
import app.ui.binding2.LayoutGallaRoRatingBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.snappuikit.rating.star_rating_bar.StarRatingBar

class RideRatingDialog(
    private val context: Context,
    private val onRateSelected: (Int) -> Unit,
    private val onDialogDismissed: () -> Unit,
    private val onCloseButtonClicked: () -> Unit
) : StarRatingBar.OnRatingChangeListener {
    /**
     * Null before the first showDialog and after each dismiss.
     */
    private var dialog: TallanoDialog2? = null

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    fun isShowing(): Boolean {
        return dialog?.isShowing == true
    }

    fun showDialog() {
        if (dialog == null) {
            val layoutBinding = LayoutGallaRoRatingBinding.inflate(LayoutInflater.from(context), null, false)
            dialog =
                TallanoDialog2.Builder(context)
                    .title(StringResources.in_ride_rating_dialog_title)
                    .description(StringResources.in_ride_rating_dialog_subtitle)
                    .withCustomView()
                    .view(layoutBinding.root)
                    .showCancel(true)
                    .build()

            dialog?.setOnDismissListener { onDialogDismissed.invoke() }
            dialog?.setCancelBtnClickListener { onCloseButtonClicked.invoke() }
            // The class itself serves as the rating bar's listener, so each rating change calls
            // onRateSelected with the new star count. The dialog stays open after a rating change.
            layoutBinding.gallaRoRatingRatingBar.onRatingChangeListener = this
        }
        // When an instance already exists, showDialog only shows it again and builds no second
        // dialog.
        dialog?.show()
    }

    override fun onRatingChange(ratingBar: StarRatingBar?, rating: Int) {
        onRateSelected.invoke(rating)
    }
}
