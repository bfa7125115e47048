/*
 * Shows one terminal in a list. onBind hands the item, its last-in-list flag and a one-based
 * position to the setTerminal binding adapter, which fills the layout's bindings. The same adapter
 * serves layout XML through the terminal, isLast and terminalNumber attributes.
 */
package com.valdetia.passenger.view.cell

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.adapter.BindableCell
import com.valdetia.passenger.binding.BoxCellEditTerminalViewBinding
import com.valdetia.passenger.data.response.TerminalsItem
import com.valdetia.passenger.repository.StringResources
import com.valdetia.passenger.view.BaseCustomView

class EditTerminalView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomView<BoxCellEditTerminalViewBinding>(context, attributeSet, defStyle),
    BindableCell<TerminalsItem> {

    override fun layout() = AppResources.layout.box_cell_edit_terminal_view

    override fun onBind(model: TerminalsItem, position: Int, payload: Any?) {

        binding.terminal = model
        // Position 0 is shown as terminal 1.
        setTerminal(this, model, model.isLast, position + 1)

    }

    var callback: ((TerminalsItem) -> Unit)? = null

    /**
     * For creating the cell in code with a click callback already attached.
     */
    constructor(context: Context, callback: ((TerminalsItem) -> Unit)?): this(context) {
        this.callback = callback
    }

    fun setClickCallback(callback: ((TerminalsItem) -> Unit)?) {
        this.callback = callback
    }

    companion object {
        /**
         * requireAll = false lets data binding call this when only some of the attributes are set.
         */
        @JvmStatic
        @BindingAdapter(requireAll = false, value = ["terminal", "isLast", "terminalNumber"])
        fun setTerminal(
            terminalView: EditTerminalView,
            terminal: TerminalsItem,
            isLast: Boolean = false,
            terminalNumber: Int
        ) {
            terminalView.binding.run {
                // This single-argument call resolves to the binding's generated setter, not back
                // to this adapter.
                setTerminal(terminal)
                val unknown = StringResources.strRes(AppResources.string.box_unknow)
                val contactNameStr =
                    if (terminal.contactName.isNullOrEmpty()) unknown else terminal.contactName!!

                terminalContactName.text = contactNameStr
                setIsLast(isLast)
                setTerminalNumber(terminalNumber)
            }
        }

    }

}
