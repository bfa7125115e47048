/*
 * Binding adapters that pass a layout's progressEnd, startValue, endValue and range-change
 * listener straight to the RangeSeekBar's own properties; a null listener is passed on as null.
 */
package com.fenmetor.ui.bindingadapter

import androidx.databinding.BindingAdapter
import com.fenmetor.ui.widgets.rangeseekbar.RangeSeekBar

@BindingAdapter("progressEnd")
fun setProgressEnd(view: RangeSeekBar, value: Int) {
    view.progressEnd = value
}

@BindingAdapter("startValue")
fun setStartValue(view: RangeSeekBar, value: Int) {
    view.startValue = value
}

@BindingAdapter("endValue")
fun setEndValue(view: RangeSeekBar, value: Int) {
    view.endValue = value
}

@BindingAdapter("onRangeChange")
fun setOnRangeChange(view: RangeSeekBar, listener: ((Int, Int) -> Unit)?) {
    view.onRangeChange = listener
}
