/*
 * Routes clicks from the delete-account affects view to its presenter, with one listener per
 * button picked by kind: 0 back, 1 delete account, 2 cancel, and any other value more items. The
 * presenter is read from the view at click time, so a presenter set later is still used, and while
 * it is null the click does nothing.
 */
package app.deleteaccount;

import android.view.View;

import cab.tallano.cab.side.units.setting.account_security.delete_account.delete_account_affects.DeleteAccountAffectsView;

public final class DeleteAccountAffectsClickListener implements View.OnClickListener {
    public final int kind;
    public final DeleteAccountAffectsView owner;

    public  DeleteAccountAffectsClickListener(DeleteAccountAffectsView b, int i) {
        this.kind = i;
        this.owner = b;
    }

    @Override
    public final void onClick(View view) {

        // The clicked View is never read; only kind decides which presenter method runs.
        switch (this.kind) {
            case 0: {
                DeleteAccountAffectsPresenter presenter = this.owner.presenter;
                if (presenter != null) {
                    presenter.onBackPressed();
                }
                break;
            }
            case 1: {
                DeleteAccountAffectsPresenter presenter = this.owner.presenter;
                if (presenter != null) {
                    presenter.onDeleteAccountClicked();
                }
                break;
            }
            case 2: {
                DeleteAccountAffectsPresenter presenter = this.owner.presenter;
                if (presenter != null) {
                    presenter.onCancelClick();
                }
                break;
            }
            default: {
                DeleteAccountAffectsPresenter presenter = this.owner.presenter;
                if (presenter != null) {
                    presenter.onMoreItemsClick();
                }
                break;
            }
        }
    }
}
