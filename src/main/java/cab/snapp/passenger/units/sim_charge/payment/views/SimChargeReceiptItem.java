/*
 * A receipt row that shows a title, a formatted amount and a currency label in three text views
 * inflated from one layout. Every constructor runs init, which inflates the layout, looks up the
 * three views and applies the regular style, so the views exist before any other method is called.
 * Callers can switch between the regular and bold styles with makeViewRegular and makeViewBold,
 * and fill the row with setData. Both style methods choose fonts by comparing the saved locale
 * with the Persian locale.
 */
package cab.snapp.passenger.units.sim_charge.payment.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import cab.tallano.passenger.helpers.LocaleHelper;
import cab.tallano.passenger.play.R;
import cab.tallano.snapputility.TallanoStringUtility;
import locale.LocaleManager;

import java.util.Locale;

public class SimChargeReceiptItem extends RelativeLayout {

    /**
     * Set once by init; the other methods assume init has already run and that the layout has
     * views with these ids.
     */
    private AppCompatTextView titleTextView;
    private AppCompatTextView amountTextView;
    private AppCompatTextView currencyTextView;

    public SimChargeReceiptItem(final Context context) {
        super(context);
        init(context);
    }

    public SimChargeReceiptItem(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimChargeReceiptItem(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SimChargeReceiptItem(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(final Context context) {
        // Inflates into this view as the parent, so the three text views become children of the
        // row.
        LayoutInflater.from(context).inflate(R.layout.sim_charge_receipt_item_compound_view, this);
        titleTextView = (AppCompatTextView) findViewById(cab.tallano.passenger.R.id.receipt_title_tv);
        amountTextView = (AppCompatTextView) findViewById(cab.tallano.passenger.R.id.receipt_amount_tv);
        currencyTextView = (AppCompatTextView) findViewById(cab.tallano.passenger.R.id.receipt_currency_tv);
        // The row starts in the regular style, so a caller only has to call makeViewBold to
        // highlight it.
        makeViewRegular();
    }

    /**
     * Uses a bold font only for the amount, colours the amount with the accent colour and makes
     * all three texts the large size, currency included.
     */
    public void makeViewBold() {
        final int titleFont;
        final int amountFont;
        final int currencyFont;

        // Any locale other than the saved Persian one falls through to the non-Persian fonts.
        if (LocaleHelper.getSavedLocale() == LocaleManager.LOCALE_PERSIAN) {
            titleFont = R.font.iran_sans_mobile_fa;
            amountFont = R.font.iran_sans_mobile_bold_fa;
            currencyFont = R.font.iran_sans_mobile_fa;
        } else {
            titleFont = com.valdetia.passenger.R.font.iran_sans_mobile;
            amountFont = R.font.iran_sans_mobile_bold;
            currencyFont = com.valdetia.passenger.R.font.iran_sans_mobile;
        }
        titleTextView.setTypeface(ResourcesCompat.getFont(getContext(), titleFont));
        // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid scaling it a
        // second time.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_large));
        amountTextView.setTypeface(ResourcesCompat.getFont(getContext(), amountFont));
        amountTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_large));
        amountTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccentDeep));
        currencyTextView.setTypeface(ResourcesCompat.getFont(getContext(), currencyFont));
        currencyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_large));
    }

    /**
     * Uses one light font for all three texts and shrinks the currency to the medium size. It does
     * not reset the amount colour, so the accent colour from makeViewBold remains after switching
     * back.
     */
    public void makeViewRegular() {
        final int font;
        if (LocaleHelper.getSavedLocale() == LocaleManager.LOCALE_PERSIAN) {
            font = R.font.iran_sans_mobile_light_fa;
        } else {
            font = cab.tallano.snappdialog.R.font.iran_sans_mobile_light;
        }
        titleTextView.setTypeface(ResourcesCompat.getFont(getContext(), font));
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_large));
        amountTextView.setTypeface(ResourcesCompat.getFont(getContext(), font));
        amountTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_large));
        currencyTextView.setTypeface(ResourcesCompat.getFont(getContext(), font));
        currencyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_medium));
    }

    /**
     * Sets only the title and amount; the currency text view is left as the layout defines it.
     */
    public void setData(final String title, final long amount) {
        // Builds the Locale from the active locale string, so the amount's digits and grouping
        // follow the app's active language rather than the device default.
        final Locale currentLocale = new Locale(LocaleHelper.getRealCurrentActiveLocaleString());
        titleTextView.setText(title);
        amountTextView.setText(TallanoStringUtility.formatLong(amount, currentLocale));
    }
}
