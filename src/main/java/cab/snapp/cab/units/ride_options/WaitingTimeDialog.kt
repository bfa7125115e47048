/*
 * Shows a cancelable list dialog of waiting-time titles and passes the tapped row's index to the
 * caller; the click subscription is disposed when the dialog is dismissed.
 */
package cab.snapp.cab.units.ride_options

import android.content.Context
import cab.tallano.snappuikit.dialog.TallanoDialog2
import io.reactivex.disposables.CompositeDisposable

fun Context?.showWaitingTimeDialog(waitingTitleList: List<String>, onItemClickListener: (index: Int) -> Unit) {
    val compositeDisposable = CompositeDisposable()
    // With a null receiver nothing is shown and the listener is never called.
    this?.let { context ->
        val chooseWaitingDialog = TallanoDialog2.Builder(context).title(cab.tallano.cab.R.string.cab_ride_option_dialog_title).cancelable(true).showCancel(true).peekHeight(-2).showOnBuild(true).withClickableItemList().setData(waitingTitleList).build()
        chooseWaitingDialog.itemClick()?.subscribe { pair ->
            chooseWaitingDialog.dismiss()
            // The dialog closes first; an item whose index is null is dropped.
            pair.first?.let { index ->
                onItemClickListener(index)
            }
        }?.let { it1 -> compositeDisposable.add(it1) }
        chooseWaitingDialog.setOnDismissListener {
            compositeDisposable.dispose()
        }
    }
}
