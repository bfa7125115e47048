/*
 * A vertical gate list built on GatesAdapter that keeps the selected index in value. Clicks update
 * value before they reach the external listener. Assigning displayedValues passes the list and the
 * current value to the adapter and scrolls to that row. Set value before displayedValues so that
 * the right row is marked.
 */
package cab.snapp.map.pinlocation.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import cab.tallano.map.databinding.PinLocationAreaGatewayGateViewBinding

internal class GatesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding = PinLocationAreaGatewayGateViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Adapter clicks store the index first, so the listener can read value and get the new index.
     */
    private val gatesAdapter: GatesAdapter = GatesAdapter {
        value = it
        listener?.invoke(it)
    }

    private var listener: ((Int) -> Unit)? = null

    /**
     * Assigning this alone does not redraw the list. It takes effect on the next displayedValues
     * assignment.
     */
    var value = 0

    fun setOnValueChangedListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

    var displayedValues: MutableList<String>? = null
        set(value) {
            field = value
            // A null list keeps the adapter's old rows, but field still becomes null.
            gatesAdapter.setValues(value, this.value)
            if (!value.isNullOrEmpty()) {
                // Scroll to the selected gate once the list has been updated
                binding.viewAreaGatewayGatesList.post { binding.viewAreaGatewayGatesList.smoothScrollToPosition(this.value) }
            }
        }

    init {
        with(binding.viewAreaGatewayGatesList) {
            adapter = gatesAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }
}
