package com.valdetia.passenger.extensions

import android.view.View
import android.view.ViewTreeObserver

/** Runs [block] on the view's next layout pass, once. */
fun View.onceOnGlobalLayout(block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}

/** The same as [onceOnGlobalLayout]: the caller learns of the first layout after it asks. */
fun View.observeGlobalLayoutOnce(block: () -> Unit) = onceOnGlobalLayout(block)
