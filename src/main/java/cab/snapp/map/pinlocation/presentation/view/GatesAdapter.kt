/*
 * A RecyclerView adapter that lists gate titles, each paired with a flag saying whether it is the
 * selected gate, and shows an icon only on the selected row. The selection is set from outside
 * through setValues or by a click on a row. Either way every pair is rebuilt so that at most one
 * index is true, and the whole list is redrawn. The click also reports the index to the callback.
 * The last row hides its divider.
 */
package cab.snapp.map.pinlocation.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cab.tallano.map.databinding.PinLocationItemGateBinding
import cab.tallano.snappuikit.cell.IconCell

internal class GatesAdapter(
    private val onItemSelectedListener: (Int) -> Unit
) : RecyclerView.Adapter<GatesAdapter.GateViewHolder>() {

    override fun getItemCount(): Int {
        return values.size
    }

    /**
     * Holds (title, selected) pairs. A null list passed to setValues leaves the current pairs
     * untouched.
     */
    private var values: MutableList<Pair<String, Boolean>> = mutableListOf()

    fun setValues(values: List<String>?, value: Int) {
        values?.let {
            // If value is outside the list, for example -1 or the list size, no row is marked
            // selected.
            this.values = it.mixWithSelected { index -> index == value }
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: GateViewHolder, position: Int) {
        // With three items, only position 2 gets isLast and so hides its divider.
        holder.bind(values[position], position == itemCount - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GateViewHolder {
        val binding = PinLocationItemGateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The ViewHolder needs an IconCell, so the layout's root view must be an IconCell.
        return GateViewHolder(binding.root)
    }

    inner class GateViewHolder(private val view: IconCell) : RecyclerView.ViewHolder(view) {

        fun bind(value: Pair<String, Boolean>, isLast: Boolean) {
            view.setTitleText(value.first)
            view.setOptionalIconVisibility(if (value.second) View.VISIBLE else View.GONE)
            if (isLast) {
                view.setDividerVisibility(View.GONE)
            } else {
                view.setDividerVisibility(View.VISIBLE)
            }
        }

        fun setOnClickListener(listener: View.OnClickListener) {
            this.view.setOnClickListener(listener)
        }

        init {
            setOnClickListener {
                // The position is -1 when the holder is no longer tied to a row, so a click in
                // that state is ignored.
                if (adapterPosition == -1) return@setOnClickListener
                // Clicking row 1 of ["A","B","C"] gives [(A,false),(B,true),(C,false)].
                values = values.map { it.first }.mixWithSelected { index -> index == adapterPosition }
                onItemSelectedListener(adapterPosition)
                // A full redraw is needed because the row that was selected before must also lose
                // its icon.
                notifyDataSetChanged()
            }
        }
    }

    private fun List<String>.mixWithSelected(predicate: (Int) -> Boolean): MutableList<Pair<String, Boolean>> {
        return mapIndexed { index, item -> Pair(item, predicate(index)) }.toMutableList()
    }
}
