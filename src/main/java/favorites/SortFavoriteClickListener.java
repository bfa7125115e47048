/*
 * One click listener class is shared by three buttons of the sort favorites view. The kind fixed
 * at construction picks which presenter method a click is forwarded to.
 */
package favorites;

import android.view.View;

import cab.tallano.map.recurring.impl.unit.sort_favorite_addresses.SortFavoriteAddressesView;

public final class SortFavoriteClickListener implements View.OnClickListener {
    public final int kind;
    public final SortFavoriteAddressesView view;

    /**
     * Kind values other than 0 and 1 all fall through to the cancel action.
     */
    public SortFavoriteClickListener(SortFavoriteAddressesView sortFavoriteAddressesView, int kind) {
        this.kind = kind;
        this.view = sortFavoriteAddressesView;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 is the back button, 1 the save button, any other the cancel button
        switch (this.kind) {
            case 0:
                {
                    // The presenter is read from the view at click time, not at construction, so a
                    // presenter set after this listener was created still receives the click.
                    // While the presenter is null the click is dropped.
                    SortFavoriteAddressesPresenter presenter = this.view.presenter;
                    if (presenter != null) {
                        presenter.onBackButtonClicked();
                    }
                    break;
                }
            case 1:
                {
                    SortFavoriteAddressesPresenter presenter = this.view.presenter;
                    if (presenter != null) {
                        presenter.saveButtonClicked();
                    }
                    break;
                }
            default:
                {
                    SortFavoriteAddressesPresenter presenter = this.view.presenter;
                    if (presenter != null) {
                        presenter.cancelButtonClicked();
                    }
                    break;
                }
        }
    }
}
