package com.valdetia.passenger.bottomsheet.generalitemselector

/**
 * An item that the item selector sheet lists: the title that it shows and the value that a pick
 * returns.
 */
interface GeneralSelectableItem<T> {
    fun getGeneralSelectableTitle(): String
    fun getGeneralSelectableValue(): T
}
