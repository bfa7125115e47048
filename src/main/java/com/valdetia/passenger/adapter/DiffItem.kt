package com.valdetia.passenger.adapter

/**
 * An item that a list's differ compares: the same item, and the same contents.
 */
interface DiffItem {
    fun areItemsTheSame(o: DiffItem): Boolean
    fun areContentsTheSame(o: DiffItem): Boolean
}
