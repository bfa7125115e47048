/*
 * Binds the inflated footer views once in the constructor and then serves as the click handler for
 * them, calling into the map fragment that initialize looks up by tag; every fragment call in the
 * click handlers is null-checked, so clicks before initialize skip the fragment. Price state
 * enters through applyServiceData, which stores serviceData and priceInfo, ends the placeholder
 * counter loop started by initialize by setting priceLoaded, and enables or disables the promo,
 * options and request controls. Option toggles call applyPromo, which asks the fragment for a
 * fresh price. Panels slide with translationY animations started from one-shot global layout
 * listeners.
 */
package newapp.com.taxiyaab.taxiyaab.customViews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cab.tallano.passenger.play.R;
import cab.snapp.snappdialog.TallanoDialog;
import cab.snapp.snappdialog.TallanoDialogBuilder;
import cab.snapp.snappdialog.Theme;

import com.taxiyaab.android.util.AnalyticsReporter;
import com.taxiyaab.android.util.ReportAction;
import com.taxiyaab.android.util.ReportCategory;
import com.taxiyaab.android.util.UiHelper;
import com.taxiyaab.android.util.common.LocaleHelper;
import com.taxiyaab.android.util.common.models.LatLngPoint;
import com.taxiyaab.android.util.customviews.countingTextView;
import com.taxiyaab.android.util.eventDispather.internalEvents.RideRequestEvent;
import com.taxiyaab.android.util.eventDispather.models.TallanoRideStatusEnum;
import com.taxiyaab.android.util.helpers.prefHelper.PrefHelper;
import com.taxiyaab.android.util.restClient.models.typeAdapters.AppLocaleEnum;
import com.taxiyaab.android.util.utils.KeyboardUtils;

import de.greenrobot.event.EventBus;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.List;

import me.grantland.widget.AutofitTextView;

import newapp.com.taxiyaab.taxiyaab.LocationSecondDestActivity;
import newapp.com.taxiyaab.taxiyaab.MasterPassengerActivity;
import newapp.com.taxiyaab.taxiyaab.adapters.ServiceTypeAdapter;
import newapp.com.taxiyaab.taxiyaab.dialog.WaitDurationDialog;
import newapp.com.taxiyaab.taxiyaab.helper.PhoneVerificationHelper;
import newapp.com.taxiyaab.taxiyaab.listeners.ServiceTypeListener;
import newapp.com.taxiyaab.taxiyaab.models.MapTypeEnum;
import newapp.com.taxiyaab.taxiyaab.models.MarkerTagEnum;
import newapp.com.taxiyaab.taxiyaab.screenFragments.PassengerMapFragmentNew;
import newapp.com.taxiyaab.taxiyaab.snappApi.models.RideOptionItem;
import newapp.com.taxiyaab.taxiyaab.snappApi.models.ServicePrice;
import newapp.com.taxiyaab.taxiyaab.snappApi.models.ServiceTypeInfo;
import newapp.com.taxiyaab.taxiyaab.snappApi.models.SnappServiceTypeEnum;
import newapp.com.taxiyaab.taxiyaab.snappApi.responses.PriceResponse;
import newapp.com.taxiyaab.taxiyaab.snappApi.responses.SessionData;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Bottom panel of the passenger map. It inflates layout_map_footer into itself and holds the
 * origin and destination text, the service type list, the price counter, promo code entry, the
 * ride options panel (second destination, round trip, package, wait) and the TALLANO_BOX form. As a
 * ServiceTypeListener it gets selection and tooltip callbacks. Many members are read from outside;
 * MapFooterGuideTask reads context, textHelper and passengerOptionsText.
 */
public class MapFooterView extends LinearLayout implements View.OnClickListener, ServiceTypeListener {

    /**
     * Kept as given to the constructor. Several methods cast it to Activity or
     * MasterPassengerActivity, so those paths need the view to be hosted by that activity or they
     * throw ClassCastException.
     */
    public final Context context;
    private LinearLayout rootFooter;
    TextView copyrightText;
    TextView baseCopyrightText;
    LinearLayout originPanel;
    private LinearLayout originToDestPanel;
    /**
     * Created in the constructor and used for toasts, the guide overlay shown by
     * MapFooterGuideTask and the right-to-left or left-to-right formatting of tooltip text.
     */
    UiHelper textHelper;
    RecyclerView serviceTypeList;
    LinearLayout tooltipPanel;
    TextView tooltipText;
    public RelativeLayout serviceTypePanel;
    public EditText fullNameInput;
    public EditText addressInput;
    public EditText mobileInput;
    public EditText descInput;
    public CheckBox cashByRecipientCheck;
    private TextView cashByRecipientLabel;
    public LinearLayout optionsPanel;
    public LinearLayout valdeTiaForm;
    private TextView originText;
    private TextView destinationText;
    private CircularProgressBar searchProgress;
    private ImageView dividerImage;
    public LinearLayout pricePanel;
    public LinearLayout promoCodePanel;
    TextView enterPromoText;
    LinearLayout priceNotificationPanel;
    /**
     * While no price is loaded, this counter ping-pongs between 5000 and 15000 as a placeholder;
     * applyServiceData then counts it to the real price or replaces it with a fixed text.
     */
    private countingTextView priceCounter;
    private TextView rialText;
    TextView pleaseWaitText;
    TextView passengerOptionsText;
    /**
     * One instance, built in initialize, is shared by five containers, all with 500 ms durations
     * and no start delay.
     */
    private LayoutTransition layoutTransition;
    private FragmentManager fragmentManager;
    public PassengerMapFragmentNew mapFragment;
    public LinearLayout extraDestLayout;
    ImageView extraDestIcon;
    TextView extraDestText;
    public LinearLayout roundTripLayout;
    public LinearLayout packageLayout;
    public LinearLayout waitPanel;
    public LinearLayout waitTotalTimeLayout;
    public TextView waitTotalTimeText;
    public LinearLayout waitLayout;
    private View freeRideInfoView;
    private View surgeInfoView;
    private RelativeLayout freeRideTag;
    private RelativeLayout surgeTag;
    private EditText promoCodeEdit;
    public GifImageView validateGif;
    public TextView validateText;
    public Button requestButton;
    private LinearLayout requestLayout;
    public LinearLayout phoneVerifyPanel;
    private TextView enterMobileText;
    private LinearLayout contentView;
    /**
     * Last value passed to onServiceTypeSelected, or null before any selection. It drives the
     * TALLANO_BOX cases in updateRequestText, setExtraDestSelected and hideOptionsPanel.
     */
    private ServiceTypeInfo selectedServiceType;
    /**
     * Last response given to applyServiceData. onServiceTypeSelected searches its prices for the
     * chosen type, and getDurationLists hands its waitDurations to the wait dialog.
     */
    PriceResponse serviceData;
    /**
     * Price entry currently shown. When applyServiceData gets no explicit entry, it looks for an
     * entry in the new response with this entry's type, so the chosen service survives a price
     * refresh.
     */
    ServicePrice priceInfo;
    ServiceTypeAdapter serviceTypes;
    /**
     * While false, the placeholder counter restarts in the opposite direction each time it ends.
     * initialize sets it false and applyServiceData sets it true.
     */
    private boolean priceLoaded = false;
    /**
     * Cleared by showSurgeDialog once the dialog has actually been shown. Nothing in this class
     * sets it back to true, so the automatic surge dialog appears at most once per view unless
     * other code resets this field.
     */
    boolean showSurgeDialog = true;
    /**
     * Same rule as showSurgeDialog, for the free ride dialog.
     */
    boolean showFreeRideDialog = true;
    private boolean enabledFlag = true;
    private int lastPrice;
    /**
     * Restored by updateRequestText for every type except TALLANO_BOX. It stays empty until a
     * service type with a name is selected.
     */
    public String requestButtonText = "";
    /**
     * Label of the chosen second destination. It survives switching to TALLANO_BOX so that
     * onServiceTypeSelected can re-apply it afterwards.
     */
    public String extraDestination = null;
    /**
     * Kept when switching to TALLANO_BOX so onServiceTypeSelected can restore the wait option for
     * other types; set to null when the passenger turns the wait option off.
     */
    public String selectedWaitDuration = null;

    public MapFooterView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.context = context;
        this.textHelper = new UiHelper(context);
        this.lastPrice = 0;

        // Attribute index 0 gives an optional background for the phone verify and
        // origin-to-destination panels. The TypedArray is recycled right after reading, so it must
        // not be used later.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                com.taxiyaab.android.util.R.styleable.MapFooterView, 0, 0);
        Drawable innerContainerColor = typedArray.getDrawable(0);
        typedArray.getFloat(1, 0.9f);
        typedArray.recycle();

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the layout's top view child 0 of this LinearLayout, which
        // the next line relies on.
        inflater.inflate(R.layout.layout_map_footer, this, true);

