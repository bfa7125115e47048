/*
 * Presents the voucher platform screen, which has a voucher page and, when enabled, a page of
 * rewards, discounts and compounds. onInitialize runs first: it builds the pager and both list
 * adapters, wires their copy and more-info callbacks, then either renders a given response or asks
 * the interactor to request vouchers. onRequestSuccess fills the adapters and toggles each page's
 * empty state. The page indexes live in static fields on VoucherPlatformView, so every presenter
 * and view shares them. Most other methods forward user events to the interactor and do nothing
 * when it is absent.
 */
package cab.snapp.passenger.units.voucher_platform;

import android.view.View;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.extensions.DeviceExtensionsKt;
import cab.snapp.extensions.ResourcesExtensionsKt;
import cab.tallano.passenger.BaseApplication;
import cab.snapp.passenger.adapters.RewardAdapter;
import cab.snapp.passenger.adapters.VoucherAdapter;
import cab.snapp.passenger.adapters.VoucherPlatformViewPagerAdapter;
import cab.tallano.passenger.data.models.Compound;
import cab.snapp.passenger.data.models.Discount;
import cab.snapp.passenger.data.models.Reward;
import cab.snapp.passenger.data.models.RewardsModel;
import cab.snapp.passenger.data.models.VoucherPlatformCopiedCode;
import cab.snapp.passenger.data_access_layer.network.responses.GeneralVoucherResponse;
import cab.tallano.passenger.helpers.LocaleHelper;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.voucher_platform.inner_views.RewardView;
import cab.snapp.passenger.units.voucher_platform.inner_views.VoucherView;
import cab.snapp.snappuikit_old.toast.SnappSnackbar;

import java.util.ArrayList;
import java.util.List;

public final class VoucherPlatformPresenter extends BasePresenter<VoucherPlatformView, VoucherPlatformInteractor> {

    /**
     * Created once on the first onInitialize and reused afterwards, so items appended by
     * onRequestSuccess stay in the same list.
     */
    private VoucherAdapter voucherAdapter;
    private RewardAdapter rewardsAdapter;
    private VoucherPlatformViewPagerAdapter viewpagerAdapter;
    /**
     * Kept from onInitialize; when non-null it is rendered directly instead of requesting
     * vouchers.
     */
    private GeneralVoucherResponse generalVoucherResponse;

    /**
     * Decides whether a reward page exists and whether onRequestSuccess builds the reward list.
     */
    private boolean isRewardOrDiscountAvailable = false;

    public final void onBackButtonClicked() {
        if (getInteractor() != null) {
            getInteractor().finish();
        }
    }

