package com.fenmetor.ui.bindingadapter

import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Hands each scroll of the app bar to [onChange]: whether it is open at all (the end state that
 * the view models hand back to setExpanded), its vertical
 * offset (0 expanded, -totalScrollRange collapsed) and its scroll range.
 */
@BindingAdapter("onOffsetChange")
fun onOffsetChange(appBar: AppBarLayout, onChange: ((Boolean, Int, Int) -> Unit)?) {
    onChange ?: return
    appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
        onChange(abs(verticalOffset) < layout.totalScrollRange, verticalOffset, layout.totalScrollRange)
    })
}