        // Every view lookup below depends on child 0 existing; if it is null, all view fields stay
        // null and only the null-guarded methods remain usable.
        this.contentView = (LinearLayout) getChildAt(0);
        if (contentView != null) {
            this.rootFooter = (LinearLayout) findViewById(R.id.root_footer_map);
            this.copyrightText = (TextView) findViewById(R.id.footer_map_box_copyright_tv);
            this.baseCopyrightText = (TextView) findViewById(R.id.footer_base_map_box_copyright_tv);
            // Uses the same id as originToDestPanel below; the search here starts at this view,
            // the one below at contentView, so both find the same panel in this layout.
            this.originPanel = (LinearLayout) findViewById(R.id.layout_origin_to_destination_panel);

            this.originToDestPanel = (LinearLayout) contentView.findViewById(R.id.layout_origin_to_destination_panel);
            this.serviceTypeList = (RecyclerView) contentView.findViewById(R.id.list_service_type);
            this.tooltipPanel = (LinearLayout) contentView.findViewById(R.id.panel_tooltip_desc);
            this.tooltipText = (AutofitTextView) contentView.findViewById(R.id.tv_selected_st_tooltip);

            this.serviceTypePanel = (RelativeLayout) contentView.findViewById(R.id.layout_map_footer_st_panel);

            this.fullNameInput = (EditText) contentView.findViewById(R.id.et_fullname);
            this.addressInput = (EditText) contentView.findViewById(R.id.et_address);
            this.mobileInput = (EditText) contentView.findViewById(R.id.et_mobile);
            this.descInput = (EditText) contentView.findViewById(R.id.et_desc);
            this.cashByRecipientCheck = (CheckBox) contentView.findViewById(R.id.chbox_cash_by_recipient);
            this.cashByRecipientLabel = (TextView) contentView.findViewById(R.id.tv_cash_by_recipient);
            // Recolors the label next to the checkbox: accent colour when checked, secondary text
            // colour when not.
            cashByRecipientCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked)
                        cashByRecipientLabel.setTextColor(getResources().getColor(R.color.color_accent));
                    else
                        cashByRecipientLabel.setTextColor(getResources().getColor(R.color.color_secondary_text));
                }
            });

            this.optionsPanel = (LinearLayout) contentView.findViewById(R.id.layout_map_footer_options_panel);
            this.valdeTiaForm = (LinearLayout) contentView.findViewById(R.id.layout_map_tallano_box_form);
            // Origin, destination, progress and divider are bound only if the panel exists; the
            // setters and show or hide methods check their own views for null.
            if (originToDestPanel != null) {
                this.originText = (TextView) originToDestPanel.findViewById(R.id.tv_origin);
                // The selected state is what lets a TextView with marquee ellipsizing scroll its
                // text.
                this.originText.setSelected(true);
                this.originText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                this.destinationText = (TextView) originToDestPanel.findViewById(R.id.tv_destination);
                this.destinationText.setSelected(true);
                this.destinationText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

                this.searchProgress = (CircularProgressBar) originToDestPanel.findViewById(R.id.pb_map_footer_tallano_search);

                this.dividerImage = (ImageView) originToDestPanel.findViewById(R.id.img_map_footer_divider);
            }

            pricePanel = (LinearLayout) contentView.findViewById(R.id.layout_map_footer_price_panel);
            if (pricePanel != null) {
                // findViewById on a view checks the view's own id first, so this finds pricePanel
                // itself; the inner lookups therefore search the whole price panel.
                LinearLayout priceInnerPanel = (LinearLayout) pricePanel.findViewById(R.id.layout_map_footer_price_panel);
                if (priceInnerPanel != null) {
                    promoCodePanel = (LinearLayout) priceInnerPanel.findViewById(R.id.layout_map_footer_promo_code);
                    enterPromoText = (TextView) priceInnerPanel.findViewById(R.id.tv_map_footer_enter_promo_code);
                    enterPromoText.setOnClickListener(this);
                    priceNotificationPanel = (LinearLayout) priceInnerPanel.findViewById(R.id.layout_map_footer_price_notification_panel);
                    priceCounter = (countingTextView) priceInnerPanel.findViewById(R.id.tv_map_footer_price_notification);
                    rialText = (TextView) priceInnerPanel.findViewById(R.id.tv_map_footer_price_notification_rial);
                    pleaseWaitText = (TextView) priceInnerPanel.findViewById(R.id.tv_map_footer_price_please_wait);
                    passengerOptionsText = (TextView) priceInnerPanel.findViewById(R.id.tv_map_footer_passenger_options);
                    passengerOptionsText.setOnClickListener(this);
                    this.extraDestLayout = (LinearLayout) priceInnerPanel.findViewById(R.id.layout_passenger_options_extra_destination);
                    this.extraDestLayout.setOnClickListener(this);
                    this.extraDestIcon = (ImageView) priceInnerPanel.findViewById(R.id.img_passenger_options_extra_destination);
                    this.extraDestText = (TextView) priceInnerPanel.findViewById(R.id.tv_passenger_options_extra_destination);
                    this.roundTripLayout = (LinearLayout) priceInnerPanel.findViewById(R.id.layout_passenger_options_round_trip);
                    this.roundTripLayout.setOnClickListener(this);
                    this.packageLayout = (LinearLayout) priceInnerPanel.findViewById(R.id.layout_passenger_options_package);
                    this.packageLayout.setOnClickListener(this);
                    this.waitPanel = (LinearLayout) priceInnerPanel.findViewById(R.id.layout_passenger_options_wait_panel);
                    this.waitTotalTimeLayout = (LinearLayout) priceInnerPanel.findViewById(R.id.layout_passenger_options_wait_total_time);
                    this.waitTotalTimeLayout.setOnClickListener(this);
                    this.waitTotalTimeText = (TextView) priceInnerPanel.findViewById(R.id.tv_passenger_options_wait_total_time);
                    this.waitLayout = (LinearLayout) priceInnerPanel.findViewById(R.id.layout_passenger_options_wait);
                    this.waitLayout.setOnClickListener(this);
                    LocaleHelper.getInstance();
                    // In the Persian locale the two wait buttons are mirrored: the stop button
                    // gets the right-hand background and the duration button the left-hand one;
                    // other locales get the reverse.
                    if (LocaleHelper.getLocale(context) == AppLocaleEnum.PERSIAN) {
                        waitLayout.setBackgroundResource(R.drawable.selector_button_option_stop_right);
                        waitTotalTimeLayout.setBackgroundResource(R.drawable.selector_button_option_duration_left);
                    } else {
                        waitLayout.setBackgroundResource(R.drawable.selector_button_option_stop_left);
                        waitTotalTimeLayout.setBackgroundResource(R.drawable.selector_button_option_duration_right);
                    }

                    // These info views get this class as click listener only when applyServiceData
                    // finds a free ride or surge; otherwise their listener is null.
                    freeRideInfoView = priceInnerPanel.findViewById(R.id.view_dummy_free_ride_info);
                    surgeInfoView = priceInnerPanel.findViewById(R.id.view_dummy_surge_info);
                    freeRideTag = (RelativeLayout) priceInnerPanel.findViewById(R.id.layout_free_ride_tag);
                    surgeTag = (RelativeLayout) priceInnerPanel.findViewById(R.id.layout_surge_tag);
                    promoCodeEdit = (EditText) priceInnerPanel.findViewById(R.id.edt_map_footer_promo_code);
                    validateGif = (GifImageView) priceInnerPanel.findViewById(R.id.gif_footer_validate_promo);
                    validateText = (TextView) priceInnerPanel.findViewById(R.id.tv_map_footer_validate_promo);
                    validateText.setOnClickListener(this);
                    requestButton = (Button) priceInnerPanel.findViewById(R.id.btn_map_footer_request);
                    requestButton.setOnClickListener(this);
                    // A null transformation method turns off the Button's default all-caps text,
                    // so service names show as given.
                    requestButton.setTransformationMethod(null);
                    requestLayout = (LinearLayout) priceInnerPanel.findViewById(R.id.layout_map_footer_request);
                }
            }

            phoneVerifyPanel = (LinearLayout) contentView.findViewById(R.id.layout_map_footer_phone_verify_panel);
            if (phoneVerifyPanel != null) {
                enterMobileText = (TextView) phoneVerifyPanel.findViewById(R.id.tv_map_footer_enter_mobile_num);
                enterMobileText.setOnClickListener(this);
            }

            // The same drawable goes to both panels; below API 16 the older setBackgroundDrawable
            // is used because setBackground does not exist there.
            if (innerContainerColor != null) {
                if (Build.VERSION.SDK_INT < 16) {
                    phoneVerifyPanel.setBackgroundDrawable(innerContainerColor);
                    originToDestPanel.setBackgroundDrawable(innerContainerColor);
                } else {
                    phoneVerifyPanel.setBackground(innerContainerColor);
                    originToDestPanel.setBackground(innerContainerColor);
                }
            }
        }
    }

    /**
     * With dotted, the origin label plus one space is tinted green: a label of 5 characters gives
     * a span from 0 to 6 covering the label and the space, while the address stays default
     * coloured. A null string leaves the text as it was.
     */
    public final void setOriginText(String string, boolean dotted) {
        if (originText != null) {
            if (string != null) {
                if (dotted) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(getResources().getString(R.string.origin_label) + " " + string);
                    ForegroundColorSpan color = new ForegroundColorSpan(getResources().getColor(R.color.color_green));
                    builder.setSpan(color, 0, getResources().getString(R.string.origin_label).length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    originText.setText(builder);
                } else {
                    originText.setText(string);
                }
            }
        }
    }

    /**
     * Same as setOriginText but with the destination label tinted in the accent colour.
     */
    public final void setDestinationText(String string, boolean dotted) {
        if (destinationText != null) {
            if (string != null) {
                LocaleHelper.getInstance();
                LocaleHelper.getLocale(context);
                if (dotted) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(getResources().getString(R.string.destination_label) + " " + string);
                    ForegroundColorSpan color = new ForegroundColorSpan(getResources().getColor(R.color.color_accent));
                    builder.setSpan(color, 0, getResources().getString(R.string.destination_label).length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    destinationText.setText(builder);
                } else {
                    destinationText.setText(string);
                }
            }
        }
    }

    /**
     * These show and hide methods only switch between GONE and VISIBLE; a view that is INVISIBLE
     * is left untouched.
     */
    public final void showProgress() {
        if (searchProgress != null) {
            if (searchProgress.getVisibility() == View.GONE) {
                searchProgress.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void hideProgress() {
        if (searchProgress != null) {
            if (searchProgress.getVisibility() == View.VISIBLE) {
                searchProgress.setVisibility(View.GONE);
            }
        }
    }

    public final void showOrigin() {
        if (originText != null) {
            if (originText.getVisibility() == View.GONE)
                originText.setVisibility(View.VISIBLE);
        }
    }

    public final void hideOrigin() {
        if (originText != null) {
            if (originText.getVisibility() == View.VISIBLE) {
                originText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each footer control routes here, matched by identity. The info views and the request button
     * are matched only while their listener is attached, which applyServiceData and the enable or
     * disable methods control.
     */
    @Override
    public void onClick(View v) {
        // The options label toggles the options panel: it closes the panel when visible, otherwise
        // opens it with a slide.
        if (v == passengerOptionsText) {
            if (optionsPanel.getVisibility() == View.VISIBLE) {
                if (mapFragment != null)
                    if (mapFragment.isVisible() && !mapFragment.isRemoving()) {
                        // The guide is dismissed before the fragment hears that the panel closed,
                        // so no guide stays over a closed panel.
                        if (mapFragment.optionsGuideShowing) {
                            mapFragment.dismissOptionsGuide();
                        }
                        mapFragment.onFooterPanelClosed();
                    }

                hideOptionsPanel();

            } else {
                if (mapFragment != null)
                    if (mapFragment.isVisible() && !mapFragment.isRemoving()) {
                        mapFragment.hideMapControls();
                        mapFragment.onFooterPanelOpened();
                    }

                // The analytics action depends on the stored session: accepted ride, active ride,
                // or no ride.
                AnalyticsReporter.report(ReportCategory.GENERAL, ReportAction.GENERAL, "Ride Option Button Before Ride");
                if (hasActiveRide()) {
                    if (isRideAccepted())
                        AnalyticsReporter.report(ReportCategory.EVENT, ReportAction.RIDE_OPTIONS_ACCEPTED_RIDE, "[tap]");
                    else
                        AnalyticsReporter.report(ReportCategory.EVENT, ReportAction.RIDE_OPTIONS_ACTIVE_RIDE, "clicked");
                } else {
                    AnalyticsReporter.report(ReportCategory.EVENT, ReportAction.RIDE_OPTIONS_NO_RIDE, "[tap]");
                }

                hideServicePanel(false);
                if (mapFragment != null)
                    if (mapFragment.isVisible() && !mapFragment.isRemoving()) {
                        mapFragment.onFooterPanelOpened();
                    }

                // The toolbar switches to options mode: new title, no toolbar click, back button
                // shown, menu hidden and drawer locked. The back button then closes the panel
                // through hideOptionsPanel.
                MasterPassengerActivity parent = (MasterPassengerActivity) context;
                parent.setToolbarTitle(parent.getResources().getString(R.string.safe_ride));
                parent.setToolbarClickListener((View.OnClickListener) null);
                parent.showBackButton();
                parent.hideMenuButton();
                parent.lockDrawer();
                parent.setBackButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hideOptionsPanel();
                    }
                });

                // The promo entry is closed so it is not left open under the options panel.
                if (promoCodePanel.getVisibility() == View.VISIBLE) {
                    promoCodePanel.setVisibility(View.GONE);
                }

                // INVISIBLE rather than GONE keeps the panel in layout, so a global layout pass
                // runs and the listener below can animate it; it becomes VISIBLE when the slide
                // starts.
                optionsPanel.setVisibility(View.INVISIBLE);
                hideValdeTiaFormIfShown();
                // The listener removes itself on its first call, so the slide runs once per open.
                // It slides translationY to 0 from the offset that hideOptionsPanel left, over 500
                // ms.
                optionsPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Below API 16 only the older removeGlobalOnLayoutListener name exists.
                        if (Build.VERSION.SDK_INT < 16) {
                            optionsPanel.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            optionsPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }

                        optionsPanel.animate().translationY(0)
                                .setInterpolator(new DecelerateInterpolator())
                                .setDuration(500)
                                .setStartDelay(0)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        super.onAnimationStart(animation);
                                        optionsPanel.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                    }
                                });
                    }

                });
            }
        } else if (v == enterPromoText) {
            // A tap on the promo label opens the entry and focuses it when closed; when open, the
            // same tap empties and closes it through clearPromo.
            if (promoCodePanel.getVisibility() == View.GONE) {
                if (!hasActiveRide()) {
                    AnalyticsReporter.report(ReportCategory.EVENT, ReportAction.PROMO_NO_RIDE, "[clicked on label]");
                } else {
                    if (isRideAccepted()) {
                        AnalyticsReporter.report(ReportCategory.EVENT, ReportAction.PROMO_ACCEPTED_RIDE, "[clicked on label]");
                    }
                }

                if (promoCodePanel.getVisibility() == View.GONE) {
                    promoCodePanel.setVisibility(View.VISIBLE);
                }

                promoCodeEdit.requestFocus();
                if (context != null) {
                    KeyboardUtils.showKeyboard(context, promoCodeEdit);
                    // With the TALLANO_BOX form and options panel both hidden, ADJUST_RESIZE lets
                    // the window shrink so the footer rises above the keyboard; otherwise
                    // ADJUST_NOTHING leaves the layout as it is.
                    if (valdeTiaForm.getVisibility() != View.VISIBLE && optionsPanel.getVisibility() != View.VISIBLE) {
                        ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    } else {
                        ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    }
                }
            } else {
                clearPromo();
            }
        } else if (v == validateText) {
            // getEdtPromoCode returns an empty string, never null, when there is no code, so only
            // the empty case shows the toast.
            String promoString = getEdtPromoCode();
            if (promoString != null && !promoString.isEmpty()) {
                applyPromo();
            } else {
                textHelper.showToast(R.string.please_enter_voucher_code, Toast.LENGTH_LONG);
            }
        } else if (v == requestButton) {
            // The raw promo text, possibly empty, is sent with the request; EventBus subscribers
            // handle the actual ride request.
            EventBus.getDefault().post(new RideRequestEvent(promoCodeEdit.getText().toString()));
        } else if (v == enterMobileText) {
            new PhoneVerificationHelper((Activity) context).show();
        } else if (v == freeRideInfoView) {
            // Shows the stored entry's free ride dialog on tap; unlike the automatic path it
            // ignores the showFreeRideDialog flag and fragment visibility.
            if (serviceData != null && priceInfo.dialogTexts != null) {
                AnalyticsReporter.report(ReportCategory.GENERAL, ReportAction.GENERAL, "Free Ride Button");
                showFreeRideDialog(priceInfo);
            }
        } else if (v == surgeInfoView) {
            if (serviceData != null && priceInfo.dialogTexts != null && context != null) {
                AnalyticsReporter.report(ReportCategory.GENERAL, ReportAction.GENERAL, "SURGE BUTTON");
                // Tapping the surge info always shows the dialog, without checking or clearing
                // showSurgeDialog, which only limits the automatic dialog.
                TallanoDialog surgeDialog = new TallanoDialogBuilder(context, (byte) 0);
                surgeDialog.theme = Theme.INFORMATIVE;
                TallanoDialogBuilder content = (TallanoDialogBuilder) surgeDialog;
                content.setIcon(R.string.icon_font_surge).setTitle(priceInfo.dialogTexts.surgeTitle)
                        .setMessage(priceInfo.dialogTexts.surgeMessage).setPositiveButtonText(R.string.ok).show();
                AnalyticsReporter.report(ReportCategory.EVENT, ReportAction.SURGE_INFO, "[show]");
            }
        } else if (v == extraDestLayout) {
            // When not selected, opens the second destination picker. Origin and destination
            // coordinates are added only when both markers exist. The picker is started through
            // the fragment so the result comes back there with SECOND_DEST_REQUEST_CODE; without a
            // visible fragment the tap does nothing.
            if (!extraDestLayout.isSelected()) {
                AnalyticsReporter.report(ReportCategory.GENERAL, ReportAction.GENERAL, "Ride Option Second Destination Before Ride Enable");
                Intent secondDestIntent = new Intent(context, LocationSecondDestActivity.class);
                if (mapFragment != null) {
                    if (mapFragment.isVisible() && !mapFragment.isRemoving()) {
                        if (mapFragment.origin != null && mapFragment.destination != null) {
                            Bundle destLatlng = new Bundle();
                            destLatlng.putDouble(PassengerMapFragmentNew.ORIGIN_LNG_KEY, mapFragment.origin.position.longitude);
                            destLatlng.putDouble(PassengerMapFragmentNew.ORIGIN_LAT_KEY, mapFragment.origin.position.latitude);
                            destLatlng.putDouble(PassengerMapFragmentNew.DEST_LNG_KEY, mapFragment.destination.position.longitude);
                            destLatlng.putDouble(PassengerMapFragmentNew.DEST_LAT_KEY, mapFragment.destination.position.latitude);
                            secondDestIntent.putExtra(PassengerMapFragmentNew.SECOND_DEST_EXTRA_KEY, destLatlng);
                        }

                        mapFragment.startActivityForResult(secondDestIntent, PassengerMapFragmentNew.SECOND_DEST_REQUEST_CODE);
                    }
                }
            } else {
                // Turning the option off resets its view, forgets the stored label so
                // onServiceTypeSelected will not restore it, and requests a new price.
                AnalyticsReporter.report(ReportCategory.GENERAL, ReportAction.GENERAL, "Ride Option Second Destination Before Ride Disable");
                clearExtraDestination();
                extraDestination = null;
                applyPromo();
            }
        } else if (v == roundTripLayout) {
            // Flips the round trip selection and then asks the fragment for a new price.
            if (roundTripLayout.isSelected() == false) {
                AnalyticsReporter.report(ReportCategory.GENERAL, ReportAction.GENERAL, "Ride Option Round Trip Before Ride Enable");
                roundTripLayout.setSelected(true);
            } else {
                AnalyticsReporter.report(ReportCategory.GENERAL, ReportAction.GENERAL, "Ride Option Round Trip Before Ride Disable");
                roundTripLayout.setSelected(false);
            }

            applyPromo();
        } else if (v == packageLayout) {
            // Flips the package selection and then asks for a new price, like round trip but
            // without analytics.
            if (packageLayout.isSelected() == false) {
                packageLayout.setSelected(true);
            } else {
                packageLayout.setSelected(false);
            }

            applyPromo();
        } else if (v == waitLayout) {
            // When the wait option is on, this turns it off: label reset, stored duration and the
            // fragment's waitDuration cleared, then a new price. When off, it opens the duration
            // dialog instead; the duration list may be null if no price response has arrived.
            if (waitPanel.isSelected()) {
                AnalyticsReporter.report(ReportCategory.GENERAL, ReportAction.GENERAL, "Ride Option Waiting Before Ride Disable");
                AnalyticsReporter.report(ReportCategory.EVENT, ReportAction.WAIT_OPTION, "[disable]");
                waitPanel.setSelected(false);
                waitTotalTimeText.setText(getResources().getString(R.string.total_stop_time));
                selectedWaitDuration = null;
                if (mapFragment != null)
                    if (!mapFragment.isRemoving()) {
                        mapFragment.waitDuration = null;
                    }

                applyPromo();
            } else {
                if (context != null) {
                    AnalyticsReporter.report(ReportCategory.GENERAL, ReportAction.GENERAL, "Ride Option Waiting Before Ride Enable");
                    WaitDurationDialog waitDialogRef = new WaitDurationDialog((Activity) context);
                    waitDialogRef.durations = getDurationLists();
                    waitDialogRef.show();
                }
            }
        } else if (v == waitTotalTimeLayout) {
            if (context != null) {
                AnalyticsReporter.report(ReportCategory.GENERAL, ReportAction.GENERAL, "Ride Option Waiting Before Ride Enable");
                WaitDurationDialog waitDialogRef = new WaitDurationDialog((Activity) context);
                waitDialogRef.durations = getDurationLists();
                waitDialogRef.show();
            }
        }
    }

    /**
     * Asks the fragment for a price with the current promo code or an empty string. With a current
     * service its type is passed along with true; otherwise false and 0 are passed. Nothing
     * happens without a fragment or while it is being removed.
     */
    private void applyPromo() {
        String promoCode = getEdtPromoCode();
        if (promoCode != null && !promoCode.isEmpty()) {
            if (mapFragment != null)
                if (!mapFragment.isRemoving()) {
                    if (mapFragment.currentService != null) {
                        mapFragment.requestPrice(promoCode, true, mapFragment.currentService.serviceType);
                    } else {
                        mapFragment.requestPrice(promoCode, false, 0);
                    }
                }
        } else {
            if (mapFragment != null)
                if (!mapFragment.isRemoving()) {
                    if (mapFragment.currentService != null) {
                        mapFragment.requestPrice("", true, mapFragment.currentService.serviceType);
                    } else {
                        mapFragment.requestPrice("", false, 0);
                    }
                }
        }
    }

    /**
     * Returns null when no price response is stored or it has no wait durations; the dialog
     * receives that null as is.
     */
    private List<RideOptionItem> getDurationLists() {
        if (serviceData != null && serviceData.waitDurations != null) {
            return serviceData.waitDurations;
        } else {
            return null;
        }
    }

    /**
     * The image source is cleared so only the given drawable, set as background, is visible.
     */
    public void setImgHorizontalDivider(Drawable Drawable) {
        dividerImage.setImageDrawable(null);
        if (Build.VERSION.SDK_INT < 16) {
            dividerImage.setBackgroundDrawable(Drawable);
        } else {
            dividerImage.setBackground(Drawable);
        }
    }

    /**
     * Call after construction, once the view sits in a MasterPassengerActivity whose map fragment
     * is added under PassengerMapFragmentNew.TAG. Resets the footer to its loading state: promo,
     * options and request disabled, both tags hidden, info listeners detached, placeholder counter
     * running.
     */
    public final void initialize() {

        layoutTransition = new LayoutTransition();
        layoutTransition.setDuration(LayoutTransition.APPEARING, 500);
        layoutTransition.setDuration(LayoutTransition.CHANGE_APPEARING, 500);
        layoutTransition.setDuration(LayoutTransition.DISAPPEARING, 500);
        layoutTransition.setDuration(LayoutTransition.CHANGE_DISAPPEARING, 500);
        layoutTransition.setDuration(LayoutTransition.CHANGING, 500);

        layoutTransition.setStartDelay(LayoutTransition.APPEARING, 0);
        layoutTransition.setStartDelay(LayoutTransition.CHANGE_APPEARING, 0);
        layoutTransition.setStartDelay(LayoutTransition.DISAPPEARING, 0);
        layoutTransition.setStartDelay(LayoutTransition.CHANGING, 0);
        layoutTransition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0);

        // Layout transitions are installed only above API 19; on older versions visibility changes
        // happen without animation.
        if (Build.VERSION.SDK_INT > 19) {
            pricePanel.setLayoutTransition(layoutTransition);
            optionsPanel.setLayoutTransition(layoutTransition);
            valdeTiaForm.setLayoutTransition(layoutTransition);
            originToDestPanel.setLayoutTransition(layoutTransition);
            rootFooter.setLayoutTransition(layoutTransition);
        }

        if (pricePanel != null) {
            if (pricePanel.getVisibility() == View.GONE) {
                pricePanel.setVisibility(View.VISIBLE);
            }
        }

        fragmentManager = ((MasterPassengerActivity) context).getFragmentManager();
        // mapFragment stays null if no fragment has that tag; the later null checks then skip
        // fragment calls.
        mapFragment = (PassengerMapFragmentNew) fragmentManager.findFragmentByTag(PassengerMapFragmentNew.TAG);
        disablePromoButton();
        disablePassengerOptions();
        // Must be false before animatePriceCounter runs, or the placeholder would stop after its
        // first pass.
        priceLoaded = false;

        disableRequestButton();
        if (freeRideTag.getVisibility() != View.GONE) {
            freeRideTag.setVisibility(View.GONE);
        }

        freeRideInfoView.setOnClickListener(null);
        if (surgeTag.getVisibility() != View.GONE) {
            surgeTag.setVisibility(View.GONE);
        }
        surgeInfoView.setOnClickListener(null);

        // false starts the placeholder upward, 5000 to 15000.
        animatePriceCounter(false);
    }

    /**
     * Hides the price panel. When the promo field is empty and a layout transition is installed,
     * the promo entry is also cleared and closed after the hide transition ends; the listener
     * removes itself first so it fires only once.
     */
    public final void hidePricePanel() {
        if (pricePanel != null) {
            if (pricePanel.getVisibility() == View.VISIBLE) {
                pricePanel.setVisibility(View.GONE);
                LayoutTransition layoutTransition = pricePanel.getLayoutTransition();
                if (layoutTransition != null && promoCodeEdit != null && promoCodeEdit.getText().toString().isEmpty()) {
                    layoutTransition.addTransitionListener(new LayoutTransition.TransitionListener() {
                        @Override
                        public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {

                        }

                        @Override
                        public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
                            transition.removeTransitionListener(this);
                            clearPromo();
                        }
                    });
                }
            }
        }
    }

    public final void disablePromoButton() {
        if (enterPromoText != null) {
            if (enterPromoText.isEnabled()) {
                enterPromoText.setEnabled(false);
            }
        }
    }

    public final void enablePromoButton() {
        if (enterPromoText != null) {
            if (!enterPromoText.isEnabled()) {
                enterPromoText.setEnabled(true);
            }
        }
    }

    /**
     * Empties the promo text and closes the entry; the text is only reset when it is not already
     * empty.
     */
    public final void clearPromo() {
        if (promoCodeEdit != null) {
            if (!promoCodeEdit.getText().toString().isEmpty()) {
                promoCodeEdit.setText("");
            }
        }
        if (promoCodePanel.getVisibility() == View.VISIBLE) {
            promoCodePanel.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the promo entry with the given code and shows the keyboard, using the same soft-input
     * rule as a tap on the promo label. If the request button has no text yet, it gets a default
     * label built from btn_slideup_req and the tallano and eco strings.
     */
    public final void showPromoCode(String promoCode) {
        if (promoCodePanel.getVisibility() == View.GONE) {
            promoCodePanel.setVisibility(View.VISIBLE);
        }
        // The code is only placed in the field; no price request is made here.
        promoCodeEdit.setText(promoCode);
        if (context != null) {
            if (requestButton.getText() == null || requestButton.getText().toString().isEmpty()) {
                String serviceTypeName = context.getString(R.string.tallano) + " " + context.getString(R.string.eco);
                requestButton.setText(context.getResources().getString(R.string.btn_slideup_req) + " " + serviceTypeName);
            }
            KeyboardUtils.showKeyboard(context, promoCodeEdit);
            if (valdeTiaForm.getVisibility() != View.VISIBLE && optionsPanel.getVisibility() != View.VISIBLE) {
                ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            } else {
                ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        }
    }

    /**
     * Placeholder while no price is loaded: counts 5000 to 15000 (or 15000 to 5000 when down is
     * true) in 1000 ms. Each time it ends with priceLoaded still false, it calls itself with the
     * other direction, giving 5000, 15000, 5000, and so on.
     */
    private void animatePriceCounter(boolean down) {
        if (priceCounter != null) {
            if (!down) {
                priceCounter.setStartValue(5000);
                priceCounter.setEndValue(15000);
            } else {
                priceCounter.setStartValue(15000);
                priceCounter.setEndValue(5000);
            }
            // The plain "%s" format shows the bare number, with the rial unit in its own view.
            priceCounter.setFormat("%s");
            rialText.setText(getResources().getString(R.string.rial));
            priceCounter.setAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Once applyServiceData sets priceLoaded, the next end does not restart the
                    // loop.
                    if (priceLoaded == false) {
                        animatePriceCounter(!down);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // Cancelling the placeholder re-enables options, promo and request, so the
                    // controls are not left disabled.
                    enablePassengerOptions();
                    enablePromoButton();
                    enableRequestButton();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            priceCounter.startCounting(1000);
        }
    }

    /**
     * Re-applies the stored response with an explicit entry, so applyServiceData skips its own
     * lookup.
     */
    private void applySelectedPrice(ServicePrice selectedServiceItem) {
        applyServiceData(serviceData, selectedServiceItem);
    }

    /**
     * Picks an entry (the given one; else the entry of the new response with priceInfo's type,
     * where the last match wins and a fresh ServicePrice is used if none matches; else the first
     * entry), stores it, then sets tags, counter and control states. Any exception is printed and
     * swallowed, leaving the UI partly updated.
     */
    public final void applyServiceData(PriceResponse serviceData, ServicePrice selectedServiceItem) {
        int priceInt = 0;
        boolean surgeBool = false;
        boolean freeRideBool = false;
        boolean completed = false;
        ServicePrice serviceType = new ServicePrice();
        try {
            if (selectedServiceItem == null) {
                if (priceInfo != null) {
                    for (int i = 0; i < serviceData.prices.size(); i++) {
                        if (serviceData.prices.get(i).serviceType.type == priceInfo.serviceType.type) {
                            serviceType = serviceData.prices.get(i);
                        }
                    }
                } else {
                    // With no prior entry the first price is shown; an empty list throws, which
                    // the catch below prints.
                    serviceType = serviceData.prices.get(0);
                }
            } else {
                serviceType = selectedServiceItem;
            }
            // The response and entry are stored before any view work, so a later failure still
            // leaves them in place for onServiceTypeSelected and the info dialogs.
            this.serviceData = serviceData;
            this.priceInfo = serviceType;
            priceInt = serviceType.price;
            surgeBool = serviceType.surge;
            freeRideBool = serviceType.freeRide;
            completed = serviceType.completed;
            this.priceLoaded = true;
            ServiceTypeInfo serviceTypeInfo = serviceType.serviceType;

            // A positive price animates the counter. A free ride shows its tag and info view,
            // disables promo and options, and shows the dialog once; otherwise the free ride tag
            // is hidden.
            if (priceInt > 0) {
                if (freeRideBool) {
                    if (showFreeRideDialog) {
                        showFreeRideDialog(serviceType);
                    }
                    disablePromoButton();
                    disablePassengerOptions();
                    if (freeRideTag.getVisibility() != View.VISIBLE) {
                        freeRideTag.setVisibility(View.VISIBLE);
                    }

                    if (freeRideInfoView.getVisibility() != View.VISIBLE) {
                        freeRideInfoView.setVisibility(View.VISIBLE);
                    }

                    freeRideInfoView.setOnClickListener(this);
                } else {
                    // Both branches may show the surge dialog and hide the free ride tag; only a
                    // completed price also hides the free ride info view.
                    if (completed) {
                        if (surgeBool) {
                            if (showSurgeDialog) {
                                showSurgeDialog(serviceType);
                            }
                        }

                        if (freeRideTag.getVisibility() != View.GONE) {
                            freeRideTag.setVisibility(View.GONE);
                        }

                        if (freeRideInfoView.getVisibility() != View.GONE) {
                            freeRideInfoView.setVisibility(View.GONE);
                        }

                        freeRideInfoView.setOnClickListener(null);
                    } else {
                        if (surgeBool) {
                            if (showSurgeDialog) {
                                showSurgeDialog(serviceType);
                            }
                        }

                        if (freeRideTag.getVisibility() != View.GONE) {
                            freeRideTag.setVisibility(View.GONE);
                        }

                        freeRideInfoView.setOnClickListener(null);
                    }
                }

                // The surge tag and the surge info listener always follow surgeBool.
                if (surgeBool == false) {
                    if (surgeTag.getVisibility() != View.GONE) {
                        surgeTag.setVisibility(View.GONE);
                    }

                    surgeInfoView.setOnClickListener(null);
                } else {
                    if (surgeTag.getVisibility() != View.VISIBLE) {
                        surgeTag.setVisibility(View.VISIBLE);
                    }

                    surgeInfoView.setOnClickListener(this);
                }

                if (serviceType == null) {
                    disablePromoButton();
                    disablePassengerOptions();
                    disableRequestButton();
                }

                // Counting starts from the previous end value. For example, a placeholder that
                // ended at 15000 and a price of 42000 count from 15000 to 42000 in 1000 ms.
                priceCounter.setStartValue(priceCounter.getEndValue());
                priceCounter.setEndValue(priceInt);
                priceCounter.setFormat("%s");
                rialText.setText(getResources().getString(R.string.rial));
                // A no-op listener; the placeholder loop already stops because priceLoaded is
                // true.
                priceCounter.setAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                priceCounter.startCounting(1000);
            } else {
                if (freeRideBool) {
                    if (freeRideTag.getVisibility() != View.VISIBLE) {
                        freeRideTag.setVisibility(View.VISIBLE);
                    }

                    freeRideInfoView.setOnClickListener(this);
                    if (showFreeRideDialog) {
                        showFreeRideDialog(serviceType);
                    }

                    disablePromoButton();
                } else {
                    if (surgeBool) {
                        if (showSurgeDialog) {
                            showSurgeDialog(serviceType);
                        }
                    }

                    if (freeRideTag.getVisibility() != View.GONE) {
                        freeRideTag.setVisibility(View.GONE);
                    }

                    freeRideInfoView.setOnClickListener(null);
                }

                if (surgeBool) {
                    if (surgeTag.getVisibility() != View.VISIBLE) {
                        surgeTag.setVisibility(View.VISIBLE);
                    }

                    surgeInfoView.setOnClickListener(this);
                } else {
                    if (surgeTag.getVisibility() != View.GONE) {
                        surgeTag.setVisibility(View.GONE);
                    }

                    surgeInfoView.setOnClickListener(null);
                }

                priceCounter.clearAnimation();
                if (serviceTypeInfo != null && serviceTypeInfo.enabled == true) {
                    rialText.setText("");
                    priceCounter.setFormat(getResources().getString(R.string.free_ride));
                } else {
                    rialText.setText("");
                    priceCounter.setFormat(getResources().getString(R.string.st_disabled));
                }
                priceCounter.setAnimatorListener(null);
                priceCounter.showText();
                // Promo is re-enabled only when the ride is not free; options and request are
                // enabled, subject to the service type checks below.
                if (freeRideBool == false) {
                    enablePromoButton();
                }
                enablePassengerOptions();
                enableRequestButton();
            }

            // This final pass decides the control states from the entry's service type and
            // overrides the branches above. Enabled: request on, promo on only if promoEnabled and
            // not free, options by optionsEnabled. Disabled: all controls off, promo entry closed,
            // st_disabled text, both tags hidden.
            if (serviceTypeInfo != null) {
                if (serviceTypeInfo.enabled == true) {
                    enableRequestButton();
                    if (serviceTypeInfo.promoEnabled) {
                        if (!freeRideBool) {
                            enablePromoButton();
                        } else {
                            disablePromoButton();
                        }
                    } else {
                        disablePromoButton();
                    }

                    if (serviceTypeInfo.optionsEnabled == true) {
                        enablePassengerOptions();
                    } else {
                        disablePassengerOptions();
                    }
                } else {
                    disablePromoButton();
                    disablePassengerOptions();
                    disableRequestButton();

                    if (promoCodePanel.getVisibility() == View.VISIBLE) {
                        promoCodePanel.setVisibility(View.GONE);
                    }

                    priceCounter.clearAnimation();
                    rialText.setText("");
                    priceCounter.setFormat(getResources().getString(R.string.st_disabled));
                    priceCounter.setAnimatorListener(null);
                    priceCounter.showText();
                    freeRideTag.setVisibility(View.GONE);
                    surgeTag.setVisibility(View.GONE);
                }
            }
            // Records the price just applied, for example 0 for a free or disabled entry.
            lastPrice = priceInt;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The request button's listener is detached on disable and re-attached here, so the enabled
     * state and the click routing always change together.
     */
    public final void enableRequestButton() {
        if (requestButton != null) {
            if (requestButton.isEnabled() == false)
                requestButton.setEnabled(true);

            requestButton.setOnClickListener(this);
        }
    }

    public final void disableRequestButton() {
        if (requestButton != null) {
            if (requestButton.isEnabled()) {
                requestButton.setEnabled(false);
            }

            requestButton.setOnClickListener(null);
        }
    }

    public void setEdtPromoCode(String text) {
        if (promoCodeEdit != null) {
            promoCodeEdit.setText(text);
        }
    }

    /**
     * Never returns null: an empty string stands for no field or no text.
     */
    public String getEdtPromoCode() {
        if (promoCodeEdit != null) {
            String promoString = promoCodeEdit.getText().toString();
            if (promoString != null && !promoString.isEmpty()) {
                return promoString;
            }
        }
        return "";
    }

    public final void hidePhoneVerify() {
        if (phoneVerifyPanel.getVisibility() == View.VISIBLE)
            phoneVerifyPanel.setVisibility(View.GONE);
    }

    /**
     * ADJUST_NOTHING is set on every call, even when the footer was already hidden.
     */
    public final void hideFooter() {
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
        }
        ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    /**
     * ADJUST_RESIZE is set only when the footer actually goes from GONE to VISIBLE; an INVISIBLE
     * footer is left unchanged.
     */
    public final void showFooter() {
        if (getVisibility() == View.GONE) {
            setVisibility(View.VISIBLE);
            ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * Posted to the main looper so it can be called from any thread. It swaps the please-wait text
     * for the price display once; later calls do nothing because the text is already GONE.
     */
    public final void switchToNotification() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (pleaseWaitText.getVisibility() == View.VISIBLE) {
                    pleaseWaitText.setVisibility(View.GONE);
                    priceNotificationPanel.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Uses the passed context, not the field. API 23 and later go through ContextCompat, older
     * versions through the Resources getColor.
     */
    public final void setDestinationColor(int colorID, Context context) {
        int color = 0;
        if (Build.VERSION.SDK_INT >= 23) {
            color = ContextCompat.getColor(context, colorID);
        } else {
            color = context.getResources().getColor(colorID);
        }
        destinationText.setTextColor(color);
    }

    /**
     * Shown only when the tagged map fragment exists and is visible; the flag is cleared only
     * then, so a skipped dialog will be tried again on the next applyServiceData.
     */
    private void showFreeRideDialog(ServicePrice serviceType) {
        fragmentManager = ((MasterPassengerActivity) context).getFragmentManager();
        PassengerMapFragmentNew f = (PassengerMapFragmentNew) fragmentManager.findFragmentByTag(PassengerMapFragmentNew.TAG);
        if (f != null) {
            if (f.isVisible()) {
                TallanoDialog freeRideDialog = new TallanoDialogBuilder(context, (byte) 0);
                freeRideDialog.theme = Theme.INFORMATIVE;
                TallanoDialogBuilder content = (TallanoDialogBuilder) freeRideDialog;
                content.setIcon(R.string.icon_font_free_ride).setTitle(serviceType.dialogTexts.freeRideTitle)
                        .setMessage(serviceType.dialogTexts.freeRideMessage).setPositiveButtonText(R.string.ok).show();
                showFreeRideDialog = false;
            }
        }

    }

    /**
     * Same rule as showFreeRideDialog for the surge dialog and its flag.
     */
    private void showSurgeDialog(ServicePrice serviceType) {
        fragmentManager = ((MasterPassengerActivity) context).getFragmentManager();
        PassengerMapFragmentNew f = (PassengerMapFragmentNew) fragmentManager.findFragmentByTag(PassengerMapFragmentNew.TAG);
        if (f != null) {
            if (f.isVisible()) {
                TallanoDialog surgeDialog = new TallanoDialogBuilder(context, (byte) 0);
                surgeDialog.theme = Theme.INFORMATIVE;
                TallanoDialogBuilder content = (TallanoDialogBuilder) surgeDialog;
                content.setIcon(R.string.icon_font_surge).setTitle(serviceType.dialogTexts.surgeTitle)
                        .setMessage(serviceType.dialogTexts.surgeMessage).setPositiveButtonText(R.string.ok).show();
                showSurgeDialog = false;
            }
        }
    }

    /**
     * PrefHelper.context is set before reading the stored session. A ride counts as active when
     * the session has a currentRide.
     */
    final boolean hasActiveRide() {
        PrefHelper.context = getContext();
        SessionData sessionData = PrefHelper.get(SessionData.class);
        return sessionData != null && sessionData.currentRide != null;
    }

    /**
     * Accepted means a stored currentRide with details whose status is ACCEPTED; a missing
     * session, ride or details gives false.
     */
    final boolean isRideAccepted() {
        PrefHelper.context = getContext();
        SessionData sessionData = PrefHelper.get(SessionData.class);
        return sessionData != null && sessionData.currentRide != null && sessionData.currentRide.details != null
                && sessionData.currentRide.details.status == TallanoRideStatusEnum.ACCEPTED;
    }

    /**
     * Restores map padding and notifies the fragment, then on the next layout slides the form down
     * by its own height over 500 ms, sets it GONE and calls showServicePanel. showServicePanel
     * calls this method again, but the form is GONE by then, so that second call skips the slide.
     */
    public final void hideValdeTiaForm() {

        if (mapFragment != null) {
            mapFragment.restoreMapPadding();
        }
        if (mapFragment != null)
            if (mapFragment.isVisible() && !mapFragment.isRemoving()) {
                mapFragment.onFooterPanelClosed();
            }

        if (valdeTiaForm.getVisibility() != View.GONE) {
            valdeTiaForm.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT < 16) {
                        valdeTiaForm.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else {
                        valdeTiaForm.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }

                    valdeTiaForm.animate().translationY(valdeTiaForm.getHeight())
                            .setInterpolator(new DecelerateInterpolator())
                            .setDuration(500)
                            .setStartDelay(0)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    valdeTiaForm.setVisibility(View.GONE);
                                    showServicePanel();
                                }
                            });
                }

            });
        }

        // The request text is updated right away, before the slide finishes.
        updateRequestText();
    }

    /**
     * Same pattern as hideValdeTiaForm, for the options panel. After the slide, the service panel
     * is shown, and for every type except TALLANO_BOX the fragment shows its warning card 1200 ms
     * later. The request text is updated only when the panel was not already GONE.
     */
    public final void hideOptionsPanel() {
        if (mapFragment != null) {
            mapFragment.restoreMapPadding();
        }
        if (mapFragment != null)
            if (mapFragment.isVisible() && !mapFragment.isRemoving()) {
                mapFragment.onFooterPanelClosed();
            }

        // The slide and text update run only when the panel is not GONE; the map padding and
        // fragment notice above run on every call.
        if (optionsPanel.getVisibility() != View.GONE) {
            optionsPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT < 16) {
                        optionsPanel.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else {
                        optionsPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }

                    optionsPanel.animate().translationY(optionsPanel.getHeight())
                            .setInterpolator(new DecelerateInterpolator())
                            .setDuration(500)
                            .setStartDelay(0)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    optionsPanel.setVisibility(View.GONE);

                                    showServicePanel();

                                    if (selectedServiceType != null
                                            && selectedServiceType.type != SnappServiceTypeEnum.TALLANO_BOX.getValue()
                                            && mapFragment != null) {
                                        // The fragment is captured when the slide ends, so the
                                        // delayed call reaches that fragment even if mapFragment
                                        // changes during the 1200 ms.
                                        final PassengerMapFragmentNew fragment = mapFragment;
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                fragment.showWarningCard();
                                            }
                                        }, 1200L);
                                    }
                                }
                            });
                }

            });

            updateRequestText();
        }
    }

    /**
     * Only switches between VISIBLE and GONE.
     */
    public final void hideOriginPanel() {
        if (originPanel != null) {
            if (originPanel.getVisibility() == View.VISIBLE) {
                originPanel.setVisibility(View.GONE);
            }
        }
    }

    public final void disablePassengerOptions() {
        if (passengerOptionsText != null) {
            if (passengerOptionsText.isEnabled())
                passengerOptionsText.setEnabled(false);
        }
    }

    public final void enablePassengerOptions() {
        if (passengerOptionsText != null) {
            if (!passengerOptionsText.isEnabled()) {
                passengerOptionsText.setEnabled(true);
            }
        }
    }

    public final void showOriginPanel() {
        if (originPanel != null) {
            if (originPanel.getVisibility() == View.GONE) {
                originPanel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides the form instantly, with no slide, padding restore or fragment notice, unlike
     * hideValdeTiaForm; the request text is updated first.
     */
    public final void hideValdeTiaFormIfShown() {
        if (valdeTiaForm.getVisibility() == View.VISIBLE) {
            updateRequestText();
            valdeTiaForm.setVisibility(View.GONE);
        }
    }

    /**
     * Instant hide with no request text update or fragment notice, unlike hideOptionsPanel.
     */
    public final void hideOptionsPanelIfShown() {
        if (optionsPanel.getVisibility() == View.VISIBLE) {
            optionsPanel.setVisibility(View.GONE);
        }
    }

    /**
     * An INVISIBLE form counts as not visible.
     */
    public final boolean isValdeTiaFormVisible() {
        if (valdeTiaForm.getVisibility() == View.VISIBLE) {
            return true;
        }

        return false;
    }

    /**
     * A non-empty duration marks the wait as selected, shows it on the total-time button and
     * stores it so it can be restored after leaving TALLANO_BOX. An empty duration only clears the
     * selected state.
     */
    public void setSelectedWaitDuration(String duration) {
        if (duration.isEmpty() && duration.equalsIgnoreCase("")) {
            waitPanel.setSelected(false);
        } else {
            waitPanel.setSelected(true);
            waitTotalTimeText.setText(duration);
            selectedWaitDuration = duration;
        }
    }

    /**
     * The destination is stored even for TALLANO_BOX, where the option is cleared instead of shown.
     * onServiceTypeSelected re-applies it later.
     */
    public void setExtraDestSelected(String string) {
        extraDestination = string;
        if (selectedServiceType != null && selectedServiceType.type == SnappServiceTypeEnum.TALLANO_BOX.getValue()) {
            clearExtraDestination();
        } else {
            // The text becomes the second_dest label, a space and the given name; the pin icon is
            // hidden while a destination is set.
            extraDestLayout.setSelected(true);
            extraDestIcon.setVisibility(GONE);
            extraDestText.setText(getResources().getString(R.string.second_dest) + " " + string);
        }
    }

    /**
     * Resets only the option view and asks a visible fragment to remove its second destination.
     * extraDestination is left as is, so each caller decides whether to forget it: the option tap
     * clears it, TALLANO_BOX keeps it.
     */
    public final void clearExtraDestination() {
        extraDestLayout.setSelected(false);
        extraDestIcon.setVisibility(View.VISIBLE);
        extraDestText.setText(getResources().getString(R.string.locate_second_dest));
        if (mapFragment != null) {
            if (mapFragment.isVisible() && !mapFragment.isRemoving()) {
                mapFragment.removeSecondDestination();
            }
        }
    }

    /**
     * Hides the TALLANO_BOX form first, then slides the service panel up from one panel height
     * below to 0 over 500 ms on the next layout. Options and promo are disabled while it moves and
     * re-enabled at the end.
     */
    public final void showServicePanel() {
        hideValdeTiaForm();
        serviceTypePanel.setVisibility(View.INVISIBLE);
        this.serviceTypePanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < 16) {
                    serviceTypePanel.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    serviceTypePanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                serviceTypePanel.setTranslationY(serviceTypePanel.getHeight());
                serviceTypePanel.setVisibility(VISIBLE);

                serviceTypePanel.animate().translationY(0)
                        .setInterpolator(new AccelerateInterpolator())
                        .setDuration(500)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                disablePassengerOptions();
                                disablePromoButton();
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                serviceTypePanel.setVisibility(VISIBLE);

                                if (mapFragment != null) {
                                    // Clears the fragment's panelState.animating flag when the
                                    // slide ends.
                                    if (mapFragment.isVisible() && mapFragment.panelState != null) {
                                        mapFragment.panelState.animating = false;
                                    }
                                }

                                // Options follow the shown entry's optionsEnabled, or are enabled
                                // when no entry is shown; the promo label is enabled in both
                                // branches.
                                if (priceInfo != null && priceInfo.serviceType != null) {
                                    ServiceTypeInfo serviceTypeInfo = priceInfo.serviceType;
                                    if (serviceTypeInfo.optionsEnabled == true) {
                                        enablePassengerOptions();
                                    } else {
                                        disablePassengerOptions();
                                    }

                                    enablePromoButton();
                                } else {
                                    enablePassengerOptions();
                                    enablePromoButton();
                                }

                                SessionData sessionData = PrefHelper.get(SessionData.class);
                                if (sessionData != null && sessionData.mapType == MapTypeEnum.MAP_BOX.getValue()) {
                                    showCopyright();
                                } else {
                                    hideBaseCopyright();
                                    hideCopyright();
                                }
                            }
                        });
            }
        });
    }

    public final void hideServicePanel(boolean isEnable) {
        serviceTypePanel.setVisibility(View.GONE);
        SessionData sessionData = PrefHelper.get(SessionData.class);
        if (sessionData != null && sessionData.mapType == MapTypeEnum.MAP_BOX.getValue() && isEnable) {
            showBaseCopyright();
        } else {
            hideBaseCopyright();
            hideCopyright();
        }
    }

    /**
     * TALLANO_BOX asks for delivery details. Other types get requestButtonText, which may still be
     * empty.
     */
    private void updateRequestText() {
        if (selectedServiceType != null && selectedServiceType.type == SnappServiceTypeEnum.TALLANO_BOX.getValue()) {
            requestButton.setText(context.getString(R.string.enter_valdetia_detail));
        } else {
            requestButton.setText(requestButtonText);
        }
    }

    /**
     * Swaps the loading gif for the validate label, stopping the gif if it is playing; nothing
     * changes when the label is already shown.
     */
    public final void showValidateText() {
        if (validateGif != null && validateText != null) {
            if (validateText.getVisibility() == View.GONE) {
                validateGif.setVisibility(View.GONE);
                GifDrawable gifDrawable = (GifDrawable) validateGif.getDrawable();
                if (gifDrawable.isPlaying()) {
                    gifDrawable.stop();
                }
                validateText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * These getters read the TALLANO_BOX form fields as typed, possibly empty. The fields must be
     * bound.
     */
    public String getValdeTiaFullName() {
        return fullNameInput.getText().toString();
    }

    public String getValdeTiaMobile() {
        return mobileInput.getText().toString();
    }

    public String getValdeTiaAddress() {
        return addressInput.getText().toString();
    }

    public String getValdeTiaDesc() {
        return descInput.getText().toString();
    }

    public boolean getValdeTiaPaymentCheckboxStatus() {
        return cashByRecipientCheck.isChecked();
    }

    /**
     * A null or empty address leaves the field as it is.
     */
    public void setValdeTiaAddress(String address) {
        if (address != null && !address.isEmpty())
            addressInput.setText(address);
    }

    /**
     * Stores the selection and updates the button text; with a null name the previous text is
     * kept. Without a loaded price response, nothing else changes. Otherwise the matching price
     * entry is chosen (the last match wins; the previous priceInfo stays if none matches), its
     * ServiceTypeInfo is posted on EventBus, and the price is applied again. TALLANO_BOX dims and
     * detaches the second destination and wait options and clears them on screen, but keeps
     * extraDestination and selectedWaitDuration so other types can restore them.
     */
    @Override
    public final void onServiceTypeSelected(ServiceTypeInfo service) {
        selectedServiceType = service;
        if (service != null) {
            if (service.name != null) {
                requestButtonText = context.getString(R.string.btn_slideup_req) + " " + service.name;
            }
        }
        // Set even when the name is null, so the previous text is shown again.
        requestButton.setText(requestButtonText);

        if (serviceData != null && serviceData.prices != null) {
            for (int i = 0; i < serviceData.prices.size(); i++) {
                if (serviceData.prices.get(i).serviceType.type == service.type) {
                    priceInfo = serviceData.prices.get(i);
                }
            }

            EventBus.getDefault().post(priceInfo.serviceType);

            // The chosen entry is passed explicitly, so applyServiceData applies it instead of
            // searching again.
            applySelectedPrice(priceInfo);

            // Runs after the price is applied and replaces the text set above with the
            // delivery-details label for TALLANO_BOX.
            updateRequestText();

            if (selectedServiceType != null && selectedServiceType.type == SnappServiceTypeEnum.TALLANO_BOX.getValue()) {
                // Alpha 0.3 dims the second destination and wait options, and their listeners are
                // detached so taps do nothing for TALLANO_BOX.
                extraDestLayout.setAlpha(0.3f);
                waitPanel.setAlpha(0.3f);
                extraDestLayout.setOnClickListener(null);
                waitTotalTimeLayout.setOnClickListener(null);
                waitLayout.setOnClickListener(null);

                clearExtraDestination();

                waitPanel.setSelected(false);
                waitTotalTimeText.setText(getResources().getString(R.string.total_stop_time));
                if (mapFragment != null)
                    if (mapFragment.isVisible() && !mapFragment.isRemoving()) {
                        mapFragment.removeSecondDestination();
                    }
            } else {
                extraDestLayout.setAlpha(1.0f);
                waitPanel.setAlpha(1.0f);
                extraDestLayout.setOnClickListener(this);
                waitTotalTimeLayout.setOnClickListener(this);
                waitLayout.setOnClickListener(this);

                // Restores a stored second destination: the option text first, then, if the
                // fragment has stored coordinates, a fresh marker replacing any old one, after
                // which the fragment fits all markers.
                if (extraDestination != null) {
                    setExtraDestSelected(extraDestination);
                    if (mapFragment != null) {
                        if (mapFragment.isVisible() && !mapFragment.isRemoving()) {
                            PassengerMapFragmentNew fragment = mapFragment;
                            // 1000.0 is the unset value of the second destination coordinates
                            if (fragment.mapManager != null && fragment.secondDestLat != 1000.0 && fragment.secondDestLng != 1000.0) {
                                if (fragment.secondDestMarker != null) {
                                    fragment.mapManager.removeMarker(fragment.secondDestMarker, MarkerTagEnum.SECOND_DEST.getDesc());
                                }
                                fragment.secondDestMarker = fragment.mapManager.addMarker(
                                        new LatLngPoint(fragment.secondDestLat, fragment.secondDestLng),
                                        R.drawable.dest2_set, 0.5f, 1.0f,
                                        MarkerTagEnum.SECOND_DEST.getDesc());
                                fragment.fitMarkers();
                            }
                        }
                    }
                }

                // The wait option is restored only for a non-empty stored duration.
                if (selectedWaitDuration != null && !selectedWaitDuration.isEmpty()) {
                    setSelectedWaitDuration(selectedWaitDuration);
                }
            }

            // A failure in the analytics report is printed and does not interrupt the selection.
            try {
                AnalyticsReporter.reportWithValue(ReportCategory.GENERAL, ReportAction.GENERAL, "Service Type Scroll", priceInfo.serviceType.type);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public final void onServiceTypeTooltip(final boolean z, String s, float pivot) {
        if (tooltipPanel != null) {
            if (textHelper != null) {
                LocaleHelper.getInstance();
                boolean rightToLeft = LocaleHelper.getLocale(getContext()) == AppLocaleEnum.PERSIAN;
                if (!rightToLeft) {
                    LocaleHelper.getInstance();
                    rightToLeft = LocaleHelper.getLocale(getContext()) == AppLocaleEnum.DEFAULT;
                }
                if (rightToLeft) {
                    s = "\u202b" + textHelper.formatRtl(s);
                } else {
                    s = "\u202a" + textHelper.formatLtr(s);
                }
            }

            if (z) {
                // Alpha 0 marks a hidden tooltip. Only then does it pop in, scaling from 0.6 to 1
                // in 200 ms around the bottom edge at the given horizontal pivot; a shown tooltip
                // just gets the new text.
                if (tooltipPanel.getAlpha() == 0) {

                    if (tooltipPanel != null) {
                        // A pivot of 0 is treated as 0.5, the horizontal centre.
                        if (pivot == 0)
                            pivot = 0.5f;
                        ScaleAnimation scale = new ScaleAnimation(0.6f, 1f, 0.6f, 1f, Animation.RELATIVE_TO_SELF, pivot, Animation.RELATIVE_TO_SELF, 1.0f);
                        scale.setDuration(200);
                        scale.setInterpolator(new android.support.v4.view.b.b_2());
                        scale.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                tooltipPanel.setAlpha(1);
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                tooltipPanel.setAlpha(1);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        tooltipPanel.startAnimation(scale);
                        tooltipText.setText(s);
                    }
                } else {
                    tooltipText.setText(s);
                }
            } else {
                hideTooltip();
            }
        }
    }

    @Override
    public final void onTooltipDismissed() {
        hideTooltip();
    }

    /**
     * Hides by alpha rather than visibility, which is what onServiceTypeTooltip checks; the text
     * is also cleared.
     */
    public final void hideTooltip() {
        if (tooltipPanel != null) {
            tooltipPanel.setAlpha(0);
            tooltipText.setText("");
        }
    }

    public final void showCopyright() {
        copyrightText.setVisibility(View.VISIBLE);
        baseCopyrightText.setVisibility(View.GONE);
    }

    public final void hideCopyright() {
        copyrightText.setVisibility(View.GONE);
    }

    public final void showBaseCopyright() {
        baseCopyrightText.setVisibility(View.VISIBLE);
        copyrightText.setVisibility(View.GONE);
    }

    public final void hideBaseCopyright() {
        baseCopyrightText.setVisibility(View.GONE);
    }
}
