package com.fenmetor.ui.recycler

/**
 * A row that shows whether the adapter's selection tracker holds it.
 */
interface SelectableItem {
    fun onSelectionChanged(isSelected: Boolean)
}
