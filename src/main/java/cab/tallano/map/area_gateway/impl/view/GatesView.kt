/*
 * Shows a scrollable list of Gate options in a RecyclerView and tracks the selected Int value.
 * Assigning displayedValues pushes the list plus the current value into the adapter. A tap in the
 * adapter stores the selection in value and then forwards it to onValueChangedListener.
 */
package cab.tallano.map.area_gateway.impl.view

import gatesbinding.GatesViewBinding
import app.option.cell.OptionAdapter
import area.gateway2.Gate
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager

class GatesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = GatesViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = OptionAdapter { selected ->
        value = selected
        onValueChangedListener?.invoke(selected)
    }

    var displayedValues: List<Gate>? = null
        set(value) {
            field = value
            adapter.setValues(value, this.value)
            if (!value.isNullOrEmpty()) {
                // Posting defers the scroll until the list has laid out the new items; a null or
                // empty list skips it.
                binding.viewAreaGatewayGatesList.post { binding.viewAreaGatewayGatesList.smoothScrollToPosition(0) }
            }
        }

    var onValueChangedListener: ((Int) -> Unit)? = null

    var value: Int = 0

    init {
        binding.viewAreaGatewayGatesList.adapter = adapter
        binding.viewAreaGatewayGatesList.layoutManager = LinearLayoutManager(context)
    }
}