    /**
     * page selects the first page shown: "reward_page" opens the reward page, and any other value,
     * including null, opens the voucher page. Because the adapters are set up lazily, a second
     * call reuses the existing pager and adapters but attaches their callbacks again.
     */
    public final void onInitialize(GeneralVoucherResponse generalVoucherResponse, boolean isRewardOrDiscountAvailable, String page) {
        this.generalVoucherResponse = generalVoucherResponse;
        this.isRewardOrDiscountAvailable = isRewardOrDiscountAvailable;
        if (getView() != null) {
            if (getView() != null) {
                // The pager gets its pages in display order, so the list order has to match the
                // static page indexes set below.
                final List<View> viewsForPager = new ArrayList<>();
                viewsForPager.clear();

                // The pager and its page indexes are built only once, the first time this runs.
                if (viewpagerAdapter == null) {
                    if (getView() != null) {
                        // In a right-to-left locale the reward page comes first so that it sits on
                        // the right. Example with rewards: pages [RewardView, VoucherView], reward
                        // index 0 and voucher index 1.
                        if (LocaleHelper.isCurrentLocalRtl()) {
                            if (isRewardOrDiscountAvailable) {
                                VoucherPlatformView.VOUCHER_PLATFORM_PAGER_REWARD_PAGE = 0;
                                VoucherPlatformView.VOUCHER_PLATFORM_PAGER_VOUCHER_PAGE = 1;
                                viewsForPager.add(new RewardView(BaseApplication.getContext()));
                            } else {
                                // Without rewards there is a single VoucherView at index 0. The
                                // reward index is still set to 1 even though no page exists there,
                                // and the tabs are hidden.
                                VoucherPlatformView.VOUCHER_PLATFORM_PAGER_REWARD_PAGE = 1;
                                VoucherPlatformView.VOUCHER_PLATFORM_PAGER_VOUCHER_PAGE = 0;
                                getView().hideTabLayout();
                            }
                            viewsForPager.add(new VoucherView(BaseApplication.getContext()));
                        } else {
                            // In a left-to-right locale the voucher page is always index 0, and
                            // the reward page is appended at 1 only when it is available.
                            viewsForPager.add(new VoucherView(BaseApplication.getContext()));
                            if (isRewardOrDiscountAvailable) {
                                viewsForPager.add(new RewardView(BaseApplication.getContext()));
                            } else {
                                getView().hideTabLayout();
                            }
                            VoucherPlatformView.VOUCHER_PLATFORM_PAGER_REWARD_PAGE = 1;
                            VoucherPlatformView.VOUCHER_PLATFORM_PAGER_VOUCHER_PAGE = 0;
                        }
                    }
                    viewpagerAdapter = new VoucherPlatformViewPagerAdapter(BaseApplication.getContext(), viewsForPager);
                }
                // The callback picks the start page once the adapter is attached, so the page
                // index it uses must already be set above.
                getView().setViewPagerAdapter(viewpagerAdapter, isRewardOrDiscountAvailable, () -> {
                    if (getView() != null) {
                        if (page != null && page.equals("reward_page")) {
                            getView().showRewardPage();
                        } else if (page != null && page.equals("voucher_page")) {
                            getView().showVoucherPage();
                        } else {
                            getView().showVoucherPage();
                        }
                    }
                });
            }

            if (getView() != null) {
                if (voucherAdapter == null) {
                    voucherAdapter = new VoucherAdapter(new ArrayList<>());
                }
                getView().setVoucherAdapter(voucherAdapter);
            }

            // Copying a voucher code puts it on the clipboard, shows a success snackbar, then
            // saves and reports it as a VOUCHER_CODE.
            voucherAdapter.setCopyAction((codeToCopy) -> {
                if (getView() != null) {
                    DeviceExtensionsKt.copyToClipboard(getView().getContext(), codeToCopy);
                    SnappSnackbar.make(getView().getRootView(), ResourcesExtensionsKt.getString(getView(), R.string.copy_message, ""), SnappSnackbar.Type.SUCCESS).show();

                    onCodeCopied(codeToCopy, VoucherPlatformCopiedCode.VoucherPlatformCodeType.VOUCHER_CODE);
                }
            });

            voucherAdapter.setMoreInfoTapAction(voucher -> {
                if (getView() != null) {
                    getView().showVoucherInfoDialog(voucher);
                }
            });

            if (getView() != null) {
                if (rewardsAdapter == null) {
                    rewardsAdapter = new RewardAdapter(new ArrayList<>());
                }
                getView().setRewardAdapter(rewardsAdapter);
            }

            // The clipboard copy and snackbar need the view, but the code is saved and reported
            // even without one. A type that matches none of the three constants is copied but not
            // recorded.
            rewardsAdapter.setCopyClickAction((codeToCopy, type) -> {
                if (getView() != null) {
                    DeviceExtensionsKt.copyToClipboard(getView().getContext(), codeToCopy);
                    SnappSnackbar.make(getView().getRootView(), ResourcesExtensionsKt.getString(getView(), R.string.copy_message, ""), SnappSnackbar.Type.SUCCESS).show();
                }

                if (type == RewardAdapter.REWARD_TYPE)
                    onCodeCopied(codeToCopy, VoucherPlatformCopiedCode.VoucherPlatformCodeType.REWARD_CODE);
                else if (type == RewardAdapter.DISCOUNT_TYPE)
                    onCodeCopied(codeToCopy, VoucherPlatformCopiedCode.VoucherPlatformCodeType.DISCOUNT_CODE);
                else if (type == RewardAdapter.COMPOUND_TYPE)
                    onCodeCopied(codeToCopy, VoucherPlatformCopiedCode.VoucherPlatformCodeType.COMPOUND_CODE);
            });

            // Any adapterType other than REWARD_TYPE or DISCOUNT_TYPE is cast to Compound. For
            // rewards, the interactor is told whether the reward was reached.
            rewardsAdapter.setMoreInfoClickAction((rewardOrDiscount, adapterType) -> {
                if (getView() != null) {
                    if (adapterType == RewardAdapter.REWARD_TYPE) {
                        getView().showRewardInfoDialog((Reward) rewardOrDiscount);
                        if (getInteractor() != null) {
                            if (((Reward) rewardOrDiscount).isReached()) {
                                getInteractor().onRewardMoreInfoClicked(true);
                            } else {
                                getInteractor().onRewardMoreInfoClicked(false);
                            }
                        }
                    } else if (adapterType == RewardAdapter.DISCOUNT_TYPE) {
                        getView().showDiscountInfoDialog((Discount) rewardOrDiscount);
                        if (getInteractor() != null) {
                            getInteractor().onDiscountMoreInfoClicked();
                        }
                    } else {
                        getView().showCompoundInfoDialog((Compound) rewardOrDiscount);
                        if (getInteractor() != null) {
                            getInteractor().onCompoundMoreInfoClicked();
                        }
                    }
                }
            });

            // A response passed in from outside skips the network request entirely.
            if (generalVoucherResponse != null) {
                onRequestSuccess(generalVoucherResponse);
            } else {
                if (getInteractor() != null) {
                    getInteractor().requestVouchers();
                }
            }
        }
    }

