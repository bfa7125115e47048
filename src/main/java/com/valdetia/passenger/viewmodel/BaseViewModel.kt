package com.valdetia.passenger.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Base of the module's view models: a screen attaches its model when its view is made and
 * detaches it when the view goes.
 */
abstract class BaseViewModel : ViewModel() {
    var isAttached = false
        private set

    open fun attach() {
        isAttached = true
    }

    open fun detach() {
        isAttached = false
    }
}
