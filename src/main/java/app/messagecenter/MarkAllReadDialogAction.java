/*
 * Function1 callback for the mark-all-read confirmation dialog. Invoking it either accepts or
 * denies through the MessageCenterView's presenter, and it closes the dialog. The two constructors
 * differ only in argument order, and that order fixes which path is taken.
 */
package app.messagecenter;

import cab.tallano.retention.messagecenter.impl.units.MessageCenterPresenter;
import cab.tallano.retention.messagecenter.impl.units.MessageCenterView;
import cab.tallano.snappuikit.dialog.TallanoDialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarkAllReadDialogAction implements Function1 {
    public final TallanoDialog2 dialog;
    /**
     * 0 comes from the (dialog, view) constructor and means accept; 1 comes from the (view,
     * dialog) constructor and means deny.
     */
    public final int type;
    public final MessageCenterView messageCenterView;

    public MarkAllReadDialogAction(TallanoDialog2 tallanoDialog2, MessageCenterView messageCenterView) {
        this.type = 0;
        this.dialog = tallanoDialog2;
        this.messageCenterView = messageCenterView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MessageCenterView messageCenterView = this.messageCenterView;
        TallanoDialog2 tallanoDialog2 = this.dialog;
        int i = this.type;
        // The argument must be Unit or null; any other object makes this cast throw
        // ClassCastException.
        Unit unit = (Unit) obj;
        switch (i) {
            case 0: {
                tallanoDialog2.dismiss();
                MessageCenterPresenter presenter = messageCenterView.presenter;
                if (presenter != null) {
                    presenter.clickOnAcceptMarkAllRead();
                }
                return Unit.INSTANCE;
            }
            // The deny path notifies the presenter before dismissing, the reverse of the accept
            // path. The dialog is closed either way, even with a null presenter.
            default: {
                MessageCenterPresenter presenter = messageCenterView.presenter;
                if (presenter != null) {
                    presenter.clickOnDenyMarkAllRead();
                }
                tallanoDialog2.dismiss();
                return Unit.INSTANCE;
            }
        }
    }

    public MarkAllReadDialogAction(MessageCenterView messageCenterView, TallanoDialog2 tallanoDialog2) {
        this.type = 1;
        this.messageCenterView = messageCenterView;
        this.dialog = tallanoDialog2;
    }
}
