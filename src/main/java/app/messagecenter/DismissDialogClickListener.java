/*
 * Click handler that closes a TallanoDialog2 and then tells the MessageCenterView's presenter how
 * the message dialog was dismissed. The int type chosen at construction selects the reason
 * reported.
 */
package app.messagecenter;

import android.view.View;

import cab.tallano.retention.messagecenter.impl.units.MessageCenterPresenter;
import cab.tallano.retention.messagecenter.impl.units.MessageCenterView;
import cab.tallano.snappuikit.dialog.TallanoDialog2;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final TallanoDialog2 dialog;
    public final MessageCenterView messageCenterView;
    /**
     * 0 reports ON_BACK_CLICK; every other value reports ON_DEEPLINK_CLICK.
     */
    public final int type;

    public DismissDialogClickListener(TallanoDialog2 tallanoDialog2, MessageCenterView messageCenterView, int type) {
        this.type = type;
        this.dialog = tallanoDialog2;
        this.messageCenterView = messageCenterView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessageCenterView messageCenterView = this.messageCenterView;
        TallanoDialog2 tallanoDialog2 = this.dialog;
        switch (this.type) {
            case 0: {
                // The dialog is dismissed before the presenter is read, so it closes even when the
                // view has no presenter.
                tallanoDialog2.dismiss();
                MessageCenterPresenter presenter = messageCenterView.presenter;
                // With a null presenter, only the dismissal happens.
                if (presenter != null) {
                    presenter.onDismissMessageDialog(MessageCenterPresenter.DismissType.ON_BACK_CLICK);
                }
                return;
            }
            // Any type other than 0, for example 1 or -1, lands here and is reported as a deeplink
            // click.
            default: {
                tallanoDialog2.dismiss();
                MessageCenterPresenter presenter = messageCenterView.presenter;
                if (presenter != null) {
                    presenter.onDismissMessageDialog(MessageCenterPresenter.DismissType.ON_DEEPLINK_CLICK);
                }
                return;
            }
        }
    }
}
