package com.valdetia.passenger.bottomsheet.message

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import com.valdetia.passenger.binding.BoxBottomSheetGeneralMessageBinding
import com.valdetia.passenger.bottomsheet.BaseBottomSheet
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.viewmodel.BaseViewModel

/**
 * A message sheet: an icon, a title, a text and one or two buttons. [registerCallback] runs with the
 * sheet when its view is made, for the caller's observers; the main button shows the sheet loading
 * until the caller calls [hideLoading].
 */
class GeneralMessageBottomSheet(
    private val registerCallback: (GeneralMessageBottomSheet) -> Unit = {}
) : BaseBottomSheet<BoxBottomSheetGeneralMessageBinding, GeneralMessageBottomSheet.MessageViewModel>() {

    /** The sheet keeps nothing beyond its view. */
    class MessageViewModel : BaseViewModel()

    /**
     * A button: its text and text colour resources, the text colour while pressed (else the same), what a
     * tap does and its background (else the theme's).
     */
    class ActionButton(
        val context: Context,
        val text: Int,
        val textColor: Int,
        val pressedTextColor: Int?,
        val buttonClickListener: View.OnClickListener,
        val background: Int?
    )

    private var imgDrawable = 0
    private var title: String? = null
    private var description: String? = null
    private var actionBtn: ActionButton? = null
    private var secondaryBtn: ActionButton? = null

    override fun layout(): Int = AppResources.Layout2.box_bottom_sheet_general_message

    fun config(
        imgDrawable: Int,
        title: String?,
        description: String?,
        actionBtn: ActionButton,
        secondaryBtn: ActionButton? = null,
        cancelable: Boolean = true
    ) {
        this.imgDrawable = imgDrawable
        this.title = title
        this.description = description
        this.actionBtn = actionBtn
        this.secondaryBtn = secondaryBtn
        isCancelable = cancelable
    }

    override fun registerObservers() {
        registerCallback(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivIcon.setImageResource(imgDrawable)
        binding.tvTitle.text = title
        binding.tvDescription.text = description
        showButton(binding.btnAction, actionBtn, true)
        showButton(binding.btnSecondary, secondaryBtn, false)
        hideLoading()
    }

    private fun showButton(button: Button, action: ActionButton?, main: Boolean) {
        if (action == null) {
            button.visibility = View.GONE
            return
        }
        button.setText(action.text)
        val color = ContextCompat.getColor(action.context, action.textColor)
        val pressed = action.pressedTextColor?.let { ContextCompat.getColor(action.context, it) } ?: color
        button.setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()), intArrayOf(pressed, color)))
        action.background?.let { button.setBackgroundResource(it) }
        button.setOnClickListener {
            if (main) showLoading()
            action.buttonClickListener.onClick(it)
        }
    }

    fun showLoading() {
        binding.progress.visibility = View.VISIBLE
        binding.btnAction.isEnabled = false
    }

    fun hideLoading() {
        binding.progress.visibility = View.GONE
        binding.btnAction.isEnabled = true
    }
}
