package com.fenmetor.ui.widgets.switcher

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * Two tabs side by side (0 and 1); tapping one selects it and tells the listener which.
 */
class STSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tabs = listOf(AppCompatTextView(context), AppCompatTextView(context))
    private var selectionChanged: ((Int) -> Unit)? = null
    internal var selectedTab: Int? = null

    init {
        orientation = HORIZONTAL
        tabs.forEachIndexed { index, tab ->
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            tab.setOnClickListener {
                if (selectedTab != index) {
                    setSelected(index)
                    selectionChanged?.invoke(index)
                }
            }
        }
    }

    fun setFirstText(text: String?) {
        tabs[0].text = text
    }

    fun setSecondText(text: String?) {
        tabs[1].text = text
    }

    /** Selects a tab without telling the listener (the value comes from the screen's state). */
    fun setSelected(index: Int) {
        selectedTab = index
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
    }

    fun setSelectionChanged(listener: (Int) -> Unit) {
        selectionChanged = listener
    }
}

/** The selected tab, or null before one is selected. */
fun STSwitcher.getSelected(): Int? = selectedTab
