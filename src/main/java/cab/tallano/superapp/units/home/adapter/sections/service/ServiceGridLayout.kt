/*
 * Keeps a grid's children in step with a list of services and reuses an existing ServiceIconView
 * at the same position where one is present. Elsewhere it inflates a new item view at that index,
 * removing the old child first only if it is a Space. Children beyond the list are then trimmed.
 * If there are fewer items than the column count from resources, Space fillers pad the row. Every
 * added child gets a weight 1 column so the columns share the width evenly.
 */
package cab.tallano.superapp.units.home.adapter.sections.service

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.Space

import cab.tallano.superapp.R
import cab.tallano.superapp.data.models.home.service.SingleService
import cab.snapp.superapp.databinding.SuperAppItemHomeServiceBinding

class ServiceGridLayout @JvmOverloads constructor(context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0) :
    GridLayout(context, set, defStyleAttr) {

    /**
     * An UNDEFINED start lets GridLayout place the child in the next free cell, and the weight of
     * 1 shares leftover width equally across columns.
     */
    private fun setColumnSpec(view: View) {
        (view.layoutParams as? LayoutParams)?.apply {
            columnSpec = spec(UNDEFINED, 1f)
        }
    }

    fun bindItems(items: List<SingleService>, onClickService: (SingleService) -> Unit) {
        items.forEachIndexed { index, singleService ->
            val child = if (childCount > index) getChildAt(index) else null
            val serviceIconViewCase = child as? ServiceIconView
            val serviceIconView =
                if (serviceIconViewCase == null) {
                    // Space fillers from an earlier bind sit where items now belong, so they are
                    // dropped before the new view is added in their place.
                    val binding = if (child is Space) {
                        removeView(child)
                        SuperAppItemHomeServiceBinding.inflate(LayoutInflater.from(context), this, false)
                    } else {
                        SuperAppItemHomeServiceBinding.inflate(LayoutInflater.from(context), this, false)
                    }
                    // Inflation does not attach the view, so adding it here at the index keeps it
                    // in list order.
                    addView(binding.root, index)
                    setColumnSpec(binding.root)
                    binding.root
                } else {
                    serviceIconViewCase
                }
            serviceIconView.bind(singleService, onClickService)
        }
        // With 6 children and 4 items, this removes 2 children starting at index 4.
        if (childCount > items.size) {
            removeViews(items.size, childCount - items.size)
        }
        val itemsColumnCount = context.resources.getInteger(R.integer.super_app_home_service_icons_column_count)
        // With a column count of 4 and 2 items, 2 Space views are appended, so both icons keep the
        // width of a full row's cell.
        if (items.size < itemsColumnCount) {
            for (i in 0 until itemsColumnCount - items.size) {
                val view = Space(context)
                addView(view)
                setColumnSpec(view)
            }
        }
    }
}
