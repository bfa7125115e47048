/*
 * A receipt row with title, amount and currency texts, inflated and looked up by id in init. It
 * starts in the regular style. makeViewBold and makeViewRegular restyle all three texts and may be
 * called in either order, picking Persian font variants when the saved locale is Persian. setData
 * fills the title and a locale-formatted amount. The currency text is only restyled here and keeps
 * the text the layout gives it.
 */
package cab.snapp.passenger.units.sim_charge.payment.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import cab.tallano.passenger.helpers.LocaleHelper;
import cab.tallano.passenger.play.R;
import cab.tallano.snapputility.TallanoStringUtility;
import locale.LocaleManager;

import java.util.Locale;

public class PaymentReceiptItem extends RelativeLayout {

    private AppCompatTextView titleTextView;
    private AppCompatTextView amountTextView;
    private AppCompatTextView currencyTextView;

    public PaymentReceiptItem(Context context) {
        super(context);
        init(context);
    }

    public PaymentReceiptItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PaymentReceiptItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PaymentReceiptItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.sim_charge_receipt_item_compound_view, this);
        this.titleTextView = (AppCompatTextView) this.findViewById(cab.tallano.passenger.R.id.receipt_title_tv);
        this.amountTextView = (AppCompatTextView) this.findViewById(cab.tallano.passenger.R.id.receipt_amount_tv);
        this.currencyTextView = (AppCompatTextView) this.findViewById(cab.tallano.passenger.R.id.receipt_currency_tv);
        // Applied at construction, so a row looks regular until makeViewBold is called.
        makeViewRegular();
    }

    /**
     * With a Persian locale the title and currency use iran_sans_mobile_fa and the amount uses
     * bold_fa. Otherwise the title and currency use iran_sans_mobile and the amount uses the bold
     * variant. All three become font_size_large.
     */
    public void makeViewBold() {
        // These defaults hold only in the branch that doesn't overwrite them: the title keeps this
        // in the Persian branch, and the currency keeps its default otherwise.
        int titleFontResource = R.font.iran_sans_mobile_fa;
        int currencyFontResource = R.font.iran_sans_mobile;
        int amountFontResource;
        // the Persian locale selects the Persian font variants
        if (LocaleHelper.getSavedLocale() == LocaleManager.LOCALE_PERSIAN) {
            amountFontResource = R.font.iran_sans_mobile_bold_fa;
            currencyFontResource = R.font.iran_sans_mobile_fa;
        } else {
            amountFontResource = R.font.iran_sans_mobile_bold;
            titleFontResource = R.font.iran_sans_mobile;
        }

        titleTextView.setTypeface(ResourcesCompat.getFont(getContext(), titleFontResource));
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_large));

        amountTextView.setTypeface(ResourcesCompat.getFont(getContext(), amountFontResource));
        amountTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_large));
        // makeViewRegular sets no colour, so the accent colour set here stays on the amount after
        // switching back.
        amountTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccentDeep));

        currencyTextView.setTypeface(ResourcesCompat.getFont(getContext(), currencyFontResource));
        currencyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_large));
    }

    /**
     * One light font is used for all three texts. The currency is one step smaller
     * (font_size_medium) than the title and amount.
     */
    public void makeViewRegular() {
        int textFontResource;
        // The same Persian locale check picks the light _fa font for all three texts.
        if (LocaleHelper.getSavedLocale() == LocaleManager.LOCALE_PERSIAN) {
            textFontResource = R.font.iran_sans_mobile_light_fa;
        } else {
            textFontResource = cab.tallano.snappdialog.R.font.iran_sans_mobile_light;
        }
        titleTextView.setTypeface(ResourcesCompat.getFont(getContext(), textFontResource));
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_large));

        amountTextView.setTypeface(ResourcesCompat.getFont(getContext(), textFontResource));
        amountTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_large));

        currencyTextView.setTypeface(ResourcesCompat.getFont(getContext(), textFontResource));
        currencyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_medium));
    }

    public void setData(String title, long amount) {
        // The locale is built on each call from the active locale string, so a language change
        // affects the amount's digits and grouping from the next setData onward.
        final Locale locale = new Locale(LocaleHelper.getRealCurrentActiveLocaleString());
        this.titleTextView.setText(title);
        this.amountTextView.setText(TallanoStringUtility.formatLong(amount, locale));
    }
}
