/*
 * Hosts two interchangeable home-screen content views, a legacy one and a new one, and passes the
 * presenter's display calls to whichever one was last made visible. Each data entry method shows
 * one child, hides the other, attaches the shared click listener and records a tag string.
 * getJekContract reads that tag, so later calls such as showJek or updateRideState reach the
 * active child. Clicks from either child come back through the one listener object and go to the
 * presenter. The view also owns a top-up bottom sheet and three dialog fields that are reused
 * across calls.
 */
package cab.snapp.passenger.units.jek;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.core.data.model.DriverInfo;
import cab.tallano.passenger.data.models.super_app.ServiceBanner;
import cab.snapp.passenger.data.models.super_app.RideStateItem;
import cab.tallano.passenger.data.models.super_app.ServiceItem;
import cab.tallano.passenger.data.models.super_app.ServiceIcon;
import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace;
import cab.snapp.passenger.data_access_layer.network.responses.home.BannerResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.HomeContentResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.LoyaltyResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.ServiceResponse;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.jek.jek_content_view.JekViewContract;
import cab.snapp.passenger.units.jek.jek_content_view.LegacyJekView;
import cab.snapp.passenger.units.jek.jek_content_view.NewJekView;
import cab.snapp.passenger.units.jek.jek_content_view.SuperAppClickListener;
import cab.snapp.fintech.top_up.TopUpBottomSheetDialogFragment;
import cab.tallano.snappuikit.dialog.TallanoDialog2;
import cab.tallano.snappuikit_old.TallanoToast;

import io.reactivex.functions.BiConsumer;
import kotlin.Unit;

import java.util.List;

public class JekView extends RelativeLayout implements BaseView<JekPresenter> {
    @BindView(R.id.view_jek_legacy)
    LegacyJekView legacyJekView;
    @BindView(R.id.view_jek_new)
    NewJekView newJekView;
    @BindView(R.id.view_main_map)
    RelativeLayout mapLayout;
    /**
     * Created in onFinishInflate; the open, close and query methods each check it for null, so
     * before inflation finishes they do nothing or report closed.
     */
    TopUpBottomSheetDialogFragment topUpBottomSheetDialogFragment;
    private JekPresenter presenter;

    private TallanoDialog2 receiptFailedDialog;
    private TallanoDialog2 freeRideDialog;
    private TallanoDialog2 messageToDriverDialog;
    /**
     * Holds "TAG_NEW_VIEW" or "TAG_LEGACY_VIEW" once a data method has run, and null before that.
     */
    private String viewTag;

    public JekView(Context context) {
        super(context);
    }

