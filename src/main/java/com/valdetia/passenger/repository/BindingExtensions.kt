package com.valdetia.passenger.repository

import androidx.databinding.ViewDataBinding
import com.valdetia.passenger.BR

/** Hands the screen or view that owns a layout to its `view` variable. */
fun ViewDataBinding.setView(view: Any?): Boolean = setVariable(BR.view, view)

/** Hands the view model to the layout's `vm` variable. */
fun ViewDataBinding.setVm(vm: Any?): Boolean = setVariable(BR.vm, vm)