    public final void onBeforeRequest() {
        if (getView() != null) {
            getView().showLoading();
        }
    }

    public final void onRequestError() {
        finishLoading();
        if (getView() != null) {
            getView().showRequestError(R.string.error);
        }
    }

    /**
     * With no view the method returns before hiding the loading indicator. The loading indicator
     * is hidden even when the response is null.
     */
    public final void onRequestSuccess(GeneralVoucherResponse generalVoucherResponse) {
        if (getView() == null) {
            return;
        }

        finishLoading();

        if (generalVoucherResponse == null) {
            return;
        }

        if (getInteractor() == null)
            return;
        if (getView() == null)
            return;

        // Items are appended, not replaced, so calling this twice with the same response lists
        // every voucher twice.
        if (generalVoucherResponse.getVoucherList() != null && generalVoucherResponse.getVoucherList().size() > 0) {
            voucherAdapter.getItems().addAll(generalVoucherResponse.getVoucherList());
            voucherAdapter.notifyDataSetChanged();
            onChangeBackgroundColor();
        }

        if (getInteractor() != null && getView() != null) {
            // Vouchers loaded earlier keep the page non-empty even when this response has none.
            if (voucherAdapter.getItems().size() == 0 && (generalVoucherResponse.getVoucherList() == null || generalVoucherResponse.getVoucherList().size() == 0)) {
                getView().showEmptyList(VoucherPlatformView.VOUCHER_PLATFORM_PAGER_VOUCHER_PAGE);
            } else {
                getView().hideEmptyList(VoucherPlatformView.VOUCHER_PLATFORM_PAGER_VOUCHER_PAGE);
            }
        }

        if (isRewardOrDiscountAvailable) {
            // The combined list keeps rewards first, then discounts, then compounds. Each entry is
            // tagged with its adapter type so the copy and more-info callbacks can tell them
            // apart.
            List<RewardsModel> rewardsModelList = new ArrayList<>();
            if (generalVoucherResponse.getRewardList() != null && generalVoucherResponse.getRewardList().size() > 0) {
                for (Reward reward : generalVoucherResponse.getRewardList()) {
                    rewardsModelList.add(new RewardsModel(RewardAdapter.REWARD_TYPE, reward));
                }
            }

            if (generalVoucherResponse.getDiscountsList() != null && generalVoucherResponse.getDiscountsList().size() > 0) {
                for (Discount discount : generalVoucherResponse.getDiscountsList()) {
                    rewardsModelList.add(new RewardsModel(RewardAdapter.DISCOUNT_TYPE, discount));
                }
            }

            if (generalVoucherResponse.getCompoundsList() != null && generalVoucherResponse.getCompoundsList().size() > 0) {
                for (Compound compound : generalVoucherResponse.getCompoundsList()) {
                    rewardsModelList.add(new RewardsModel(RewardAdapter.COMPOUND_TYPE, compound));
                }
            }

            rewardsAdapter.getItems().addAll(rewardsModelList);
            rewardsAdapter.notifyDataSetChanged();
            if (getInteractor() != null && getView() != null) {
                // The compounds list is not checked here, but any compound already added to the
                // adapter makes its item count non-zero and so hides the empty state.
                if (rewardsAdapter.getItems().size() == 0 && (generalVoucherResponse.getRewardList() == null || generalVoucherResponse.getRewardList().size() == 0)
                        && (generalVoucherResponse.getDiscountsList() == null || generalVoucherResponse.getDiscountsList().size() == 0)) {
                    getView().showEmptyList(VoucherPlatformView.VOUCHER_PLATFORM_PAGER_REWARD_PAGE);
                } else {
                    getView().hideEmptyList(VoucherPlatformView.VOUCHER_PLATFORM_PAGER_REWARD_PAGE);
                }
            }
            // The reward section always changes the background when it is enabled, while the
            // voucher section changes it only when vouchers arrived.
            onChangeBackgroundColor();
        }
    }

    /**
     * Sets the screen background to a fixed colour resource from the dialog library.
     */
    private void onChangeBackgroundColor() {
        VoucherPlatformView view = getView();
        if (view == null) {
            return;
        }
        view.changeBackgroundColor(cab.tallano.snappdialog.R.color.white_three);
    }

