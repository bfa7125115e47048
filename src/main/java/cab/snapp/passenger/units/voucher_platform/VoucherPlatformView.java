/*
 * Backs the voucher platform screen: a collapsing-toolbar page whose view pager holds a voucher
 * page and, optionally, a reward page, with a tab layout whose tabs can carry custom title and
 * badge views. The presenter set through setPresenter drives it: it hands in the pager adapter,
 * then the list adapters, empty-state and loading changes, badge counts and page switches. The
 * view reports user actions back to the presenter: back, tab changes, pages seen, and opening,
 * closing, cancelling or copying a code from the reward, voucher, discount and compound
 * bottom-sheet dialogs. The page fields and tab-view fields are filled only after
 * setViewPagerAdapter (and its posted tab setup) has run, so most methods check them for null and
 * do nothing before then.
 */
package cab.snapp.passenger.units.voucher_platform;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cab.tallano.arch.protocol.BaseView;
import cab.snapp.extensions.DeviceExtensionsKt;
import cab.snapp.extensions.ResourcesExtensionsKt;
import cab.snapp.extensions.ViewExtensionsKt;
import cab.tallano.passenger.R;
import cab.snapp.passenger.adapters.CompoundViewHolder;
import cab.snapp.passenger.adapters.RewardAdapter;
import cab.snapp.passenger.adapters.RewardServiceTypeAdapter;
import cab.snapp.passenger.adapters.RewardViewHolder;
import cab.snapp.passenger.adapters.VoucherAdapter;
import cab.snapp.passenger.adapters.VoucherPlatformViewPagerAdapter;
import cab.tallano.passenger.data.models.Compound;
import cab.tallano.passenger.data.models.CompoundState;
import cab.snapp.passenger.data.models.Discount;
import cab.snapp.passenger.data.models.Reward;
import cab.snapp.passenger.data.models.Voucher;
import cab.snapp.passenger.data.models.VoucherPlatformCopiedCode;
import cab.tallano.passenger.helpers.LocaleHelper;
import cab.snapp.passenger.helpers.UIHelper;
import cab.snapp.passenger.units.voucher_platform.callbacks.TabViewListener;
import cab.snapp.passenger.units.voucher_platform.inner_views.RewardView;
import cab.snapp.passenger.units.voucher_platform.inner_views.VoucherView;
import cab.snapp.snappuikit_old.TallanoHorizontalProgressBar;
import cab.snapp.snappuikit_old.TallanoHorizontalStepProgressBar;
import cab.tallano.snappuikit_old.TallanoToast;
import cab.snapp.snappuikit_old.TallanoToolbar;
import cab.snapp.snappuikit_old.toast.SnappSnackbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Each info dialog is a new bottom sheet inflated per call. None is kept in a field, so repeated
 * calls open independent dialogs.
 */
public class VoucherPlatformView extends CoordinatorLayout implements BaseView<VoucherPlatformPresenter> {

    /**
     * Mutable statics, not constants: both default to 0 until assigned. Every page test in this
     * view compares against them, so the voucher/reward branches only differ when they hold
     * different pager indices.
     */
    public static int VOUCHER_PLATFORM_PAGER_VOUCHER_PAGE;
    public static int VOUCHER_PLATFORM_PAGER_REWARD_PAGE;

    @BindView(R.id.view_voucher_container)
    ViewGroup rootContainer;

    @BindView(R.id.appBar)
    AppBarLayout appBarLayout;

    @BindView(R.id.voucher_platform_view_pager)
    ViewPager voucherPlatformViewPager;

    @BindView(R.id.voucher_platform_tab_layout)
    TabLayout voucherPlatformTabLayout;

    @BindView(R.id.voucher_platform_ll)
    LinearLayout voucherPlatformContainer;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    /**
     * Read lazily inside callbacks and null-checked in most of them, so the presenter may be set
     * after inflation.
     */
    protected VoucherPlatformPresenter presenter;

    /**
     * The tab custom views and their title and badge text views are assigned inside the posted
     * block of setCustomViewTabLayout. They stay null when the adapter is set without custom tab
     * views.
     */
    View voucherTabView;
    View rewardTabView;
    AppCompatTextView voucherTitleTv;
    AppCompatTextView rewardTitleTv;
    AppCompatTextView rewardBadgeTv;
    AppCompatTextView voucherBadgeTv;

    private UIHelper uihelper;

    /**
     * The pager's page views, cast to VoucherView and RewardView when used. rewardView is only
     * assigned on the custom-tab path, so without it the reward-only methods do nothing.
     */
    View voucherView;
    View rewardView;

    public VoucherPlatformView(Context context) {
        super(context);
    }

    public VoucherPlatformView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first: the toolbar title and back button below use the bound
        // collapsingToolbar and the layout's views.
        ButterKnife.bind(this, this);
        TallanoToolbar toolbar = new TallanoToolbar(this);

