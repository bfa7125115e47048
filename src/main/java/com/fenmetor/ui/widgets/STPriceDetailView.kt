package com.fenmetor.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.fenmetor.utils.TextUtils

/**
 * One line of a price's detail: an icon, a title (a passenger type) and the price with its
 * currency, the price given in rials and shown in tomans with Persian digits.
 */
class STPriceDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val icon = ImageView(context)
    private val title = AppCompatTextView(context)
    private val price = AppCompatTextView(context)
    private var currency = ""
    private var amount = 0.0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(icon)
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(price)
    }

    fun setIcon(drawable: Drawable?) {
        icon.setImageDrawable(drawable)
    }

    fun setItemTitle(text: String?) {
        title.text = text
    }

    fun setItemPriceCurrency(text: String?) {
        currency = text.orEmpty()
        showPrice()
    }

    fun setItemPrice(rials: Double) {
        amount = rials
        showPrice()
    }

    private fun showPrice() {
        price.text = TextUtils.rialToToman(amount) + " " + currency
    }
}