    private void finishLoading() {
        if (getView() != null) {
            getView().hideLoading();
        }
    }

    /**
     * Asks the interactor for the unseen counts, which arrive through onVoucherBadgeReady and
     * onRewardBadgeReady.
     */
    public final void onCustomTabViewIsReady() {
        if (getInteractor() != null) {
            getInteractor().getUnseenVoucherAndRewardNum();
        }
    }

    public final void onVoucherBadgeReady(int voucherBadge) {
        if (getView() != null) {
            getView().setVoucherBadgeTv(voucherBadge);
        }
    }

    public final void onRewardBadgeReady(int rewardBadge) {
        if (getView() != null) {
            getView().setRewardBadgeTv(rewardBadge);
        }
    }

    public final void onCodeCopied(String copiedCode, VoucherPlatformCopiedCode.VoucherPlatformCodeType codeType) {
        if (getInteractor() != null) {
            getInteractor().saveCopiedCurrentCode(copiedCode, codeType);
            getInteractor().reportVoucherPlatformCopyCodeToFirebase(codeType);
        }
    }

    /**
     * Saves the copied code without reporting it.
     *
     * @param codeToCopy the code which should be saved
     * @param codeType   the type of code which is specified by its enum
     */
    public final void saveCopedCode(String codeToCopy, VoucherPlatformCopiedCode.VoucherPlatformCodeType codeType) {
        if (getInteractor() != null)
            getInteractor().saveCopiedCurrentCode(codeToCopy, codeType);
    }

    /**
     * Any tab other than the voucher page index is reported as the reward page.
     */
    public final void onSelectedTabChange(int selectedTab) {
        if (getInteractor() == null)
            return;
        if (selectedTab == VoucherPlatformView.VOUCHER_PLATFORM_PAGER_VOUCHER_PAGE) {
            getInteractor().reportChangeVoucherPlatformSelectedTabToFirebase(VoucherPlatformView.VOUCHER_PLATFORM_PAGER_VOUCHER_PAGE);
        } else {
            getInteractor().reportChangeVoucherPlatformSelectedTabToFirebase(VoucherPlatformView.VOUCHER_PLATFORM_PAGER_REWARD_PAGE);
        }
    }

    public final void onCloseVoucherModal() {
        if (getInteractor() != null) {
            getInteractor().reportCloseVoucherModalToFirebase();
        }
    }

    public final void onCancelVoucherModal() {
        if (getInteractor() != null) {
            getInteractor().reportCancelVoucherModalToFirebase();
        }
    }

    public final void onCloseRewardModal(boolean isRewardReached) {
        if (getInteractor() != null) {
            getInteractor().reportCloseRewardModalToFirebase(isRewardReached);
        }
    }

    public final void onGotItBtnClicked() {
        if (getInteractor() != null) {
            getInteractor().reportRewardModalGotItBtnTappedToFirebase();
        }
    }

    public final void onCancelRewardModel(boolean isRewardReached) {
        if (getInteractor() != null) {
            getInteractor().reportCancelRewardModalToFirebase(isRewardReached);
        }
    }

    public final void onCopyCodeInRewardModal() {
        if (getInteractor() != null) {
            getInteractor().reportCopyCodeInRewardModalToFirebase();
        }
    }

    public final void onShowRewardMoreDetailModal(boolean isRewardReached) {
        if (getInteractor() != null) {
            getInteractor().reportShowRewardModalToFirebase(isRewardReached);
        }
    }

    public final void onShowVoucherModal() {
        if (getInteractor() != null) {
            getInteractor().reportShowVoucherModalToFirebase();
        }
    }

    /**
     * The two "seen" callbacks clear the interactor's unseen count for their page.
     */
    public final void onVoucherPageSeen() {
        if (getInteractor() != null) {
            getInteractor().clearUnseenVoucherCount();
        }
    }

    public final void onRewardPageSeen() {
        if (getInteractor() != null) {
            getInteractor().clearUnseenRewardCount();
        }
    }

    public final void onCloseDiscountModal() {
        if (getInteractor() != null) {
            getInteractor().reportCloseDiscountModalToFirebase();
        }
    }

    public final void onCancelDiscountModal() {
        if (getInteractor() != null) {
            getInteractor().reportCancelDiscountModalToFirebase();
        }
    }

    public final void onCloseCompoundModal() {
        if (getInteractor() != null) {
            getInteractor().reportCloseCompoundModalToFirebase();
        }
    }

    public final void onCancelCompoundModal() {
        if (getInteractor() != null) {
            getInteractor().reportCancelCompoundModalToFirebase();
        }
    }

}
