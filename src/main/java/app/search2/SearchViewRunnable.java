/*
 * Runs one deferred step on a SearchView, picked by an action code. The step either opens the soft
 * keyboard on the search field or finishes the work that follows a keyboard hide.
 * SearchViewClickListener posts it with code 1, which takes the second path.
 */
package app.search2;

import androidx.appcompat.widget.AppCompatEditText;

import cab.tallano.map.search.impl.unit.SearchView;
import cab.tallano.snappuikit.searchfield.SearchField;

import app.ui.extensions.KeyboardExtensionsKt;

public final class SearchViewRunnable implements Runnable {
    // 0 shows the soft keyboard on the search field, any other value runs the post-keyboard-hide step
    public final int action;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, int action) {
        this.action = action;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                {
                    SearchField searchField = searchView.searchField;
                    // If the field or its edit text is missing, no keyboard is shown and no error
                    // is raised.
                    if (searchField != null) {
                        AppCompatEditText editText = searchField.getEditText();
                        if (editText != null) {
                            KeyboardExtensionsKt.showSoftKeyboard(editText);
                        }
                    }
                    return;
                }
            default:
                SearchView.onKeyboardHidden(searchView);
                return;
        }
    }
}
