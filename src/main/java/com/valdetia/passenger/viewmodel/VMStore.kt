package com.valdetia.passenger.viewmodel

/** Whose store keeps a screen's view model: the screen's own, its parent's, or the activity's. */
enum class VMStore {
    Self,
    Parent,
    Activity
}
