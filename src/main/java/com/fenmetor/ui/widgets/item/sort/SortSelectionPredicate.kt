package com.fenmetor.ui.widgets.item.sort

import androidx.recyclerview.selection.SelectionTracker

/**
 * One choice at a time, and a chosen row stays chosen until another is: a tap can select, not
 * deselect.
 */
class SortSelectionPredicate : SelectionTracker.SelectionPredicate<Long>() {

    override fun canSetStateForKey(key: Long, nextState: Boolean): Boolean = nextState

    override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean = nextState

    override fun canSelectMultiple(): Boolean = false
}
