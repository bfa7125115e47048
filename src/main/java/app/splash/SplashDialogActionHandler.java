/*
 * Runs one presenter callback when a splash dialog button fires, chosen by an int fixed at
 * construction, and dismisses the dialog on every path. The presenter is read from
 * splashView.presenter on each invoke rather than stored, so each call uses whatever value that
 * field holds at that moment. A null presenter skips only the callback; the dismiss still happens.
 */
package app.splash;

import cab.tallano.passenger.app_starter.units.splash.SplashPresenter;
import cab.snapp.passenger.app_starter.units.splash.SplashView;
import cab.tallano.snappuikit.dialog.TallanoDialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles dialog button click actions for {@link SplashView}.
 *
 * <p>The {@code actionType} field selects which presenter callback to invoke:</p>
 * <ul>
 *   <li>{@code 0} – install permission dialog: confirm</li>
 *   <li>{@code 1} – update dialog: negative</li>
 *   <li>{@code 2} – update dialog: cancel</li>
 *   <li>{@code 3} – install permission dialog: close</li>
 *   <li>{@code 4} – notification-permission dialog: enable</li>
 *   <li>any other – notification-permission dialog: never show</li>
 * </ul>
 */
public final class SplashDialogActionHandler implements Function1<Unit, Unit> {

    /**
     * Set once by either constructor; values other than 0 to 4 all fall into the default branch.
     */
    public final int actionType;
    public final TallanoDialog2 dialog;
    public final SplashView splashView;

    public SplashDialogActionHandler(final SplashView splashView, final TallanoDialog2 dialog, final int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
        this.splashView = splashView;
    }

    @Override
    public Unit invoke(final Unit unit) {
        // For actionType 1 and 2 the presenter callback runs before dismiss. For every other value
        // dismiss runs first, so those callbacks are called after dismiss returns.
        switch (actionType) {
            case 1:
                SplashPresenter presenter = splashView.presenter;
                if (presenter != null) {
                    presenter.onUpdateNegativeButtonClick();
                }
                dialog.dismiss();
                break;
            case 2:
                SplashPresenter presenterNeutral = splashView.presenter;
                if (presenterNeutral != null) {
                    presenterNeutral.onUpdateCancelButtonClick();
                }
                dialog.dismiss();
                break;
            case 0:
                dialog.dismiss();
                SplashPresenter presenterAllow = splashView.presenter;
                if (presenterAllow != null) {
                    presenterAllow.onInstallPermissionConfirmClicked();
                }
                break;
            case 3:
                dialog.dismiss();
                SplashPresenter presenterClose = splashView.presenter;
                if (presenterClose != null) {
                    presenterClose.onInstallPermissionCloseClicked();
                }
                break;
            case 4:
                dialog.dismiss();
                SplashPresenter presenterNotifEnable = splashView.presenter;
                if (presenterNotifEnable != null) {
                    presenterNotifEnable.notificationPermissionKnowledgeDialogOnEnable();
                }
                break;
            // Any value outside 0 to 4 lands here. For example, actionType 5 or -1 both dismiss
            // and then report never-show.
            default:
                dialog.dismiss();
                SplashPresenter presenterNeverShow = splashView.presenter;
                if (presenterNeverShow != null) {
                    presenterNeverShow.notificationPermissionKnowledgeDialogNeverShow();
                }
                break;
        }
        // Function1 must return a value, so Unit.INSTANCE is returned; it carries nothing.
        return Unit.INSTANCE;
    }

    /**
     * Sets the same three fields as the first constructor, with dialog and view swapped in the
     * parameter list; both leave identical state.
     */
    public SplashDialogActionHandler(final TallanoDialog2 dialog, final SplashView splashView, final int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
        this.splashView = splashView;
    }
}
