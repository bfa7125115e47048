/*
 * One dismiss listener shared by four dialogs, where variant picks the cleanup that runs when the
 * dialog closes. The two constructors differ only in parameter types and order. Both store a host
 * view or dialog, and a resource that the cleanup acts on.
 */
package app.injection2;

import android.content.DialogInterface;
import android.view.ViewGroup;

import app.cab.InterCityTermsDialog;

import cab.snapp.fintech.units.in_ride_payment.CydeNixView;
import cab.tallano.passenger.impl.noInternet.NoInternetView;
import cab.snapp.safety.sos.impl.units.safety_center_silent_sos.TalviViaRalvaViaView;

import disposables.CompositeDisposable;

import scrolling.ScrollListenerOwner;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int variant;
    public final Object resource;
    public final Object host;

    public DismissListener(ViewGroup group, int variant, Object resource) {
        this.variant = variant;
        this.resource = resource;
        this.host = group;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Object resource = this.resource;
        Object host = this.host;
        // variant fixes the casts: 0 needs a NoInternetView with a CompositeDisposable, 1 a
        // CydeNixView with a ScrollListenerOwner, 2 an InterCityTermsDialog with a
        // CompositeDisposable, and any other value a TalviViaRalvaViaView with a
        // CompositeDisposable. A mismatched pair throws ClassCastException when the dialog is
        // dismissed.
        switch (this.variant) {
            case 0:
                int styleAttr = NoInternetView.DEFAULT_STYLE_ATTR;
                ((CompositeDisposable) resource).clear();
                NoInternetPresenter noInternetPresenter = ((NoInternetView) host).presenter;
                // The presenter may be unset; in that case only the disposables are cleared.
                if (noInternetPresenter != null) {
                    noInternetPresenter.onDismissDialog();
                    return;
                }
                return;
            case 1:
                int defaultValue = CydeNixView.DEFAULT_VALUE;
                ((ScrollListenerOwner) resource).detachScrollListener();
                CydeNixView cydeNixView = (CydeNixView) host;
                // Both references are dropped, so the view no longer holds the closed dialog.
                cydeNixView.totalDebtsView = null;
                cydeNixView.totalDebtsDialog = null;
                return;
            case 2:
                ((InterCityTermsDialog) host).onCancelClicked.invoke();
                ((CompositeDisposable) resource).dispose();
                return;
            default:
                TalviViaRalvaViaView.Companion companion = TalviViaRalvaViaView.Companion;
                TalviViaRalvaViaView talviViaRalvaViaView = (TalviViaRalvaViaView) host;
                talviViaRalvaViaView.dismissTextToAgentDialog();
                ((CompositeDisposable) resource).dispose();
                return;
        }
    }

    public DismissListener(Object host, CompositeDisposable disposable, int variant) {
        this.variant = variant;
        this.host = host;
        this.resource = disposable;
    }
}