    public JekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding has to run before the next line, which dereferences legacyJekView and would
        // throw while the bound fields are still null.
        ButterKnife.bind(this, this);
        legacyJekView.setMapLayout(mapLayout);
        topUpBottomSheetDialogFragment = TopUpBottomSheetDialogFragment.Companion.newInstance(TopUpOpeningPlace.SUPER_APP_TOPUP);
    }

    /**
     * set the presenter to this view for listening needs
     *
     * @param presenter the presenter
     */
    @Override
    public void setPresenter(JekPresenter presenter) {
        this.presenter = presenter;
    }

    public void openBottomSheet() {
        // isAdded keeps the same fragment instance from being shown a second time while it is
        // already attached. The cast requires the hosting context to be a FragmentActivity; any
        // other context throws ClassCastException here.
        if (topUpBottomSheetDialogFragment != null && !topUpBottomSheetDialogFragment.isAdded()) {
            topUpBottomSheetDialogFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "top_up_bottom_sheet");
        }
    }

    public void closeBottomSheet() {
        if (topUpBottomSheetDialogFragment != null) {
            topUpBottomSheetDialogFragment.dismiss();
        }
    }

    public boolean isBottomSheetOpened() {
        // Counts as open only once the fragment has created its dialog and that dialog is showing;
        // a fragment that is added but has no dialog yet reports false.
        return topUpBottomSheetDialogFragment != null && topUpBottomSheetDialogFragment.getDialog() != null && topUpBottomSheetDialogFragment.getDialog().isShowing();
    }


    /**
     * show a toast with the given message in cherry color
     */
    public void showToast(String message) {
        if (getContext() == null) {
            return;
        }
        TallanoToast.makeText(getContext(), message).textColor(getContext().getResources().getColor(cab.tallano.cheetah_module.R.color.cherry)).show();
    }

    /**
     * Both ints are resource ids: message names a string resource and colorId a color resource,
     * and both are resolved against the current context.
     */
    public void showToast(int message, int colorId) {
        if (getContext() == null) {
            return;
        }
        TallanoToast.makeText(getContext(), getContext().getString(message)).textColor(getContext().getResources().getColor(colorId)).show();
    }

    /**
     * show receipt failed dialog
     */
    public void showReceiptFailedDialog() {
        // Any earlier receipt dialog is dismissed first, so repeated failures replace it instead
        // of stacking visible dialogs; the field then points at the new one.
        dismissReceiptFailedDialogIfPossible(null);
        receiptFailedDialog = new TallanoDialog2.Builder(getContext())
                .title(R.string.server_connection_failed_label)
                .description(getContext().getString(R.string.server_connection_failed))
                .positiveBtnText(R.string.close)
                .build();
        // The close button reuses the dismiss helper through a method reference, which is why that
        // helper takes a View argument.
        receiptFailedDialog.setPositiveBtnClickListener(this::dismissReceiptFailedDialogIfPossible);

        receiptFailedDialog.show();
    }

    private void dismissReceiptFailedDialogIfPossible(View v) {
        if (receiptFailedDialog != null) {
            receiptFailedDialog.dismiss();
        }
    }

    /**
     * show message dialog for user to pick from messageList
     * @param yesListener the listener that will be called when user presses submit
     * @param cancelListener the listener that will be called when user presses cancel
     */
    public void showMessageToDriverDialog(List<String> messageList, int defaultSelected, BiConsumer<Integer, String> itemSelectedListener,
                                          int iconFont, int title,
                                          int cancelText, int okText, View.OnClickListener yesListener, View.OnClickListener cancelListener) {
        if (getContext() == null) {
            return;
        }
        // Built with showOnBuild(true) and not shown explicitly afterwards, unlike
        // displayRideIsFreeDialog, which builds with false and then calls show.
        messageToDriverDialog = new TallanoDialog2.Builder(getContext())
                .withRadioItemList()
                .setData(messageList)
                .selectedPosition(defaultSelected)
                .title(title)
                .negativeBtnText(cancelText)
                .positiveBtnText(okText)
                .showOnBuild(true)
                .build();
        messageToDriverDialog.setNegativeBtnClickListener(cancelListener);
        messageToDriverDialog.setPositiveBtnClickListener(yesListener);
        // Subscribes only when radioItemCheck gives a stream; each emitted pair is split, its
        // first element passed to the listener as the Integer and its second as the String.
        if (messageToDriverDialog.radioItemCheck() != null) {
            messageToDriverDialog.radioItemCheck().subscribe(item -> itemSelectedListener.accept(item.first, item.second));
        }
    }

    public void cancelMessageToDriverDialog() {
        if (messageToDriverDialog != null) {
            // Both dismiss and cancel are called on the same dialog. The field keeps its
            // reference, so a later call acts on that same instance again.
            messageToDriverDialog.dismiss();
            messageToDriverDialog.cancel();
        }
    }

    /**
     * display ride is free dialog
     */
    public void displayRideIsFreeDialog() {
        if (getContext() == null) {
            return;
        }
        freeRideDialog = new TallanoDialog2.Builder(getContext())
                .title(R.string.free_ride_new)
                .description(getContext().getString(R.string.enjoy_free_ride))
                .positiveBtnText(R.string.ok)
                .doOnPositiveBtnClick(() -> {
                    if (freeRideDialog != null) {
                        freeRideDialog.dismiss();
                    }
                    return Unit.INSTANCE;
                })
                .cancelable(true)
                .showOnBuild(false)
                .build();
        freeRideDialog.show();
    }

    /**
     * Any tag other than "TAG_NEW_VIEW" selects the legacy child, including the null tag before
     * either data method has run.
     */
    private JekViewContract getJekContract() {
        if ("TAG_NEW_VIEW".equals(getViewTag())) {
            return newJekView;
        } else {
            return legacyJekView;
        }
    }

    /**
     * shows the legacy jek view and passes the jek data to it
     *
     * @param banners   tallano_group jek banners
     * @param services  list of services
     * @param shouldShow    if should show jek
     */
    public void onLegacyJekDataProvided(List<ServiceBanner> banners, List<ServiceItem> services, List<ServiceIcon> serviceItems,
                                        boolean shouldShow, String creditText, RideStateItem currentRideStateItem) {
        // Switches visibility, listener and tag to the legacy child, so every later call routed
        // through getJekContract reaches it until onJek2DataProvided switches back.
        displayLegacyJekView();
        legacyJekView.onTallanoJekDataProvided(banners, services, serviceItems, shouldShow, creditText, currentRideStateItem);
    }

    /**
     * Shared by both children. Each callback does nothing while presenter is null, so clicks that
     * arrive before setPresenter are dropped. The three ride-item callbacks map to positions 0, 1
     * and 2.
     */
    SuperAppClickListener superAppClickListener = new SuperAppClickListener() {
        @Override
        public void onRideItemOneClicked() {
            if (presenter != null) {
                presenter.onRideItemClicked(0);
            }
        }

        @Override
        public void onRideItemTwoClicked() {
            if (presenter != null) {
                presenter.onRideItemClicked(1);
            }
        }
        @Override
        public void onRideItemThreeClicked() {
            if (presenter != null) {
                presenter.onRideItemClicked(2);
            }
        }

        @Override
        public void onJekFrameClicked() {
            if (presenter != null) {
                presenter.onJekFrameClicked();
            }
        }

        @Override
        public void onMapCoverImageClicked() {
            if (presenter != null) {
                presenter.onMapCoverImageClicked();
            }
        }

        @Override
        public void onAddCreditClicked() {
            if (presenter != null) {
                presenter.addCreditClicked();
            }
        }

        @Override
        public void handleJekBottomSheetOpened() {
            if (presenter != null) {
                presenter.handleJekBottomSheetOpened();
            }
        }

        @Override
        public void handleJekBottomSheetClosed() {
            if (presenter != null) {
                presenter.handleJekBottomSheetClosed();
            }
        }

        @Override
        public void onRideStateActionButtonClicked(RideStateItem rideStateItem) {
            if (presenter != null) {
                presenter.onRideStateActionButtonClicked(rideStateItem);
            }
        }

        @Override
        public void onRideStateCardClicked(RideStateItem rideStateItem) {
            if (presenter != null) {
                presenter.onRideStateCardClicked(rideStateItem);
            }
        }

        @Override
        public void contentSelected(ServiceBanner bannerItem, List<ServiceItem> services, int position) {
            if (presenter != null) {
                presenter.contentSelected(bannerItem, services, position);
            }
        }

        @Override
        public void tallanoServicesItemSelected(ServiceItem serviceItem) {
            if (presenter != null) {
                presenter.tallanoServicesItemSelected(serviceItem);
            }
        }

        @Override
        public void onClickHeader(ServiceResponse headerService) {
            // A header tap is reported without a track id, while promotion and service taps pass
            // the item's track id. In all three cases the selection is forwarded before the tap is
            // reported.
            if (presenter != null) {
                presenter.serviceSelected(headerService);
                presenter.reportTapOnHeaderToAppMetrica();
            }
        }

        @Override
        public void onClickPromotion(ServiceResponse promotion) {
            if (presenter != null) {
                presenter.serviceSelected(promotion);
                presenter.reportTapOnPromotionToAppMetrica(promotion.getTrackId());
            }
        }

        @Override
        public void onClickService(ServiceResponse service) {
            if (presenter != null) {
                presenter.serviceSelected(service);
                presenter.reportTapOnServicesToAppMetrica(service.getTrackId());
            }
        }

        @Override
        public void onServiceItemInBottomSheetClicked(String serviceId) {
            if (presenter != null) {
                presenter.onServiceItemInBottomSheetClicked(serviceId);
            }
        }

        @Override
        public void onClickMoreServices() {
            if (presenter != null) {
                presenter.onClickMoreServices();
            }
        }

        @Override
        public void onClickBanner(BannerResponse banner) {
            if (presenter != null) {
                presenter.bannerSelected(banner);
            }
        }

        @Override
        public void onClickPointItem(LoyaltyResponse loyaltyResponse) {
            if (presenter != null) {
                // A point item is forwarded only when it is non-null and marked selectable; any
                // other tap does nothing.
                if (loyaltyResponse != null && loyaltyResponse.isSelectable()) {
                    presenter.onClickPoint(loyaltyResponse);
                }
            }
        }
    };

    private void displayLegacyJekView (){
        newJekView.setVisibility(GONE);
        legacyJekView.setVisibility(VISIBLE);
        legacyJekView.setSuperAppClickListener(superAppClickListener);
        // getJekContract compares against this tag string, so it must match the literal checked
        // there exactly.
        setViewTag("TAG_LEGACY_VIEW");
    }

    public void onJek2DataProvided(HomeContentResponse jekContentResponse, RideStateItem currentRideStateItem) {
        // Mirrors onLegacyJekDataProvided for the new child: it switches visibility, listener and
        // tag before handing over the content, so later delegated calls reach the new child.
        displayJek2View();
        newJekView.onJek2DataProvided(jekContentResponse, currentRideStateItem);
    }

    private void displayJek2View(){
        legacyJekView.setVisibility(GONE) ;
        newJekView.setVisibility(VISIBLE);
        newJekView.setSuperAppClickListener(superAppClickListener);
        setViewTag("TAG_NEW_VIEW");
    }

    /**
     * This method and the delegators that follow act on whichever child the tag currently selects;
     * before any data call that is the legacy child.
     */
    public void hideJek() {
        getJekContract().hideJek();
    }

    public void showJek() {
        getJekContract().showJek();
    }

    public void showAddCreditLayout() {
        getJekContract().showAddCreditLayout();
    }

    public void hideAddCreditLayout() {
        getJekContract().hideAddCreditLayout();
    }

    public void setCreditText(String creditText) {
        getJekContract().setCreditText(creditText);
    }

    public void setPointText(long point) {
        getJekContract().setPointText(point);
    }

    /**
     * can get if jek bottom sheet opened external
     *
     * @return opened bottom sheet or not
     */
    public boolean isJekBottomSheetOpened() {
        // Reports the active child's isJekShown, so the answer follows whichever child the tag
        // last selected.
        return getJekContract().isJekShown();
    }

    /**
     * initialize the current jek view
     */
    public void initialize(){
        getJekContract().initialize();
    }

    /**
     * if tallano map is hidden by user
     *
     * @param isHide tallano map hidden or not
     */
    public void setTallanoMapHidden(boolean isHide) {
        // Always goes to the legacy child, whatever the current tag.
        legacyJekView.setTallanoMapHidden(isHide);
    }

    /**
     * release the legacy jek view
     */
    public void release() {
        // Like setTallanoMapHidden, this targets the legacy child directly and ignores the tag.
        legacyJekView.release();
    }


    public void updateRideState(RideStateItem rideStateItem) {
        getJekContract().updateRideState(rideStateItem);
    }

    public void setMotorcycle(boolean isMotor) {
        getJekContract().setMotorcycle(isMotor);
    }

    /**
     * set driver info
     *
     * @param driverInfo driver info
     */
    public void setDriverInfo(DriverInfo driverInfo) {
        getJekContract().setDriverInfo(driverInfo);
    }


    /**
     * set whether jek should be shown
     *
     * @param shouldShowJek show jek or not
     */
    public void setShouldShowJek(boolean shouldShowJek) {
        getJekContract().setShouldShowJek(shouldShowJek);
    }

    void cancelJekServicesBottomSheet(){
        // Acts on the new child directly rather than through the tag, whichever child is currently
        // showing.
        if (newJekView != null){
            newJekView.cancelJekServicesBottomSheet();
        }
    }

    public String getViewTag() {
        return viewTag;
    }

    public void setViewTag(String viewTag) {
        this.viewTag = viewTag;
    }

    public void setPreventBottomBarOverlap() {
        // Applies only when the new child's params are RelativeLayout.LayoutParams, which the
        // unqualified LayoutParams names here through inheritance. getDimension returns pixels as
        // a float, and the cast truncates it: 56.7 px becomes a 56 px margin.
        if (newJekView != null && newJekView.getLayoutParams() instanceof LayoutParams) {
            ((LayoutParams)newJekView.getLayoutParams()).bottomMargin = (int) getResources().getDimension(R.dimen.jek_bottom_bar_size);
        }
    }

    public void setJek2Shown(boolean isJek2Shown){
        // Unlike the click listener, this calls the presenter without a null check, so it may only
        // be called after setPresenter.
        presenter.setJek2Shown(isJek2Shown);
    }
}
