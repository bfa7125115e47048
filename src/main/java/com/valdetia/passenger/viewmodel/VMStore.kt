package com.valdetia.passenger.viewmodel

/** Whose store keeps a screen's view model: the screen's own, its parent's, or the activity's. */
sealed class VMStore {
    object Self : VMStore()
    object Parent : VMStore()
    object Activity : VMStore()
}
