/*
 * Shows a list of gates as RecyclerView rows, marking at most one as selected. setValues replaces
 * the whole list with gate and selection-flag pairs and redraws every row. Binding then reads that
 * pair and whether the row is last to set an IconCell's title, optional icon and divider.
 */
package app.option.cell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.area.AreaStrings
import app.area.GateConstants
import app.common.listener.ViewClickListener
import app.option.databinding.OptionCellBinding
import area.gateway2.Gate
import cab.tallano.snappuikit.cell.IconCell

public class OptionAdapter(

    val onItemSelectedListener: (Int) -> Unit) : RecyclerView.Adapter<OptionAdapter.ViewHolder>() {

    private var items: List<Pair<Gate, Boolean>> = ArrayList()

    public override fun getItemCount(): Int {
        val size = items.size
        return size
    }

    /**
     * A null list clears the adapter, and a selectedItem outside the indices, such as -1, leaves
     * every row unselected; gates [A, B, C] with selectedItem 1 become (A,false), (B,true),
     * (C,false).
     */
    fun setValues(values: List<Gate>?, selectedItem: Int) {
        // Each gate is paired with whether it sits at the selected position.
        val finalList = if (values != null) {
            values.mapIndexed { index, item -> item to (index == selectedItem) }
        } else {
            emptyList()
        }
        items = finalList
        // Redraws every row, since the selection of any row may have changed.
        notifyDataSetChanged()
    }

    public override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val isLastItem = position == getItemCount() - 1
        val item = items.get(position)
        holder.bind(item, isLastItem)
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.getContext())
        // Inflated without a parent, so the root's XML layout params are not applied here.
        val binding = OptionCellBinding.inflate(inflater, null, false)
        val root = binding.getRoot()
        return ViewHolder(root)
    }

    public inner class ViewHolder(private val cell: IconCell) : RecyclerView.ViewHolder(cell) {

        init {
            // The click listener is attached once when the holder is created, not on every bind.
            setOnClickListener(ViewClickListener(25, this, this@OptionAdapter))
        }

        fun bind(
            value: Pair<Gate, Boolean>,
            isLastItem: Boolean
        ) {
            val cell = this.cell
            // The optional gate constant shows a localized string instead of its own name.
            val title = if (value.first == GateConstants.OPTIONAL_GATE) {
                cell.getContext().getString(AreaStrings.optional_gate)
            } else {
                value.first.name
            }
            cell.setTitleText(title)
            val isSelected = value.second
            val visibility = if (isSelected) {
                0
            } else {
                8
            }
            cell.setOptionalIconVisibility(visibility)
            // Both branches set the divider, so a recycled holder never keeps a previous row's
            // value.
            if (isLastItem) {
                cell.setDividerVisibility(8)
            } else {
                cell.setDividerVisibility(0)
            }
        }

        fun setOnClickListener(listener: View.OnClickListener?) {
            this.cell.setOnClickListener(listener)
        }
    }
}
