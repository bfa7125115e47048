package com.fenmetor.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.fenmetor.utils.TextUtils
import java.util.Locale

/**
 * A guests' rating as the hotel cards and reviews show it: the score with one decimal, in Persian
 * digits.
 */
class STUserRateGrade @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setUserRate(rate: Double) {
        text = TextUtils.toPersianNumber(String.format(Locale.US, "%.1f", rate))
    }
}
