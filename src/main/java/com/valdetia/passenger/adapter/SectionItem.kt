package com.valdetia.passenger.adapter

/** One row of a [SectionAdapter]: the view type whose provider makes its cell, its model and a payload for the cell. */
data class SectionItem(val viewType: Int, val data: Any?, val payload: Any?)
