/*
 * Binding adapters for visibility, background, height and start/end margins, plus helpers that
 * hide or show the soft keyboard for a view.
 */
package com.fenmetor.ui.bindingadapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

/**
 * The travel modules' view binding adapters, as their generated bindings call them.
 */
@BindingAdapter("isVisible")
fun isVisible(view: View, visible: Boolean) {
    // INVISIBLE keeps the view's space in the layout; isVisibleGone uses GONE instead, which lets
    // the layout close up.
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("isVisibleGone")
fun isVisibleGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("backgroundByResource")
fun setBackgroundByResource(view: View, @DrawableRes resource: Int) {
    if (resource != 0) view.setBackgroundResource(resource)
}

/**
 * The height in pixels, as a view inside a FrameLayout lays it out.
 */
@BindingAdapter("heightInFrame")
fun setHeightInFrame(view: View, height: Float) {
    // A view with no layout params yet gets full-width FrameLayout params; their height is
    // overwritten on the next line.
    val params = view.layoutParams ?: FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
    // toInt truncates, so 12.7 px becomes 12.
    params.height = height.toInt()
    view.layoutParams = params
}

@BindingAdapter("startMargin")
fun setStartMargin(view: View, margin: Float) {
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // Reassigning layoutParams makes the view lay out again. When the params carry no margins,
        // the view is left unchanged.
        it.marginStart = margin.toInt()
        view.layoutParams = it
    }
}

@BindingAdapter("endMargin")
fun setEndMargin(view: View, margin: Float) {
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginEnd = margin.toInt()
        view.layoutParams = it
    }
}

/**
 * Nothing happens when the service is not an InputMethodManager.
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    // Focus comes first because the input method shows for the focused view. The request is marked
    // implicit, not made explicitly by the user.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
