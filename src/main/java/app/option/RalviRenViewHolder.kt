/*
 * Base view holder: onBind fills the view through onBindView, then routes row clicks on read-only
 * items to readOnlyClick. The attach and detach hooks do nothing by default.
 */
package app.option

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class RalviRenViewHolder<T: RalviRenItem>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var readOnlyClick: (() -> Unit)? = null

    open fun onBind(data: T) {
        onBindView(data)
        if (data.readOnly)
            itemView.setOnClickListener {
                readOnlyClick?.invoke()
            }
    }

    open fun onAttach(data: T) {}
    open fun onDetach(data: T) {}

    abstract fun onBindView(data: T)
}
