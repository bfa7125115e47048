/*
 * Shows a delete confirmation dialog, built on the first request and reused after that.
 */
package app.search2

import android.content.Context
import app.res3.R
import cab.tallano.snappuikit.dialog.TallanoDialog2

class SearchHistoryDialog(private val context: Context) {

    private var dialog: TallanoDialog2? = null

    /**
     * The dialog is built once and shows itself on build, so the title and onDeleteClicked from
     * the first call stay in effect; later calls only show it again.
     */
    fun showDialog(title: String, onDeleteClicked: () -> Unit) {
        if (dialog == null) {
            dialog = TallanoDialog2.Builder(context)
                .title(title)
                .negativeBtnText(context.getString(R.string.cancel_remove_search_history))
                .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
                .doOnNegativeBtnClick { dismissDialog() }
                .positiveBtnText(context.getString(R.string.delete))
                .positiveBtnMode(TallanoDialog2.ButtonMode.ERROR_OUTLINED)
                .doOnPositiveBtnClick { onDeleteClicked(); this.dismissDialog() }
                .cancelable(true)
                .showCancel(true)
                .showOnBuild(true)
                .build()
        } else {
            dialog!!.show()
        }
    }

    /**
     * Does nothing before the first showDialog; the instance is kept, not cleared, so later calls
     * can show it again.
     */
    fun dismissDialog() {
        dialog?.dismiss()
    }
}
