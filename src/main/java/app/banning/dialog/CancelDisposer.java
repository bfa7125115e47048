/*
 * Clears the owning dialog's disposables when the dialog is cancelled.
 */
package app.banning.dialog;

import android.content.DialogInterface;

public final class CancelDisposer implements DialogInterface.OnCancelListener {
    public final int kind;
    public final ProfileDialogs owner;

    public CancelDisposer(ProfileDialogs profileDialogs, int kind) {
        this.kind = kind;
        this.owner = profileDialogs;
    }

    /**
     * Kind 0 and every other kind run the same clear() call on the owner's disposables, so the
     * kind passed in doesn't change the result.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                this.owner.disposables.clear();
                return;
            default:
                this.owner.disposables.clear();
                return;
        }
    }
}
