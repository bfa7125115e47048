package cab.tallano.arch.protocol;

import android.app.Dialog;

/**
 * A unit view shown in its controller's dialog: the controller hands it the dialog once it is set
 * up.
 */
public interface BaseDialogViewWithBinding<P, B> extends BaseViewWithBinding<P, B> {

    void setupDialog(Dialog dialog, int style);
}
