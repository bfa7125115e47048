package com.fenmetor.ui.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * One row of GeneralBindableAdapter: it names its layout, binding class and holder class, and
 * binds itself to the holder that the adapter made from them.
 */
abstract class BaseRecyclerItem {

    abstract fun bind(holder: RecyclerView.ViewHolder)

    abstract fun layoutId(): Int

    abstract fun bindingType(): Class<*>

    abstract fun holderType(): Class<*>
}
