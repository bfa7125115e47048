/*
 * On a finger lift over the search field's edit-text drawable, this calls the click listener and
 * consumes the event. Every other touch returns false, so normal handling continues.
 */
package search.touch

import android.view.MotionEvent
import android.view.View
import cab.tallano.snappuikit.searchfield.SearchField

class SearchFieldTouchListener(private val searchField: SearchField, private val onClickListener: View.OnClickListener) :
    View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return if (event.action == MotionEvent.ACTION_UP && searchField.isEditTextDrawableTouched(event.x)) {
            onClickListener.onClick(v)
            true
        } else {
            false
        }
    }
}
