package cab.snapp.snappuikit_old;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.text.TextUtilsCompat;

import com.google.android.material.button.MaterialButton;

import java.util.Locale;

/**
 * Alert view with title, message, close icon and confirm button,
 * configured through {@link TallanoAlertBottomSheetDialog.Builder}.
 */
public class TallanoAlertView extends ConstraintLayout {

    private AppCompatTextView titleTextView;
    private AppCompatTextView messageTextView;
    private ImageView closeIconImageView;
    private MaterialButton confirmButton;

    public TallanoAlertView(Context context) {
        super(context);
        init(context);
    }

    public TallanoAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TallanoAlertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TallanoAlertView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view and
     * findViewById finds them. Every constructor calls this; calling it again would add a second
     * set of children.
     */
    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_tallano_alert, this, true);
        titleTextView = findViewById(R.id.title_tv);
        messageTextView = findViewById(R.id.message_tv);
        closeIconImageView = findViewById(R.id.close_icon_iv);
        confirmButton = findViewById(R.id.confirm_btn);

        setBackgroundResource(R.drawable.bg_bottomsheet_dialog);
    }

    /**
     * set start drawable of title
     *
     * @param resourceId of icon icon
     */
    public void setTitleIcon(int resourceId) {
        // Uses the absolute left/right slots instead of start/end, which is why the locale is
        // checked. This replaces any existing compound drawables on the title.
        final Drawable titleDrawableIcon = ContextCompat.getDrawable(getContext(), resourceId);
        // start side is on the right for RTL locales
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == LAYOUT_DIRECTION_RTL) {
            titleTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, titleDrawableIcon, null);
        } else {
            titleTextView.setCompoundDrawablesWithIntrinsicBounds(titleDrawableIcon, null, null, null);
        }
    }

    /**
     * set text of title in view
     *
     * @param title alert title
     */
    public void setTitleText(String title) {
        titleTextView.setText(title);
    }

    /**
     * set text color of title
     *
     * @param textColorResourceId color of title.
     */
    public void setTitleTextColor(int textColorResourceId) {
        // Takes a colour resource id, not an ARGB value. An unknown id makes
        // ContextCompat.getColor throw Resources.NotFoundException.
        int titleTextColor = ContextCompat.getColor(getContext(), textColorResourceId);
        titleTextView.setTextColor(titleTextColor);
    }

    /**
     * set tint of title icon
     *
     * @param titleIconTurnColorResourceId set tint color of title icon
     */

    public void setTitleIconTintColor(int titleIconTurnColorResourceId) {
        // The tint only reaches drawables already on the title, so setTitleIcon must be called
        // first.
        int titleIconTintColor = ContextCompat.getColor(getContext(), titleIconTurnColorResourceId);

        Drawable[] drawableTitleCompound = titleTextView.getCompoundDrawables();
        for (Drawable drawable : drawableTitleCompound) {
            if (drawable != null) {

                Drawable wrappedDrawable = DrawableCompat.wrap(drawable);

                DrawableCompat.setTint(wrappedDrawable, titleIconTintColor);

                // SRC_ATOP keeps the icon's alpha shape and paints it in the tint colour.
                DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * this method is common to hide the
     * close button
     */
    public void hideCloseButton() {
        // GONE, not INVISIBLE, so the icon takes no space in the layout.
        closeIconImageView.setVisibility(GONE);
    }

    /**
     * set close button icon
     *
     * @param closeButtonIconResourceId resource of close icon
     */
    public void setCloseButtonIcon(int closeButtonIconResourceId) {
        closeIconImageView.setImageResource(closeButtonIconResourceId);
    }

    /**
     * set message  of alert
     *
     * @param message text of alert dialog
     */
    public void setMessage(String message) {
        messageTextView.setText(message);
    }

    /**
     * set text of confirm button
     *
     * @param confirmButtonText text of confirm button
     */
    public void setConfirmButtonText(String confirmButtonText) {
        confirmButton.setText(confirmButtonText);
    }

    /**
     * set On close icon click listener
     *
     * @param onCloseIconClickListener listener for close icon click
     */
    public void setOnCloseIconClickListener(OnClickListener onCloseIconClickListener) {
        closeIconImageView.setOnClickListener(onCloseIconClickListener);
    }

    /**
     * set OnConfirmButtonClick listener
     *
     * @param onConfirmButtonClickListener on confirm button click listener
     */
    public void setOnConfirmButtonClickListener(OnClickListener onConfirmButtonClickListener) {
        confirmButton.setOnClickListener(onConfirmButtonClickListener);
    }
}
