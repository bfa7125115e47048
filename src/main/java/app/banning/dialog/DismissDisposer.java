/*
 * Disposes the owning dialog's disposables when the dialog is dismissed.
 */
package app.banning.dialog;

import android.content.DialogInterface;

public final class DismissDisposer implements DialogInterface.OnDismissListener {
    public final int kind;
    public final ProfileDialogs owner;

    public DismissDisposer(ProfileDialogs profileDialogs, int kind) {
        this.kind = kind;
        this.owner = profileDialogs;
    }

    /**
     * Every kind, 0 through 5 and any other value, calls dispose() on the owner's disposables, so
     * the kind has no effect on behaviour. An Android dialog that is cancelled is also dismissed,
     * so a dialog with both this and CancelDisposer attached gets its disposables cleared and
     * disposed.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                this.owner.disposables.dispose();
                return;
            case 1:
                this.owner.disposables.dispose();
                return;
            case 2:
                this.owner.disposables.dispose();
                return;
            case 3:
                this.owner.disposables.dispose();
                return;
            case 4:
                this.owner.disposables.dispose();
                return;
            case 5:
                this.owner.disposables.dispose();
                return;
            default:
                this.owner.disposables.dispose();
                return;
        }
    }
}
