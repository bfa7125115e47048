/*
 * Routes clicks on a DeleteAccountDebtInquiryView to one of five presenter actions, chosen by an
 * integer fixed at construction, so one listener class serves several buttons. The presenter is
 * read from the view on every click rather than captured, so a presenter assigned or replaced
 * after the listener is attached is still reached.
 */
package deleteaccount.debtinquiry;

import android.view.View;

import cab.tallano.cab.side.units.setting.account_security.delete_account.debt_inquiry.DeleteAccountDebtInquiryView;

public final class DebtInquiryClickListener implements View.OnClickListener {
    
    public final int clickType;
    public final DeleteAccountDebtInquiryView view;

    public DebtInquiryClickListener(DeleteAccountDebtInquiryView view, int clickType) {
        this.clickType = clickType;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 map to close, delete account, cancel and retry, and any other value, such
        // as 4 or -1, falls to the pay-debt action. Each branch ignores the click without error
        // when the view has no presenter.
        switch (this.clickType) {
            case 0:
                DebtInquiryPresenter debtInquiryPresenter = this.view.presenter;
                if (debtInquiryPresenter != null) {
                    debtInquiryPresenter.onClosePressed();
                    return;
                }
                return;
            case 1:
                DebtInquiryPresenter debtInquiryPresenter2 = this.view.presenter;
                if (debtInquiryPresenter2 != null) {
                    debtInquiryPresenter2.onDeleteAccountBtnClick();
                    return;
                }
                return;
            case 2:
                DebtInquiryPresenter debtInquiryPresenter3 = this.view.presenter;
                if (debtInquiryPresenter3 != null) {
                    debtInquiryPresenter3.onCancelPressed();
                    return;
                }
                return;
            case 3:
                DebtInquiryPresenter debtInquiryPresenter4 = this.view.presenter;
                if (debtInquiryPresenter4 != null) {
                    debtInquiryPresenter4.onRetryDebtInquiryClick();
                    return;
                }
                return;
            default:
                DebtInquiryPresenter debtInquiryPresenter5 = this.view.presenter;
                if (debtInquiryPresenter5 != null) {
                    debtInquiryPresenter5.onPayDebtClick();
                    return;
                }
                return;
        }
    }
}
