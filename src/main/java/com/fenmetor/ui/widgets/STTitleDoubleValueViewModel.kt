/*
 * Holds the observable title, the two values and the two hide flags that STTitleDoubleValueView's
 * layout binds to.
 */
package com.fenmetor.ui.widgets

import androidx.databinding.ObservableField

class STTitleDoubleValueViewModel {
    var title = ObservableField<String>()
    var value = ObservableField<String>()
    var value2 = ObservableField<String>()
    var goneSecondValue = ObservableField<Boolean>()
    var goneFirstValue = ObservableField<Boolean>()
}
