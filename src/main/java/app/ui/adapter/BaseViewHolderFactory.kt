/*
 * Open base for view-holder factories, supplying an EmptyViewHolder for view types they don't
 * handle.
 */
package app.ui.adapter

import android.view.ViewGroup
import viewholder2.EmptyViewHolder

open class BaseViewHolderFactory {


    fun getUnknownViewHolder(parent: ViewGroup): EmptyViewHolder {
        return EmptyViewHolder(parent.context)
    }
}