        collapsingToolbar.setTitle(ResourcesExtensionsKt.getString(this, cab.tallano.passenger.play.R.string.voucher_platform, ""));

        // The presenter is read when the back button is clicked, not here, so it only has to be
        // set by the time the user taps back.
        toolbar.setBackButton(cab.tallano.passenger.play.R.drawable.ic_header_back, v -> presenter.onBackButtonClicked());

        // The helper is created here, so showLoading and hideLoading do nothing if called before
        // inflation finishes.
        uihelper = new UIHelper(getContext());
    }

    /**
     * set voucher adapter to voucher view
     */
    public void setVoucherAdapter(VoucherAdapter data) {
        // Skipped while no pager adapter has been set, since voucherView is still null then.
        if (voucherView != null)
            ((VoucherView) voucherView).setAdapter(data);

    }

    /**
     * set reward adapter to reward view
     */
    public void setRewardAdapter(RewardAdapter data) {
        if (rewardView != null)
            ((RewardView) rewardView).setAdapter(data);
    }

    /**
     * show empty list default message on rv
     */
    public void showEmptyList(int viewPagerPosition) {
        // The empty state uses a white container background; hideEmptyList restores the screen's
        // own background colour. Any position other than the voucher page index is treated as the
        // reward page.
        voucherPlatformContainer.setBackgroundColor(ResourcesExtensionsKt.getColor(this, cab.tallano.snappuikit.R.color.white));
        if (viewPagerPosition == VOUCHER_PLATFORM_PAGER_VOUCHER_PAGE) {
            if (voucherView != null) {
                ((VoucherView) voucherView).showEmptyList();
            }
        } else {
            if (rewardView != null) {
                ((RewardView) rewardView).showEmptyList();
            }

        }

    }

    /**
     * hide empty list default message on rv
     */
    public void hideEmptyList(int viewPagerPosition) {
        // Mirror of showEmptyList. It switches the container back to the platform background
        // before hiding the empty message on the chosen page.
        voucherPlatformContainer.setBackgroundColor(ResourcesExtensionsKt.getColor(this, cab.tallano.passenger.play.R.color.voucher_platform_background_color));
        if (viewPagerPosition == VOUCHER_PLATFORM_PAGER_VOUCHER_PAGE) {
            if (voucherView != null) {
                ((VoucherView) voucherView).hideEmptyList();
            }
        } else {
            if (rewardView != null) {
                ((RewardView) rewardView).hideEmptyList();
            }

        }
    }

    /**
     * show error when api request is failed
     *
     * @param message error message string resId
     */
    public void showRequestError(int message) {

        // The message argument is a string resource id, resolved here and shown as a toast with
        // cherry-coloured text.
        if (getContext() == null) {
            return;
        }
        TallanoToast.makeText(getContext(), ResourcesExtensionsKt.getString(this, message, "")).textColor(ResourcesExtensionsKt.getColor(this, cab.tallano.cheetah_module.R.color.cherry)).show();
    }


    /**
     * change page background color
     *
     * @param colorRes color resId
     */
    public void changeBackgroundColor(int colorRes) {
        rootContainer.setBackgroundColor(ResourcesExtensionsKt.getColor(this, colorRes));
    }

    @Override
    public void setPresenter(VoucherPlatformPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * set voucher platform view pager data
     * @param addTabLayoutCustomView if true: create tab layout custom view and bind the reward page too
     */
    public void setViewPagerAdapter(VoucherPlatformViewPagerAdapter viewPagerAdapter, boolean addTabLayoutCustomView , TabViewListener listener) {
        // In a right-to-left locale the tab layout is forced to left-to-right direction.
        if (LocaleHelper.isCurrentLocalRtl())
            voucherPlatformTabLayout.setLayoutDirection(TabLayout.LAYOUT_DIRECTION_LTR);

        voucherPlatformViewPager.setAdapter(viewPagerAdapter);
        // Passing a null adapter clears the pager and stops here, leaving the page fields
        // unchanged.
        if (voucherPlatformViewPager.getAdapter() == null) {
            return;
        }


        if (addTabLayoutCustomView) {
            setCustomViewTabLayout(listener);
        } else {
            // Without custom tabs only the first page is kept, as the voucher page; rewardView
            // stays null.
            voucherView = ((VoucherPlatformViewPagerAdapter) voucherPlatformViewPager.getAdapter()).getItem(0);
        }

    }

    /**
     * set custom view layout to tab layout
     */
    private void setCustomViewTabLayout(TabViewListener listener) {
        // Guard repeated from the caller, because this method reads the pager adapter directly.
        if (voucherPlatformViewPager.getAdapter() == null) {
            return;
        }

        // Pages are fetched by the static page indices, so those must match the adapter's page
        // order.
        voucherView = ((VoucherPlatformViewPagerAdapter) voucherPlatformViewPager.getAdapter()).getItem(VOUCHER_PLATFORM_PAGER_VOUCHER_PAGE);
        rewardView = ((VoucherPlatformViewPagerAdapter) voucherPlatformViewPager.getAdapter()).getItem(VOUCHER_PLATFORM_PAGER_REWARD_PAGE);


        // Posted so the tab work runs on a later main-thread pass rather than immediately; tab
        // count and tabs are read at that time. The listener is called at the end whether or not
        // the custom views were found, so it must not be null on this path.
        voucherPlatformTabLayout.post(() -> {
            for (int i = 0; i < voucherPlatformTabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = voucherPlatformTabLayout.getTabAt(i);
                if (tab != null) {
                    // Each tab gets the same custom layout, and the title and badge views are then
                    // looked up inside it by id.
                    tab.setCustomView(cab.tallano.passenger.play.R.layout.tab_layout_custom_view);
                }
            }

            // Both tabs must exist and both must have custom views before any title or badge field
            // is assigned. If either is missing, those fields stay null.
            if (voucherPlatformTabLayout.getTabAt(VOUCHER_PLATFORM_PAGER_VOUCHER_PAGE) != null &&
                    voucherPlatformTabLayout.getTabAt(VOUCHER_PLATFORM_PAGER_REWARD_PAGE) != null) {

                voucherTabView = voucherPlatformTabLayout.getTabAt(VOUCHER_PLATFORM_PAGER_VOUCHER_PAGE).getCustomView();
                rewardTabView = voucherPlatformTabLayout.getTabAt(VOUCHER_PLATFORM_PAGER_REWARD_PAGE).getCustomView();

                if (voucherTabView != null && rewardTabView != null) {
                    voucherTitleTv = voucherTabView.findViewById(R.id.custom_tab_layout_title_tv);
                    voucherBadgeTv = voucherTabView.findViewById(R.id.custom_tab_layout_badge_tv);

                    rewardTitleTv = rewardTabView.findViewById(R.id.custom_tab_layout_title_tv);
                    rewardBadgeTv = rewardTabView.findViewById(R.id.custom_tab_layout_badge_tv);
                    // Both badges start hidden; they only appear once setVoucherBadgeTv or
                    // setRewardBadgeTv gets a positive count.
                    ViewExtensionsKt.gone(rewardBadgeTv);
                    ViewExtensionsKt.gone(voucherBadgeTv);

                    voucherTitleTv.setText(ResourcesExtensionsKt.getString(this, cab.tallano.passenger.play.R.string.discounts, ""));
                    rewardTitleTv.setText(ResourcesExtensionsKt.getString(this, cab.tallano.passenger.play.R.string.rewards, ""));

                    // Called only after the badge views exist, so the presenter can push unseen
                    // counts that will find their targets.
                    setTabUnSeenBadge();
                }
            }
            // Runs after the whole tab setup attempt, inside the posted block, so the listener is
            // notified on the later pass, not during setViewPagerAdapter.
            listener.onTabViewReady();
        });

    }

    /** after create tab layout custom view
     *  notify presenter that the custom tab views are ready
     */
    public void setTabUnSeenBadge() {
        // The presenter is told the custom tabs are ready; nothing happens when no presenter is
        // set yet.
        if (presenter != null) {
            presenter.onCustomTabViewIsReady();
        }
    }

    public void setVoucherBadgeTv(int unseenVoucherCount) {
        if (voucherView == null) {
            return;
        }

        // A positive count shows the badge with that number, e.g. 3 shows "3". Zero or a negative
        // count hides it.
        if (unseenVoucherCount > 0) {
            ViewExtensionsKt.visible(voucherBadgeTv);
            voucherBadgeTv.setText(String.valueOf(unseenVoucherCount));
        } else {
            ViewExtensionsKt.gone(voucherBadgeTv);
        }
    }

    public void setRewardBadgeTv(int unseenRewardCount) {
        // Guarded on the reward tab view, which exists only after the posted custom-tab setup has
        // found both tabs.
        if (rewardTabView == null) {
            return;
        }

        if (unseenRewardCount > 0) {
            ViewExtensionsKt.visible(rewardBadgeTv);
            rewardBadgeTv.setText(String.valueOf(unseenRewardCount));
        } else {
            ViewExtensionsKt.gone(rewardBadgeTv);
        }

    }

    /**
     * set voucher platform view pager current page
     */
    private void setViewPagerCurrentPage(int currentItem) {
        // The chosen page is selected, its title highlighted and the presenter told it was seen
        // directly, because the page-change listener is registered only after setCurrentItem and
        // so never hears this first selection.
        if (currentItem == VOUCHER_PLATFORM_PAGER_VOUCHER_PAGE) {
            voucherPlatformViewPager.setCurrentItem(VOUCHER_PLATFORM_PAGER_VOUCHER_PAGE);
            if (voucherTitleTv != null)
                voucherTitleTv.setTextColor(ResourcesExtensionsKt.getColor(this, cab.tallano.passenger.play.R.color.colorAccentDeep).intValue());
            if (presenter != null) {
                presenter.onVoucherPageSeen();
            }
        } else {
            // Every value other than the voucher index lands here. This branch sets
            // rewardTitleTv's colour without a null check, so it relies on the custom tab views
            // having been created.
            voucherPlatformViewPager.setCurrentItem(VOUCHER_PLATFORM_PAGER_REWARD_PAGE);
            rewardTitleTv.setTextColor(ResourcesExtensionsKt.getColor(this, cab.tallano.passenger.play.R.color.colorAccentDeep).intValue());
            if (presenter != null)
                presenter.onRewardPageSeen();
        }

        // The tab indicator always uses the accent colour, whichever page was chosen.
        voucherPlatformTabLayout.setSelectedTabIndicatorColor(ResourcesExtensionsKt.getColor(this, cab.tallano.passenger.play.R.color.colorAccentDeep));

        // Handles later page selections, whether from swipes or tab taps. It reports the seen page
        // and the new tab to the presenter and swaps the highlight so exactly one title uses the
        // accent colour and the other gray.
        voucherPlatformViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the reward index counts as the reward page; any other selected position is
                // handled as the voucher page.
                if (position == VOUCHER_PLATFORM_PAGER_REWARD_PAGE) {

                    if (presenter != null) {
                        presenter.onRewardPageSeen();
                        presenter.onSelectedTabChange(VOUCHER_PLATFORM_PAGER_REWARD_PAGE);
                    }

                    voucherTitleTv.setTextColor(ContextCompat.getColor(getContext(), cab.tallano.passenger.play.R.color.carbon_gray));
                    rewardTitleTv.setTextColor(ContextCompat
                            .getColor(getContext(), cab.tallano.passenger.play.R.color.colorAccentDeep));

                } else {
                    if (presenter != null) {
                        presenter.onVoucherPageSeen();
                        presenter.onSelectedTabChange(VOUCHER_PLATFORM_PAGER_VOUCHER_PAGE);
                    }

                    voucherTitleTv.setTextColor(ContextCompat.getColor(getContext(), cab.tallano.passenger.play.R.color.colorAccentDeep));
                    rewardTitleTv.setTextColor(ContextCompat
                            .getColor(getContext(), cab.tallano.passenger.play.R.color.carbon_gray));

                }
            }
        });
    }

    /**
     * switch view pager to reward tab
     */
    public void showRewardPage() {
        setViewPagerCurrentPage(VOUCHER_PLATFORM_PAGER_REWARD_PAGE);
    }

    /**
     * switch view pager to voucher tab
     */
    public void showVoucherPage() {
        setViewPagerCurrentPage(VOUCHER_PLATFORM_PAGER_VOUCHER_PAGE);
    }

    /**
     * show loading
     */
    public void showLoading() {
        if (uihelper != null)
            uihelper.showLoadingDialog();
    }

    /**
     * hide loading
     */
    public void hideLoading() {
        if (uihelper != null)
            uihelper.hideLoadingDialog();
    }

    /**
     * show reward info modal and handle modal click events
     * @param reward - reward data model to present in modal
     */
    public void showRewardInfoDialog(Reward reward) {

        if (getContext() == null) {
            return;
        }

        // The dialog is shown before any data checks, so a null reward still opens the sheet with
        // the layout's default contents.
        BottomSheetDialog rewardInfoDialog = new BottomSheetDialog(getContext(), cab.tallano.passenger.play.R.style.RoundLowRadiusBottomSheet);
        View rewardDialogView = ViewExtensionsKt.inflate(getContext(), cab.tallano.passenger.play.R.layout.dialog_reward_info, null, false);
        rewardInfoDialog.setContentView(rewardDialogView);
        rewardInfoDialog.show();
        // Reports the opening together with whether the reward was reached; skipped for a null
        // reward.
        if (presenter != null && reward != null) {
            presenter.onShowRewardMoreDetailModal(reward.isReached());
        }

        AppCompatTextView rewardInfoCopyBtn = rewardDialogView.findViewById(R.id.reward_info_copy_btn)
                , rewardInfoGotItBtn = rewardDialogView.findViewById(R.id.reward_info_got_it_btn)
                , rewardInfoVoucherUsableTimeTv = rewardDialogView.findViewById(R.id.reward_info_voucher_usable_time_tv)
                , rewardInfoDesc = rewardDialogView.findViewById(R.id.reward_info_desc)
                , rewardInfoAppCompatTextView = rewardDialogView.findViewById(R.id.reward_info_extra_title);
        AppCompatImageView rewardDialogCloseIv = rewardDialogView.findViewById(R.id.reward_info_close_iv);
        RecyclerView rewardInfoServiceTypeRv = rewardDialogView.findViewById(R.id.reward_info_service_type_rv);
        TallanoHorizontalProgressBar rewardProgress = rewardDialogView.findViewById(R.id.reward_info_progress);
        rewardInfoServiceTypeRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // For a null reward the sheet stays open but has no cancel, close, copy or got-it
        // listeners, and no data is filled in.
        if (reward == null) {
            return;
        }

        // The cancel listener runs for back-press or outside-touch cancels, not for the dismiss
        // calls below, so the close button reports onCloseRewardModal and never
        // onCancelRewardModal.
        rewardInfoDialog.setOnCancelListener(dialog -> {
            if (presenter != null) {
                presenter.onCancelRewardModel(reward.isReached());
            }
        });


        rewardDialogCloseIv.setOnClickListener(v -> {
            rewardInfoDialog.dismiss();
            if (presenter != null) {
                presenter.onCloseRewardModal(reward.isReached());
            }
        });

        // When a code exists it is copied to the clipboard, a success snackbar is shown on the
        // root view, and the presenter both logs the copy and saves the code as a reward code.
        rewardInfoCopyBtn.setOnClickListener(v -> {
            if (reward.getRewardCode() != null) {
                DeviceExtensionsKt.copyToClipboard(getContext(), reward.getRewardCode());
                SnappSnackbar.make(getRootView(), getContext().getString(cab.tallano.passenger.play.R.string.copy_message), SnappSnackbar.Type.SUCCESS).show();
                if (presenter != null) {
                    presenter.onCopyCodeInRewardModal();
                    presenter.saveCopedCode(reward.getRewardCode() , VoucherPlatformCopiedCode.VoucherPlatformCodeType.REWARD_CODE);
                }
            }
            // The dialog closes on copy taps even when the reward has no code.
            rewardInfoDialog.dismiss();
        });

        rewardInfoGotItBtn.setOnClickListener(v -> {
            rewardInfoDialog.dismiss();
            if (presenter != null) {
                presenter.onGotItBtnClicked();
            }

        });

        // The service-type row only becomes visible when the reward lists at least one service
        // type; otherwise it stays as the layout leaves it.
        if (reward.getSupportedServiceTypes() != null && !reward.getSupportedServiceTypes().isEmpty()) {
            ViewExtensionsKt.visible(rewardInfoServiceTypeRv);
            RewardServiceTypeAdapter rewardServiceTypeAdapter = new RewardServiceTypeAdapter(reward.getSupportedServiceTypes());
            rewardInfoServiceTypeRv.setAdapter(rewardServiceTypeAdapter);
        }

        if (reward.getContent() != null) {
            rewardInfoDesc.setText(LocaleHelper.changeNumbersBasedOnCurrentLocale(reward.getContent()));
        }

        if (reward.getExtra_title() != null && !reward.getExtra_title().isEmpty()) {
            ViewExtensionsKt.visible(rewardInfoAppCompatTextView);
            rewardInfoAppCompatTextView.setText(reward.getExtra_title());
        }

        // A reached reward shows its time-to-use label. An unreached one shows its time-to-target
        // label instead, but only when both labels are non-null. In both cases the backend divider
        // is first replaced by the view divider.
        if (reward.getTimeToUseLabel() != null) {
            if (reward.isReached()) {
                rewardInfoVoucherUsableTimeTv
                        .setText(RewardViewHolder.getTimeToUseSpannable(getContext(), reward.getTimeToUseLabel().replace(RewardAdapter.BACKEND_TEXT_DIVIDER_CHARACTER, RewardAdapter.VIEW_TEXT_DIVIDER)));
            } else if (reward.getTimeToTargetLabel() != null) {
                // The spans are placed after the divider replacement, so the "|" index refers to
                // the text as displayed.
                String endTime = reward.getTimeToTargetLabel().replace(RewardAdapter.BACKEND_TEXT_DIVIDER_CHARACTER, RewardAdapter.VIEW_TEXT_DIVIDER);
                int dividerIndex = endTime.indexOf("|");
                Spannable wordtoSpan = new SpannableString(endTime);
                // Two colour spans: the single "|" character is drawn in platin gray, and the
                // first character of the label in the done-ride-number colour.
                wordtoSpan.setSpan(new ForegroundColorSpan(ResourcesExtensionsKt.getColor(this, cab.tallano.passenger.play.R.color.platin_gray).intValue()), dividerIndex, dividerIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                wordtoSpan.setSpan(new ForegroundColorSpan(ResourcesExtensionsKt.getColor(this, cab.tallano.passenger.play.R.color.reward_done_ride_num_color).intValue()), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                rewardInfoVoucherUsableTimeTv.setText(wordtoSpan);
            }
        }

        // Reached rewards show the copy button and hide progress and got-it. Unreached rewards
        // show got-it and hide copy.
        if (reward.isReached()) {
            ViewExtensionsKt.gone(rewardProgress);
            ViewExtensionsKt.visible(rewardInfoCopyBtn);
            ViewExtensionsKt.gone(rewardInfoGotItBtn);
        } else {
            // A zero target skips the progress bar entirely, which also keeps the division below
            // from running with a zero divisor.
            if (reward.getTarget() != 0) {
                ViewExtensionsKt.visible(rewardProgress);
                if (reward.getTarget() == reward.getProgress()) {
                    rewardProgress.setProgress(100);
                } else {
                    // Integer percentage, truncated: progress 3 of target 8 gives 300 / 8 = 37.
                    rewardProgress.setProgress(100 * reward.getProgress() / reward.getTarget());
                }
            }
            ViewExtensionsKt.gone(rewardInfoCopyBtn);
            ViewExtensionsKt.visible(rewardInfoGotItBtn);
        }

    }

    /**
     * show voucher info modal
     */
    public void showVoucherInfoDialog(Voucher voucher) {
        // Same dialog pattern as the reward sheet, but a null voucher still gets its cancel and
        // close listeners wired.
        if (getContext() == null) {
            return;
        }

        BottomSheetDialog rewardInfoDialog = new BottomSheetDialog(getContext(), cab.tallano.passenger.play.R.style.RoundLowRadiusBottomSheet);
        View rewardDialogView = ViewExtensionsKt.inflate(getContext(), cab.tallano.passenger.play.R.layout.dialog_voucher_info, null, false);
        rewardInfoDialog.setContentView(rewardDialogView);
        rewardInfoDialog.show();

        // Unlike the reward sheet, this report does not depend on the voucher being non-null.
        if (presenter != null) {
            presenter.onShowVoucherModal();
        }

        AppCompatTextView rewardInfoCopyBtn = rewardDialogView.findViewById(R.id.voucher_info_copy_btn);
        AppCompatImageView rewardDialogCloseIv = rewardDialogView.findViewById(R.id.voucher_info_close_iv);
        AppCompatTextView rewardInfoDesc = rewardDialogView.findViewById(R.id.voucher_info_desc);
        RecyclerView rewardInfoServiceTypeRv = rewardDialogView.findViewById(R.id.voucher_info_service_type_rv);
        AppCompatTextView usableTimeTv = rewardDialogView.findViewById(R.id.voucher_info_usable_time_tv);

        rewardInfoServiceTypeRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        if (voucher != null) {

            if (voucher.getSupportedServiceTypes() != null && !voucher.getSupportedServiceTypes().isEmpty()) {
                ViewExtensionsKt.visible(rewardInfoServiceTypeRv);
                RewardServiceTypeAdapter rewardServiceTypeAdapter = new RewardServiceTypeAdapter(voucher.getSupportedServiceTypes());
                rewardInfoServiceTypeRv.setAdapter(rewardServiceTypeAdapter);
            }

            if (voucher.getContent() != null) {
                rewardInfoDesc.setText(LocaleHelper.changeNumbersBasedOnCurrentLocale(voucher.getContent()));
            }

            if (voucher.getUseAbleTime() != null) {
                // String.split drops trailing empty parts. So "A" + divider + "B" gives two parts,
                // while "A" followed only by the divider gives one part.
                String[] splitedUseableTime = voucher.getUseAbleTime().split(RewardAdapter.BACKEND_TEXT_DIVIDER_CHARACTER);

                // Only when the label splits into exactly two non-empty parts is the divider shown
                // as the view divider. For any other shape the divider is removed from the text
                // instead.
                if (splitedUseableTime.length != 2 || splitedUseableTime[0].isEmpty() || splitedUseableTime[1].isEmpty())
                    usableTimeTv.setText(voucher.getUseAbleTime().replace(RewardAdapter.BACKEND_TEXT_DIVIDER_CHARACTER, ""));
                else
                    usableTimeTv.setText(voucher.getUseAbleTime().replace(RewardAdapter.BACKEND_TEXT_DIVIDER_CHARACTER, RewardAdapter.VIEW_TEXT_DIVIDER));

            }
        }

        // Cancel (back press or outside touch) and close-button taps are reported as separate
        // presenter events; the dismiss call below does not trigger this listener.
        rewardInfoDialog.setOnCancelListener(dialog -> {
            if (presenter != null) {
                presenter.onCancelVoucherModal();
            }
        });

        rewardDialogCloseIv.setOnClickListener(v -> {
            rewardInfoDialog.dismiss();
            if (presenter != null) {
                presenter.onCloseVoucherModal();
            }
        });

        // The copy button gets no listener for a null voucher. A copied voucher code goes to
        // onCodeCopied tagged as a voucher code.
        if (voucher != null) {
            rewardInfoCopyBtn.setOnClickListener(v -> {
                if (voucher.getVoucherCode() != null) {
                    DeviceExtensionsKt.copyToClipboard(getContext(), voucher.getVoucherCode());
                    SnappSnackbar.make(getRootView(), getContext().getString(cab.tallano.passenger.play.R.string.copy_message), SnappSnackbar.Type.SUCCESS).show();

                    if (presenter != null) {
                        presenter.onCodeCopied(voucher.getVoucherCode() , VoucherPlatformCopiedCode.VoucherPlatformCodeType.VOUCHER_CODE);
                    }

                }

                rewardInfoDialog.dismiss();
            });
        }

    }

    /**
     * hide tab layout
     */
    public void hideTabLayout() {
        ViewExtensionsKt.gone(voucherPlatformTabLayout);
    }

    /**
     * show discount info modal
     */
    public void showDiscountInfoDialog(Discount discount) {

        // The discount sheet follows the voucher sheet's pattern but sends no presenter event when
        // it opens.
        if (getContext() == null) {
            return;
        }

        BottomSheetDialog discountInfoDialog = new BottomSheetDialog(getContext(), cab.tallano.passenger.play.R.style.RoundLowRadiusBottomSheet);
        View discountDialogView = ViewExtensionsKt.inflate(getContext(), cab.tallano.passenger.play.R.layout.dialog_discount_info, null, false);
        discountInfoDialog.setContentView(discountDialogView);
        discountInfoDialog.show();

        AppCompatTextView discountInfoCopyBtn = discountDialogView.findViewById(R.id.discount_info_copy_btn),
                discountInfoContent =discountDialogView.findViewById(R.id.discount_info_content),
                discountInfoDescription = discountDialogView.findViewById(R.id.discount_info_description)
                , usableTimeTv = discountDialogView.findViewById(R.id.discount_info_usable_time_tv);

        AppCompatImageView discountDialogCloseIv = discountDialogView.findViewById(R.id.discount_info_close_iv);

        RecyclerView discountInfoServiceTypeRv = discountDialogView.findViewById(R.id.discount_info_service_type_rv);
        discountInfoServiceTypeRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // All data binding is skipped for a null discount, leaving the inflated layout's defaults.
        if (discount != null) {

            if (discount.getSupportedServiceTypes() != null && !discount.getSupportedServiceTypes().isEmpty()) {
                ViewExtensionsKt.visible(discountInfoServiceTypeRv);
                RewardServiceTypeAdapter rewardServiceTypeAdapter = new RewardServiceTypeAdapter(discount.getSupportedServiceTypes());
                discountInfoServiceTypeRv.setAdapter(rewardServiceTypeAdapter);
            }

            if (discount.getContent() != null) {
                discountInfoContent.setText(LocaleHelper.changeNumbersBasedOnCurrentLocale(discount.getContent()));
            }


            // An empty extra title is treated like a missing one and leaves the description
            // untouched.
            if (discount.getExtraTitle() != null && !discount.getExtraTitle().isEmpty()) {
                discountInfoDescription.setText(discount.getExtraTitle());
            }

            // Same divider replacement as the reward sheet, passed through the shared time-to-use
            // span builder.
            if (discount.getTimeToUseLabel() != null) {
                usableTimeTv.setText(RewardViewHolder.getTimeToUseSpannable(getContext(), discount.getTimeToUseLabel().replace(RewardAdapter.BACKEND_TEXT_DIVIDER_CHARACTER, RewardAdapter.VIEW_TEXT_DIVIDER)));
            }
        }

        discountInfoDialog.setOnCancelListener(dialog -> {
            if (presenter != null) {
                presenter.onCancelDiscountModal();
            }
        });

        discountDialogCloseIv.setOnClickListener(v -> {
            discountInfoDialog.dismiss();
            if (presenter != null) {
                presenter.onCloseDiscountModal();
            }
        });

        // A copied discount code is reported tagged as a discount code; the dialog closes on any
        // tap of the button.
        if (discount != null) {
            discountInfoCopyBtn.setOnClickListener(v -> {
                if (discount.getDiscountCode() != null) {
                    DeviceExtensionsKt.copyToClipboard(getContext(), discount.getDiscountCode());
                    SnappSnackbar.make(getRootView(), getContext().getString(cab.tallano.passenger.play.R.string.copy_message), SnappSnackbar.Type.SUCCESS).show();
                    if (presenter != null) {
                        presenter.onCodeCopied(discount.getDiscountCode() , VoucherPlatformCopiedCode.VoucherPlatformCodeType.DISCOUNT_CODE);
                    }
                }
                discountInfoDialog.dismiss();
            });
        }


    }

    /** show compound info modal
     *
     * @param compound data model has compound info
     */
    public void showCompoundInfoDialog(Compound compound) {
        // The compound sheet adds a step progress bar built from the compound's state list, on top
        // of the usual service types, text, close, cancel and copy handling.
        if (getContext() == null) {
            return;
        }

        BottomSheetDialog compoundInfoDialog = new BottomSheetDialog(getContext()
                , cab.tallano.passenger.play.R.style.RoundLowRadiusBottomSheet);
        View compountDialogView = ViewExtensionsKt.inflate(getContext(), cab.tallano.passenger.play.R.layout.dialog_comound_info, null, false);
        compoundInfoDialog.setContentView(compountDialogView);
        compoundInfoDialog.show();

        AppCompatTextView discountInfoCopyBtn = compountDialogView.findViewById(R.id.compound_info_copy_btn)
                , discountInfoDescription = compountDialogView.findViewById(R.id.compound_info_desc)
                , usableTimeTv = compountDialogView.findViewById(R.id.compound_info_voucher_usable_time_tv);


        AppCompatImageView discountDialogCloseIv = compountDialogView.findViewById(R.id.compound_info_close_iv);

        RecyclerView discountInfoServiceTypeRv = compountDialogView.findViewById(R.id.compound_info_service_type_rv);


        TallanoHorizontalStepProgressBar tallanoHorizontalStepProgress = compountDialogView.findViewById(R.id.compound_info_step_progress);
        discountInfoServiceTypeRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        if (compound != null) {

            if (compound.getServiceTypes() != null && !compound.getServiceTypes().isEmpty()) {
                ViewExtensionsKt.visible(discountInfoServiceTypeRv);
                RewardServiceTypeAdapter rewardServiceTypeAdapter = new RewardServiceTypeAdapter(compound.getServiceTypes());
                discountInfoServiceTypeRv.setAdapter(rewardServiceTypeAdapter);
            }

            // When content is non-null, the description shows the compound title, not the content,
            // with each "| " turned into a line break.
            if (compound.getContent() != null) {
                discountInfoDescription.setText(LocaleHelper.changeNumbersBasedOnCurrentLocale(compound.getTitle().replace("| ","\n")));
            }


            if (compound.getUsableTime() != null) {
                usableTimeTv.setText(RewardViewHolder.getTimeToUseSpannable(getContext(),
                        compound.getUsableTime().replace(RewardAdapter.BACKEND_TEXT_DIVIDER_CHARACTER
                                ,
                                RewardAdapter.VIEW_TEXT_DIVIDER)));
            }
        }


        // A null compound or a null or empty state list leaves the step progress bar untouched.
        List<CompoundState> compoundStates = compound != null ? compound.getCompoundDetails() : null;
        int activeCompoundIndex = 0;
        if (compoundStates != null && compoundStates.size() > 0) {
            // progressSize is the last index of the state list, e.g. 5 states give 4.
            int progressSize = compoundStates.size() - 1;
            List<String> listOfStepTitles = new ArrayList<>();
            for (CompoundState compoundResponseModel : compoundStates) {
                // The active index holds the latest active state seen so far in the loop, and 0
                // before any is seen. Each state's title check uses this running value, so states
                // after the active one compare against it. It is found with indexOf, which returns
                // the first equal element.
                if (compoundResponseModel.isActive()) {
                    activeCompoundIndex = compoundStates.indexOf(compoundResponseModel);
                }
                // A title is blanked only for the active state when it is the second-to-last step
                // and the last index reaches the view holder's threshold. For example, with 5
                // states and state 3 active, 3 + 1 == 4 holds.
                boolean hideStepTitle = (compoundStates.indexOf(compoundResponseModel) == activeCompoundIndex
                        && activeCompoundIndex + 1 == progressSize && progressSize >= CompoundViewHolder.MAX_STATE_NUMBER_TO_NOT_SHOWING_CURRENT_STEP_TITLE);

                // An empty string keeps a slot in the titles list, so titles stay aligned with
                // step positions; a null title also becomes an empty string.
                if (hideStepTitle) {
                    listOfStepTitles.add("");
                } else {
                    listOfStepTitles.add(compoundResponseModel.getTitle() != null ?
                            compoundResponseModel.getTitle() : "");
                }

            }



            // The bar receives the active index, the total number of steps and one title per step,
            // in list order.
            tallanoHorizontalStepProgress.setValue(
                    activeCompoundIndex
                    , compoundStates.size()
                    , listOfStepTitles);
        }


        // Close dismisses and reports onCloseCompoundModal; only a cancel, such as back press or
        // an outside touch, reports onCancelCompoundModal.
        discountDialogCloseIv.setOnClickListener(v -> {
            compoundInfoDialog.dismiss();
            if (presenter != null) {
                presenter.onCloseCompoundModal();
            }
        });

        compoundInfoDialog.setOnCancelListener(dialog -> {
            if (presenter != null) {
                presenter.onCancelCompoundModal();
            }
        });

        // A copied promotion code is reported tagged as a compound code; with a null compound the
        // copy button has no listener.
        if (compound != null) {
            discountInfoCopyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (compound.getPromotionCode() != null) {
                        DeviceExtensionsKt.copyToClipboard(getContext(), compound.getPromotionCode());
                        SnappSnackbar.make(getRootView(), getContext().getString(cab.tallano.passenger.play.R.string.copy_message), SnappSnackbar.Type.SUCCESS).show();
                        if (presenter != null) {
                            presenter.onCodeCopied(compound.getPromotionCode() , VoucherPlatformCopiedCode.VoucherPlatformCodeType.COMPOUND_CODE);
                        }
                    }
                    compoundInfoDialog.dismiss();
                }
            });
        }

    }

}
