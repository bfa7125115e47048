package cancellation

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources11.StringResources
import app.snackbar.TallanoSnackbar
import cab.tallano.snappuikit.IxbeFen
import cancelreasons.CancelReasonEvent
import cancelreasons.CancelReasonItem
import cancelreasons.CancelReasonsAdapter
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

/**
 * The reasons to cancel a ride, as the ride's waiting screen shows them in a dialog: the way back,
 * the list of reasons ([CancelReasonsAdapter]: a chosen reason opens its description field and its
 * prevention actions), the cancel with the chosen reason, and its description once that is valid
 * (it tells the listener, and the rows and the button wait until they are made active again), and
 * the other way out of the cancel at the end.
 */
class CancellationReasonsController(context: Context) : LinearLayout(context) {
    private val backButton = IxbeFen(context).apply { setText(StringResources.cancel_ride_return) }
    private val reasonsAdapter = CancelReasonsAdapter(::handleCancelReasonEvent)
    private val reasonRows = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = reasonsAdapter
    }
    private val positiveButton = IxbeFen(context).apply {
        setText(StringResources.cab_waiting_cancel_ride_request)
        isEnabled = false
    }
    private val otherButton = IxbeFen(context).apply { setText(StringResources.dialog_ride_request_cancellation_title) }
    private var listener: ((CancelReasonEvent?, Boolean) -> Unit)? = null

    /** The chosen reason, or its description as last typed; null while none is chosen. */
    var selectedReason: CancelReasonEvent? = null
        private set

    /** Whether the cancel may go with [selectedReason]: a reason is chosen and its description, if it asks for one, is valid. */
    private var isReasonComplete = false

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

    /** [listener] hears the chosen reason when the cancel is confirmed with it (true), and a tapped action (false). */
    fun setOnCancelReasonEventListener(listener: (CancelReasonEvent?, Boolean) -> Unit) {
        this.listener = listener
    }

    fun handleCancelReasonEvent(event: CancelReasonEvent) {
        when (event) {
            is CancelReasonEvent.ParentSelected -> {
                selectedReason = event.takeIf { it.selectedParentId != null }
                isReasonComplete = selectedReason != null
            }
            is CancelReasonEvent.DescriptionChanged -> {
                selectedReason = event
                isReasonComplete = event.isValid
            }
            is CancelReasonEvent.ActionClicked -> listener?.invoke(event, false)
        }
        positiveButton.isEnabled = isReasonComplete
    }

    fun onNavigateBack(): Observable<Unit> = backButton.clicks()

    fun onNewCancellationInteraction(onInteraction: () -> Unit) {
        otherButton.setOnClickListener { onInteraction() }
    }

    fun displayReasonList(reasons: List<CancelReasonItem>) {
        reasonsAdapter.updateItems(reasons)
    }

    fun activePositiveButton() = setRowsEnabled(true)

    fun createAndShowSnackBar(message: String, type: Int) {
        TallanoSnackbar.make(this, message, SNACKBAR_MS).setType(type).show()
    }

    private fun setRowsEnabled(enabled: Boolean) {
        for (index in 0 until reasonRows.childCount) reasonRows.getChildAt(index).isEnabled = enabled
        positiveButton.isEnabled = enabled && isReasonComplete
    }

    private companion object {
        const val SNACKBAR_MS = 8000
    }
}
