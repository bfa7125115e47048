package com.fenmetor.ui.widgets.ratingbar

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.Observable

@BindingAdapter("rate")
fun STUserRateBarEditor.setRate(rate: Int) {
    this.rateModel.rate.set(rate)
}

@InverseBindingAdapter(attribute = "rate")
fun STUserRateBarEditor.getRate(): Int = this.rateModel.rate.get()!!

@BindingAdapter("rateAttrChanged")
fun STUserRateBarEditor.rateListener(listener: InverseBindingListener) {
    // Any rate change tells two-way binding to read back via getRate.
    this.rateModel.rate.addOnPropertyChangedCallback(object :
        Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            listener.onChange()
        }
    })
}
