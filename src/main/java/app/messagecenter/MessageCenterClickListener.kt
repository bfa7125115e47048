/*
 * Handles the message center's toolbar clicks, with the constructor id choosing the action. The
 * back action forwards to the presenter. Mark-all tells the presenter, then builds a confirmation
 * dialog and subscribes to its button streams. Those subscriptions go into the view's
 * compositeDisposable, so they are released with the view. Each presenter call is skipped while
 * the presenter is null.
 */
package app.messagecenter

import android.view.View
import app.ui.extensions.getString
import cab.tallano.retention.messagecenter.impl.R
import cab.tallano.retention.messagecenter.impl.units.MessageCenterView
import cab.tallano.snappuikit.dialog.TallanoDialog2
import io.reactivex.rxkotlin.addTo

class MessageCenterClickListener(private val view: MessageCenterView, private val id: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        fun backClicked() {
            view.presenter?.onBackPressed()
        }

        fun markAllViewed() {
            view.presenter?.clickOnMarkAllReadIcon()
            // A new dialog is built on every click, so repeated clicks each add their own pair of
            // subscriptions.
            val builder = TallanoDialog2.Builder(view.context)
            val markAllAsReadDialog = builder
                .title(view.getString(R.string.message_center_mark_all_as_read_title))
                .descriptionImage(R.drawable.common_illus_mark_as_read_message)
                .positiveBtnText(view.getString(R.string.message_center_mark_all_as_read_positive_btn_title))
                .negativeBtnText(view.getString(R.string.message_center_mark_all_as_read_negative_btn_title))
                .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL_OUTLINED)
                .description(view.getString(R.string.message_center_mark_all_as_read_desc))
                .build()
            // The button stream may be null, and in that case no handler is attached.
            markAllAsReadDialog.positiveClick()?.let {
                it.subscribe {
                    view.presenter?.clickOnMarkAsReadDialogPositiveButton()
                }.addTo(view.compositeDisposable)
            }
            markAllAsReadDialog.negativeClick()?.let {
                it.subscribe {
                    view.presenter?.clickOnMarkAsReadDialogNegativeButton()
                }.addTo(view.compositeDisposable)
            }
            // The dialog is shown only after both handlers are attached.
            markAllAsReadDialog.show()

        }

        // 0 is the back button, any other value the mark-all-as-read button
        when (id) {
            // Id 0 means the back button; every other id, including unexpected ones, opens the
            // mark-all dialog.
            0 -> backClicked()

            else -> markAllViewed()
        }
    }
}
