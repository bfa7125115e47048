/*
 * Sets a view's horizontal bias from a binding, but only when the view sits in a ConstraintLayout
 * and a bias is given.
 */
package com.fenmetor.ui.bindingadapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

@BindingAdapter("horizontalBias")
fun setHorizontalBias(view: View, bias: Float?) {
    val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
    params.horizontalBias = bias ?: return
    view.layoutParams = params
}
