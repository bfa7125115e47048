/*
 * Runs the voucher screen. On initialize it creates or reuses a single adapter and links that
 * adapter's copy callback to saving and reporting the copied code. It then either shows the
 * response it was given or asks the interactor to fetch one. Responses are merged into the
 * adapter's own list, and the view switches between loading, error, empty state and list. Each
 * call into the view or the interactor is guarded by a null check, so calls made after detach do
 * nothing.
 */
package cab.snapp.cab.units.voucher_platform;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.cab.R;
import cab.snapp.cab.di.CabComponentKt;
import cab.snapp.core.data.model.Voucher;
import cab.tallano.core.data.model.VoucherPlatformCopiedCode;
import cab.tallano.core.data.model.responses.GeneralVoucherResponse;
import crashlytics.CrashlyticsLogger;

import java.util.ArrayList;

import javax.inject.Inject;

public class VoucherPlatformPresenter extends BasePresenter<VoucherPlatformView, VoucherPlatformInteractor> {
    @Inject public CrashlyticsLogger crashlytics;

    public GeneralVoucherResponse generalVoucherResponse;
    public VoucherAdapter voucherAdapter;

    public void onBackButtonClicked() {
        if (getInteractor() != null)
            getInteractor().finish();
    }

    public void onBeforeRequest() {
        if (getView() != null)
            getView().showLoading();
    }

    public void onCodeCopied(String currentCode, VoucherPlatformCopiedCode.VoucherPlatformCodeType voucherType) {
        if (getInteractor() != null) {
            getInteractor().saveCopiedCurrentCode(currentCode, voucherType);
            getInteractor().reportVoucherPlatformCopyCodeToFirebase(voucherType);
        }
    }

    public void onCustomTabViewIsReady() {
        if (getInteractor() != null)
            getInteractor().getUnseenVoucherAndRewardNum();
    }

    public void onInitialize(GeneralVoucherResponse response) {
        generalVoucherResponse = response;
        if (getView() != null) {
            final VoucherPlatformView view = getView();
            if (view != null) {
                // The adapter is created only once. A repeated initialize reuses it together with
                // its list.
                if (voucherAdapter == null) {
                    voucherAdapter = new VoucherAdapter(new ArrayList<>());
                }
                view.setVoucherAdapter(voucherAdapter);

            }
            voucherAdapter.setCopyClickAction(position -> {
                // Reads the voucher from the adapter's current list by the clicked position, so
                // the row has to match the list at click time.
                final Voucher voucher = voucherAdapter.getItems().get(position);
                onCodeCopied(voucher.getDiscountCode(), voucher.getCodeType());
            });
            // A response that is already present is shown directly, and only a null one triggers a
            // network request.
            if (generalVoucherResponse != null) {
                onRequestSuccess(response);
            } else if (getInteractor() != null) {
                getInteractor().requestVouchers();
            }
        }

        // This injection runs after the first render, so crashlytics is still unset while
        // onInitialize renders.
        if (getView() != null)
            CabComponentKt.getCabComponent(getView().getContext()).inject(this);
    }

    public void onRequestError() {
        // An error hides loading and shows a snackbar with the generic error string. The list
        // keeps whatever it showed before.
        if (getView() != null)
            getView().hideLoading();
        if (getView() != null)
            getView().showRequestError(R.string.error);
    }

    public void onRequestSuccess(GeneralVoucherResponse response) {
        // Without a view nothing happens. A null response only hides loading.
        if (getView() == null)
            return;
        if (getView() != null)
            getView().hideLoading();
        if (response != null) {
            if (getInteractor() != null && getView() != null) {
                // Builds the rows in the order regular, compound, discount, reward, and skips null
                // or empty groups. With 2 regular, 0 compound, 1 discount and 3 reward vouchers,
                // this gives 6 rows: regular at 0 to 1, discount at 2 and rewards at 3 to 5.
                final ArrayList<Voucher> listItems = new ArrayList<>();
                if (response.getRegularVoucherList() != null && !response.getRegularVoucherList().isEmpty()) {
                    listItems.addAll(response.getRegularVoucherList());
                }

                if (response.getCompoundVoucherList() != null && !response.getCompoundVoucherList().isEmpty()) {
                    listItems.addAll(response.getCompoundVoucherList());
                }

                if (response.getDiscountVoucherList() != null && !response.getDiscountVoucherList().isEmpty()) {
                    listItems.addAll(response.getDiscountVoucherList());
                }

                if (response.getRewardVoucherList() != null && !response.getRewardVoucherList().isEmpty()) {
                    listItems.addAll(response.getRewardVoucherList());
                }

                final ArrayList<Voucher> voucherList = voucherAdapter.getItems();
                // Replaces the contents of the list the adapter holds, so the new rows appear only
                // after notifyDataSetChanged.
                voucherList.clear();
                voucherList.addAll(listItems);
                voucherAdapter.notifyDataSetChanged();

                if (getInteractor() != null && getView() != null) {
                    // Any regular voucher would already be in the list, so the empty state in
                    // practice depends only on whether the merged list is empty.
                    if (voucherAdapter.getItems().isEmpty() && (response.getRegularVoucherList() == null || response.getRegularVoucherList().isEmpty())) {
                        getView().showEmptyList();
                    } else {
                        getView().hideEmptyList();
                    }
                }
            }

        }
    }

    public void onVoucherBadgeReady(int voucherCount) {
        // Shown only if a view is attached. The view hides the badge for counts of zero or less.
        if (getView() != null) {
            getView().setVoucherBadgeTv(voucherCount);
        }
    }

    public void onVoucherPageSeen() {
        // Called when the voucher page is shown, and resets the stored unseen voucher count
        // through the interactor.
        if (getInteractor() != null)
            getInteractor().clearUnseenVoucherCount();
    }
}
