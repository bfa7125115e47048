package app.view.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** A view that a dialog adds from [layoutRes]; [afterViewCreated] fills it once inflated. */
open class ViewProvider(@LayoutRes val layoutRes: Int) {

    fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false).also { afterViewCreated(it) }

    open fun afterViewCreated(view: View) {
    }
}
