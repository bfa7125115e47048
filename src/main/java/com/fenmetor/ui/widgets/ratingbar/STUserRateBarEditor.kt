/*
 * Binds an integer rate two ways between data binding and a vertical view with a title above a
 * seek bar. A binding write reaches setRate, which sets the model's observable field, and the
 * view's own callback then moves the bar. A user drag sets the same field, and the callback added
 * by rateListener makes binding read the value back through getRate.
 */
package com.fenmetor.ui.widgets.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.Observable

@BindingAdapter("rate")
fun STUserRateBarEditor.setRate(rate: Int) {
    // ObservableField.set notifies only when the value differs, so a value echoed back through
    // binding does not loop.
    this.rateModel.rate.set(rate)
}

@InverseBindingAdapter(attribute = "rate")
fun STUserRateBarEditor.getRate(): Int = this.rateModel.rate.get()!!

@BindingAdapter("rateAttrChanged")
fun STUserRateBarEditor.rateListener(listener: InverseBindingListener) {
    this.rateModel.rate.addOnPropertyChangedCallback(object :
        Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            listener.onChange()
        }
    })
}

/**
 * A guest's rate of one aspect of a hotel, 0 to 5, set on a seek bar under its title. [rateModel]
 * holds the rate that the adapters above bind, and the bar follows it.
 */
class STUserRateBarEditor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val rateModel = RateModel()
    private val titleView = AppCompatTextView(context)
    private val rateBar = AppCompatSeekBar(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(rateBar)
        // Progress runs from 0 to 5, so dragging to the far end gives 5.
        rateBar.max = 5
        rateModel.rate.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Setting progress here reports fromUser as false, so the listener below does not
                // write the value back, and a null field shows as 0.
                rateBar.progress = rateModel.rate.get() ?: 0
            }
        })
        rateBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, value: Int, fromUser: Boolean) {
                if (fromUser) rateModel.rate.set(value)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    class RateModel {
        val rate = ObservableField(0)
    }
}
