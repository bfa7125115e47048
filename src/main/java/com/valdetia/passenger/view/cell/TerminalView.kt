/*
 * Shows a terminal row with a contact name, an address, a last-row flag and an address line limit.
 * onBind stores the model and hands it to the static setTerminal. setTerminal is also a data
 * binding adapter for the terminal, isLast and maxLines attributes, so XML-bound and adapter-bound
 * rows share one path. Taps call callback with the bound terminal. When no callback is set, the
 * info icon is hidden.
 */
package com.valdetia.passenger.view.cell

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.adapter.BindableCell
import com.valdetia.passenger.binding.TerminalViewBinding
import com.valdetia.passenger.data.response.TerminalsItem
import com.valdetia.passenger.repository.strRes
import com.valdetia.passenger.view.BaseCustomView

class TerminalView : BaseCustomView<TerminalViewBinding>, BindableCell<TerminalsItem> {

    constructor(activity: Activity) : super(activity)
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, callback: ((TerminalsItem) -> Unit)?) : super(context) {
        this.callback = callback
    }

    @LayoutRes
    override fun layout(): Int = AppResources.Layout.box_cell_terminal_view

    override fun onBind(model: TerminalsItem, position: Int, payload: Any?) {
        binding.terminal = model
        // isLast comes from the model, while maxLines keeps its default of 3 on this path.
        setTerminal(this, model, model.isLast)
    }

    /**
     * Set this before setTerminal runs. setTerminal only ever hides the info icon and never shows
     * it again, so assigning a callback afterwards leaves the icon invisible.
     */
    var callback: ((TerminalsItem) -> Unit)? = null

    fun onClick() {
        callback?.invoke(binding.terminal)
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["terminal", "isLast", "maxLines"], requireAll = false)
        fun setTerminal(terminalView: TerminalView, item: TerminalsItem?, isLast: Boolean = false, maxLines: Int = 3) {

            terminalView.binding.terminal = item

            // A null item, a null contact name or an empty contact name all fall back to the
            // unknown string.
            val contactName = strRes(AppResources.StringRes.box_unknow).let {
                item?.let { terminal ->
                    terminal.contactName?.takeIf { name -> name.isNotEmpty() } ?: it
                } ?: it
            }

            // An empty verboseAddress falls back to address, or to the unknown string if address
            // is null. A non-empty verboseAddress is used as is. A null verboseAddress yields the
            // unknown string even when address is set; for example, verboseAddress "" with address
            // "Main St" gives "Main St".
            val address = item?.let {
                it.verboseAddress?.takeIf { value -> value.isEmpty() }?.let { _ ->
                    it.address ?: strRes(AppResources.StringRes.box_unknow)
                } ?: it.verboseAddress ?: strRes(AppResources.StringRes.box_unknow)
            } ?: strRes(AppResources.StringRes.box_unknow)

            terminalView.binding.terminalContactName.text = contactName
            terminalView.binding.terminalAddress.text = address
            terminalView.binding.isLast = isLast
            terminalView.binding.terminalAddress.maxLines = maxLines

            if (terminalView.callback == null) {
                terminalView.binding.ivInfo.visibility = INVISIBLE
            }
        }
    }
}
