/*
 * A compound widget that inflates a data-bound layout with an optional icon and hint and shows a
 * chosen value through STChosenViewModel. Each constructor reads the attributes it has and calls
 * initLayout once. setData then stores the value and shrinks the hint from 14sp to 12sp when a
 * non-empty value is present, so the hint is full size only while nothing is chosen.
 */
package com.fenmetor.ui.widgets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmetor.devkit_module.R
import com.fenmetor.devkit_module.databinding.ComponentStChosenViewBinding
import com.fenmetor.utils.TextUtils

class STChosenView : ConstraintLayout {

    private lateinit var binding: ComponentStChosenViewBinding
    /**
     * Created with the view, so it exists before initLayout binds it to the layout.
     */
    private val viewModel = STChosenViewModel()

    constructor(context: Context) : super(context) {
        initLayout(null, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.STChosenView)
        val icon: Drawable? = typedArray.getDrawable(R.styleable.STChosenView_st_icon)
        val hint: String? = typedArray.getString(R.styleable.STChosenView_st_hint)
        initLayout(icon, hint)
        // Recycled after initLayout, once the icon and hint have been read out of the array.
        typedArray.recycle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.STChosenView, defStyleAttr, 0)
        val icon: Drawable? = typedArray.getDrawable(R.styleable.STChosenView_st_icon)
        val hint: String? = typedArray.getString(R.styleable.STChosenView_st_hint)
        initLayout(icon, hint)
        typedArray.recycle()
    }

    fun initLayout(icon: Drawable?, hint: String?) {
        val inflater = LayoutInflater.from(context)
        binding = ComponentStChosenViewBinding.inflate(inflater, this, true)
        binding.viewModel = viewModel
        viewModel.hintSize.set(TextUtils.spToPx(14, context))

        if (icon != null)
            binding.imageStChosenIcon.setImageDrawable(icon)

        if (hint != null)
            binding.textStChosenHint.text = hint

        // Marks the value text as selected, the state a TextView needs before marquee ellipsizing
        // scrolls.
        binding.textStChosen.isSelected = true
    }

    fun setData(data: Any?) {
        // The empty check uses toString, so any object whose string form is empty counts as no
        // data.
        if (data == null || data.toString().isEmpty())
            viewModel.hintSize.set(TextUtils.spToPx(14, context))
        else
            viewModel.hintSize.set(TextUtils.spToPx(12, context))
        viewModel.data.set(data)
    }

    /**
     * Replaces the hint taken from the st_hint attribute; binding is always set by the
     * constructors before this can run.
     */
    fun setSt_hint(hint: String) {
        binding.textStChosenHint.text = hint
    }

}
