/*
 * Focus-change handler shared by two widgets, chosen by kind. For kind 0 it redraws the
 * ChatInputBar's stroke in its focused or default color. For any other value it expands the city
 * search dialog when a SearchCityView gains focus. group must be the matching widget type, or the
 * casts throw ClassCastException.
 */
package ui.focus

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import app.view.ext.applyStroke
import cab.tallano.map.search.impl.unit.city_search.SearchCityView
import cab.tallano.snappuikit.chatinputbar.ChatInputBar

class ChatInputFocusListener(
    private val group: ViewGroup,
    private val kind: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(p0: View?, hasFocus: Boolean) {
        // 0: chat input bar, otherwise: city search view
        when (kind) {
            0 -> {
               val chatInputBar = group as ChatInputBar
                val strokeWidth = chatInputBar.strokeWidth
                val strokeRadius = chatInputBar.strokeRadius
                // The chosen color is wrapped as a single-color list, so the stroke only changes
                // when this listener reapplies it.
                val strokeColor: ColorStateList = ColorStateList.valueOf(
                    if (hasFocus) {
                        // Looks up the state_focused color and falls back to the default. With
                        // focused=blue and default=grey, the stroke is blue while focused and grey
                        // after focus is lost.
                        chatInputBar.strokeColor.getColorForState(
                            intArrayOf(android.R.attr.state_focused),
                            chatInputBar.strokeColor.getDefaultColor()
                        )
                    } else {
                        chatInputBar.strokeColor.getDefaultColor()
                    }
                )

                // The background is passed through unchanged; only the stroke reacts to focus.
                val backgroundColor: ColorStateList = chatInputBar.backgroundColor
                applyStroke(
                    chatInputBar,
                    strokeWidth,
                    strokeRadius,
                    strokeColor,
                    backgroundColor
                )
            }
            else -> {
                // Losing focus does nothing here; the dialog is not collapsed.
                if (hasFocus) {
                    (group as SearchCityView).presenter?.apply {
                        // Skipped when presenter is null.
                        expandDialog()
                    }
                }
            }
        }
    }

}
