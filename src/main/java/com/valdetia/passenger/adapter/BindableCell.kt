package com.valdetia.passenger.adapter

/** A list cell that shows one item of a [SectionAdapter]: its model, its position and the item's payload. */
interface BindableCell<T> {
    fun onBind(model: T, position: Int, payload: Any?)
}
