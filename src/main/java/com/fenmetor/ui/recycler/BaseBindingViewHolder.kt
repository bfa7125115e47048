package com.fenmetor.ui.recycler

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of a row's binding. It is the binding's lifecycle owner: started while the row is
 * attached to the window, so LiveData in the row's layout updates only then.
 */
open class BaseBindingViewHolder<B : ViewDataBinding>(itemView: View, val binding: B) :
    RecyclerView.ViewHolder(itemView), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this).apply {
        currentState = Lifecycle.State.CREATED
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    open fun attached() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    open fun detached() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }
}
