/*
 * Adapts a Kotlin no-argument callback so that it forwards a back press to the recover-account
 * view's presenter.
 */
package app.auth.recover;

import cab.tallano.authentication.units.recover.RecoverAccountView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecoverAccountBackAction implements Function0 {
    public final int index;
    public final RecoverAccountView view;

    public RecoverAccountBackAction(RecoverAccountView recoverAccountView, int i) {
        this.index = i;
        this.view = recoverAccountView;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so the index only tells instances apart.
        switch (this.index) {
            case 0:

                RecoverAccountPresenter recoverAccountPresenter = this.view.presenter;
                // With a null presenter the press is ignored, but Unit is still returned, so the
                // caller sees a normal completion.
                if (recoverAccountPresenter != null) {
                    recoverAccountPresenter.onBackClicked();
                }
                return Unit.INSTANCE;
            default:

                RecoverAccountPresenter presenter = this.view.presenter;
                if (presenter != null) {
                    presenter.onBackClicked();
                }
                return Unit.INSTANCE;
        }
    }
}
