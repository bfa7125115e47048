package cancellation

import android.content.Context
import android.widget.LinearLayout
import app.resources11.StringResources
import app.snackbar.TallanoSnackbar
import cab.tallano.snappuikit.IxbeFen
import cancelreasons.CancelReasonItem
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

/**
 * The reasons to cancel a ride, as the ride's waiting screen shows them in a dialog: the way back,
 * a row a reason (a tapped reason is the selected one), the cancel with the selected reason (it
 * tells the listener, and the rows and the button wait until they are made active again), and the
 * other way out of the cancel at the end.
 */
class CancellationReasonsController(context: Context) : LinearLayout(context) {
    private val backButton = IxbeFen(context).apply { setText(StringResources.cancel_ride_return) }
    private val reasonRows = LinearLayout(context).apply { orientation = VERTICAL }
    private val positiveButton = IxbeFen(context).apply {
        setText(StringResources.cab_waiting_cancel_ride_request)
        isEnabled = false
    }
    private val otherButton = IxbeFen(context).apply { setText(StringResources.dialog_ride_request_cancellation_title) }
    private var listener: ((CancelReasonItem.ParentItem?, Boolean) -> Unit)? = null

    var selectedReason: CancelReasonItem.ParentItem? = null
        private set

    init {
        orientation = VERTICAL
        addView(backButton)
        addView(reasonRows)
        addView(positiveButton)
        addView(otherButton)
        positiveButton.setOnClickListener {
            setRowsEnabled(false)
            listener?.invoke(selectedReason, true)
        }
    }

    /** [listener] hears the selected reason when the cancel is confirmed with it (true). */
    fun setOnCancelReasonEventListener(listener: (CancelReasonItem.ParentItem?, Boolean) -> Unit) {
        this.listener = listener
    }

    fun onNavigateBack(): Observable<Unit> = backButton.clicks()

    fun onNewCancellationInteraction(onInteraction: () -> Unit) {
        otherButton.setOnClickListener { onInteraction() }
    }

    fun displayReasonList(reasons: List<CancelReasonItem>) {
        reasonRows.removeAllViews()
        reasons.filterIsInstance<CancelReasonItem.ParentItem>().forEach { reason ->
            reasonRows.addView(MaterialTextView(context).apply {
                text = reason.title
                setOnClickListener {
                    selectedReason = reason
                    positiveButton.isEnabled = true
                }
            })
        }
    }

    fun activePositiveButton() = setRowsEnabled(true)

    fun createAndShowSnackBar(message: String, type: Int) {
        TallanoSnackbar.make(this, message, SNACKBAR_MS).setType(type).show()
    }

    private fun setRowsEnabled(enabled: Boolean) {
        for (index in 0 until reasonRows.childCount) reasonRows.getChildAt(index).isEnabled = enabled
        positiveButton.isEnabled = enabled && selectedReason != null
    }

    private companion object {
        const val SNACKBAR_MS = 8000
    }
}
