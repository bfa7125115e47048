/*
 * A FrameLayout that inflates a data-bound layout for a title with two values and forwards each
 * setter to its STTitleDoubleValueViewModel. Every constructor runs init, which attaches the
 * layout and hands it the view model. The setters then only change observable fields, and the
 * layout updates through data binding.
 */
package com.fenmetor.ui.widgets

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenmetor.devkit_module.databinding.ComponentStTitleDoubleValueBinding

class STTitleDoubleValueView : FrameLayout {

    /**
     * Public and created before init runs, so callers can also set its fields directly.
     */
    val viewModel = STTitleDoubleValueViewModel()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * The four-argument FrameLayout constructor exists only from Lollipop on.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    fun init() {
        val inflater = LayoutInflater.from(context)
        val binding = ComponentStTitleDoubleValueBinding.inflate(inflater, this, true)
        binding.viewModel = viewModel
    }

    fun setTitle(title: String) {
        viewModel.title.set(title)
    }

    fun setValue(value: String) {
        viewModel.value.set(value)
    }

    fun setSecondValue(value: String) {
        viewModel.value2.set(value)
    }

    fun setGoneSecondValue(value: Boolean) {
        viewModel.goneSecondValue.set(value)
    }

    fun setGoneFirstValue(value: Boolean) {
        viewModel.goneFirstValue.set(value)
    }
}
