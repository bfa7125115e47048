/*
 * Shows impairment models as switch rows and hides the divider on the last row. Each switch change
 * is reported to onImpairmentItemClick with the model at the position captured when the row was
 * bound and the switch's new state.
 */
package profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.cab.side.data.profile.ImpairmentModel
import databinding.ImpairmentItemBinding

internal class ImpairmentAdapter(
    private val items: List<ImpairmentModel>,
    private val onImpairmentItemClick: (impairmentModel: ImpairmentModel, switchState: Boolean?) -> Unit
) : RecyclerView.Adapter<ImpairmentAdapter.ImpairmentViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ImpairmentViewHolder, position: Int) {
        // With 3 items, only position 2 gets true, so only that row hides its divider.
        holder.bind(items[position], position == itemCount - 1)
        // A new listener is set on every bind, so a recycled holder reports the position it now
        // shows, not its earlier one.
        holder.binding.impairmentSwitch.setSwitchOnCheckedChangeListener(
            ItemCheckedListener(this, position)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImpairmentViewHolder {
        val binding = ImpairmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImpairmentViewHolder(binding)
    }

    internal class ImpairmentViewHolder(val binding: ImpairmentItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ImpairmentModel, isLastItem: Boolean) {
            binding.impairmentSwitch.setDividerVisibility(if (isLastItem) View.GONE else View.VISIBLE)
            binding.impairmentSwitch.setTitleText(binding.root.context.getString(item.title))
            binding.impairmentSwitch.switchState = item.isChecked
        }
    }

    /**
     * Holds the adapter and a fixed position; it looks the item up at click time, from the same
     * items list the adapter binds from.
     */
    internal class ItemCheckedListener(private val adapter: ImpairmentAdapter, private val position: Int) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // The callback takes a nullable state, but this path always passes the switch's real
            // Boolean value.
            adapter.onImpairmentItemClick.invoke(adapter.items[position], isChecked)
        }
    }
}
