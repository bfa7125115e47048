/*
 * Click listener for the credit top-up screen that calls the CreditView's presenter, with the
 * action chosen by a case number fixed at construction.
 */
package credit;

import android.view.View;

import cab.tallano.fintech.units.top_up.credit.CreditView;

public final class CreditClickListener implements View.OnClickListener {
    public final int caseId;
    public final CreditView creditView;

    public CreditClickListener(CreditView view, int caseId) {
        this.caseId = caseId;
        this.creditView = view;
    }

    @Override
    public final void onClick(View view) {
        // 0 means back and any other value opens support. The presenter is read at click time, so
        // a null presenter leaves the tap without effect.
        switch (this.caseId) {
            case 0:
                CreditPresenter creditPresenter = this.creditView.presenter;
                if (creditPresenter != null) {
                    creditPresenter.onBackPressed();
                    break;
                }
                break;
            default:
                CreditPresenter creditPresenter2 = this.creditView.presenter;
                if (creditPresenter2 != null) {
                    creditPresenter2.onSupportButtonClick();
                    break;
                }
                break;
        }
    }
}
