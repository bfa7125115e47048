/*
 * Displays one internet package row together with the SIM operator's branding and the target
 * mobile number. Each constructor inflates the row layout into this LinearLayout and caches its
 * child views, and every later call works on those cached references. fillData is the entry point.
 * It stores the quick-pay flag, then onBind fills the package texts and hides the price, tax and
 * duration views when that flag is set, and then the operator icon, background and mobile line are
 * applied. The two loading methods swap the amount text with a loading view while a quick purchase
 * is pending.
 */
package cab.snapp.passenger.units.internet_package_list.cell;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.snapp.passenger.data.models.internet.InternetPackage;
import cab.tallano.passenger.play.R;

import com.squareup.picasso.Picasso;

public class InternetPackageViewWithOperator extends LinearLayout {

    TextView tvVolume;

    TextView tvAmount;

    TextView tvPackageDescription;

    TextView tvTaxDescription;

    TextView tvDuration;

    TextView tvMobile;

    ImageView ivOperatorIcon;

    View operatorBg;

    View rlDurationContainer;

    View priceContainer;

    View quickInternetPackageLoading;

    /**
     * Read by onBind, so fillData must set it first; calling onBind directly uses whatever flag
     * the last fillData left, or false if fillData has never run.
     */
    boolean isQuickPay = false;

    public InternetPackageViewWithOperator(Context context) {
        super(context);
        afterInit();
    }

    public InternetPackageViewWithOperator(Context context, AttributeSet attrs) {
        super(context, attrs);
        afterInit();
    }

    public InternetPackageViewWithOperator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        afterInit();
    }


    /**
     * The layout is attached to this view, so the ids below are looked up among this view's own
     * children, and a field stays null if its id is absent from the layout.
     */
    private void afterInit() {
        LayoutInflater.from(getContext()).inflate(R.layout.row_internet_package_with_operator_item, this, true);
        tvVolume = findViewById(cab.tallano.passenger.R.id.tv_volume);
        tvAmount = findViewById(cab.tallano.passenger.R.id.tv_amount);
        tvPackageDescription = findViewById(cab.tallano.passenger.R.id.tv_package_description);
        tvTaxDescription = findViewById(cab.tallano.passenger.R.id.tv_tax_description);
        tvDuration = findViewById(cab.tallano.passenger.R.id.tv_duration);
        tvMobile = findViewById(cab.tallano.passenger.R.id.tv_mobile);
        ivOperatorIcon = findViewById(cab.tallano.passenger.R.id.operator_icon_iv);
        operatorBg = findViewById(cab.tallano.passenger.R.id.operator_bg);
        rlDurationContainer = findViewById(cab.tallano.passenger.R.id.rl_duration_container);
        priceContainer = findViewById(cab.tallano.passenger.R.id.price_container);
        quickInternetPackageLoading = findViewById(cab.tallano.passenger.R.id.view_quick_internet_package_loading);
    }

    public void onBind(InternetPackage internetPackage) {
        tvVolume.setText(internetPackage.getComputedVolume());
        tvDuration.setText(internetPackage.getDisplayDuration());
        tvPackageDescription.setText(internetPackage.getPackageDescription());

        tvTaxDescription.setText(internetPackage.getPaymentDescription());
        // In quick-pay mode the amount keeps its previous text, since it is hidden just below.
        if (!isQuickPay) {
            tvAmount.setText(internetPackage.getFormattedAmount());
        }


        if (isQuickPay) {
            tvAmount.setVisibility(GONE);
            // INVISIBLE rather than GONE keeps the price area's space reserved, so neighbouring
            // views in the row do not shift.
            priceContainer.setVisibility(INVISIBLE);
        }

        if (isQuickPay) {
            tvTaxDescription.setVisibility(GONE);
            rlDurationContainer.setVisibility(GONE);
        }
    }


    public void showQuickInternetPackageLoading() {
        // INVISIBLE keeps the amount's space, so the row does not reflow while the loading view is
        // shown.
        tvAmount.setVisibility(INVISIBLE);
        quickInternetPackageLoading.setVisibility(VISIBLE);
    }

    public void hideQuickInternetPackageLoading() {
        tvAmount.setVisibility(VISIBLE);
        quickInternetPackageLoading.setVisibility(INVISIBLE);
    }


    public void fillData(String mobile, SIMChargeOperator operator, InternetPackage internetPackage, boolean isQuickPay) {
        this.isQuickPay = isQuickPay;

        // Must run after the flag is stored above, because onBind reads isQuickPay.
        onBind(internetPackage);

        if (operator != null) {
            String activeUrl = operator.getActiveUrl();
            // Null and empty URLs both skip the load, which leaves the icon as the layout or an
            // earlier bind set it.
            if (activeUrl != null && !TextUtils.isEmpty(activeUrl))
                Picasso.get().load(activeUrl).into(ivOperatorIcon);
            operatorBg.setBackgroundColor(operator.getBackgroundColor());
        } else {
            ivOperatorIcon.setVisibility(View.INVISIBLE);
            operatorBg.setBackgroundColor(getContext().getResources().getColor(R.color.ash_gray));
        }

        if (mobile != null) {
            // The mobile_value string serves as a format pattern with the number as its single
            // argument; when mobile is null, the previous text stays.
            String mobileValue = getContext().getString(R.string.mobile_value) ;
            tvMobile.setText(String.format(mobileValue, mobile));
        }
    }
}
