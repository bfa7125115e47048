/*
 * Shows one key and value pair in two text views, filled by data-binding adapters. The key may
 * come as literal text or as a string resource id, each with its own overload. A gravity attribute
 * can push the value to the end side.
 */
package com.valdetia.passenger.view.cell

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.databinding.BindingAdapter
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.binding.BoxCellKeyValueViewBinding
import com.valdetia.passenger.data.response.TerminalsItem
import com.valdetia.passenger.repository.StringResources
import com.valdetia.passenger.util.NullSafe
import com.valdetia.passenger.view.BaseCustomView

class KeyValueView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomView<BoxCellKeyValueViewBinding>(context, attributeSet, defStyle) {

    override fun layout() = AppResources.layout.box_cell_key_value_view

    var callback: ((TerminalsItem) -> Unit)? = null

    /**
     * Lets callers pass an Activity and reach the Context constructor.
     */
    constructor(activity: Activity): this(activity as Context)

    constructor(context: Context, callback: ((TerminalsItem) -> Unit)?): this(context) {
        this.callback = callback
    }

    fun setClickCallback(callback: ((TerminalsItem) -> Unit)?) {
        this.callback = callback
    }

    companion object {

        @JvmStatic
        @BindingAdapter(requireAll = false, value = ["key", "value"])
        fun setKeyValue(keyValueView: KeyValueView, key: String?, value: String?) {
            // Both texts are written only inside safeLet's block, which takes non-null values;
            // when the block does not run, neither view changes.
            NullSafe.safeLet(key, value) { mKey: String, mValue: String ->
                keyValueView.binding.tvKey.text = mKey
                keyValueView.binding.tvValue.text = mValue
            }
        }

        @JvmStatic
        @BindingAdapter(requireAll = false, value = ["key", "value"])
        fun setKeyValue(keyValueView: KeyValueView, key: Int?, value: String?) {
            NullSafe.safeLet(key, value) { mKey: Int, mValue: String ->
                keyValueView.binding.tvKey.text = StringResources.strRes(mKey)
                keyValueView.binding.tvValue.text = mValue
            }
        }

        @JvmStatic
        @BindingAdapter("gravity")
        fun setValueGravity(keyValueView: KeyValueView , gravity : Boolean? = false){
            // False or null leaves the current gravity; it is never reset to the start side.
            if (gravity == true)
                keyValueView.binding.tvValue.gravity = Gravity.END
        }

    }

}
