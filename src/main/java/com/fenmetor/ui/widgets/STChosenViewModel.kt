package com.fenmetor.ui.widgets

import androidx.databinding.ObservableField

/**
 * What an STChosenView shows: the chosen value and the hint's text size in pixels.
 */
class STChosenViewModel {
    val data = ObservableField<Any>()
    val hintSize = ObservableField<Int>()
}
