/*
 * Handles the search field's keyboard action key: any editor action submits the search through the
 * presenter and then hides the soft keyboard.
 */
package club.ralmeno

import android.view.KeyEvent
import android.widget.TextView
import app.ui.extensions.hideSoftKeyboard
import cab.tallano.snappuikit.searchfield.SearchField
import cab.tallano.superapp.club.impl.units.search.ClubSearchView

class SearchEditorActionListener(
    private val view: ClubSearchView,
    private val searchField: SearchField
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        view.presenter?.onClickSearchEditorAction()
        searchField.hideSoftKeyboard()
        // Returning true marks the action consumed.
        return true
    }
}
