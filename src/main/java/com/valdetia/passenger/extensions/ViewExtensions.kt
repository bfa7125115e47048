package com.valdetia.passenger.extensions

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.valdetia.passenger.AppResources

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

/** Shows a toast of the module, in its font. */
fun Toast.showValdeTiaToast() {
    (view as? ViewGroup)?.let { group ->
        (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<TextView>().forEach {
            it.typeface = ResourcesCompat.getFont(it.context, AppResources.FontIds.iran_sans_x_medium)
        }
    }
    show()
}
