/*
 * Routes one click either to the search view's presenter or to keyboard handling, picking the
 * branch from an action code fixed at construction. Each presenter branch reads the presenter from
 * the SearchView at click time and skips the call when it is null, so a click made before a
 * presenter is attached does nothing. The default branch hides the keyboard and schedules a
 * SearchViewRunnable on the main thread to continue afterwards.
 */
package app.search2;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;

import cab.tallano.map.search.impl.unit.SearchView;
import cab.tallano.snappuikit.searchfield.SearchField;

public final class SearchViewClickListener implements View.OnClickListener {
    // 0: add location, 1: delete input or voice search, 2: city, other: hide keyboard then continue
    public final int action;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int action) {
        this.action = action;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        SearchView searchView = this.searchView;
        switch (action) {
            case 0:
                {
                    RemoveHistoryWorkerInjectable presenter = searchView.presenter;
                    if (presenter != null) {
                        presenter.onAddLocationClicked();
                    }
                    return;
                }
            case 1:
                {
                    SearchField searchField = searchView.searchField;
                    Editable text;
                    if (searchField != null) {
                        text = searchField.getText();
                    } else {
                        text = null;
                    }
                    // A field holding text, such as "ab" (length 2), leads to delete. A missing
                    // field, null text or empty text "" (length 0) leads to voice search. This is
                    // how the same button serves both actions.
                    if (text != null && text.toString().length() > 0) {
                        RemoveHistoryWorkerInjectable presenter = searchView.presenter;
                        if (presenter != null) {
                            presenter.onDeleteInputTextClicked();
                        }
                    } else {
                        RemoveHistoryWorkerInjectable presenter = searchView.presenter;
                        if (presenter != null) {
                            presenter.onVoiceSearchClicked();
                        }
                    }
                    return;
                }
            case 2:
                {
                    RemoveHistoryWorkerInjectable presenter = searchView.presenter;
                    if (presenter != null) {
                        presenter.onCityClicked();
                    }
                    return;
                }
            default:
                {
                    searchView.hideKeyboard();
                    // Code 1 sends the runnable to its default branch, which calls
                    // SearchView.onKeyboardHidden about 200 ms later on the main looper, whatever
                    // thread this click ran on. A new Handler is made on each click, and the post
                    // is never cancelled.
                    new Handler(Looper.getMainLooper()).postDelayed(new SearchViewRunnable(searchView, 1), 200L);
                    return;
                }
        }
    }
}
