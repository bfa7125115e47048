/*
 * Shows a bottom sheet built from the values config() stored: onCreateView inflates the layout,
 * fills in icon, title and message, and styles each button from a Button value. A Button holds its
 * text, colors and click listener, all resolved when it is built. When no second button is given,
 * its view is hidden.
 */
package cab.snapp.passenger.helpers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import app.ui.extensions.ViewExtensionsKt;
import cab.tallano.passenger.play.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet with an icon, title, message, a required yes button and an optional no button.
 * config() must run before onCreateView; a sheet that the system recreates without it closes.
 */
public class GeneralMessageBottomSheetFragment
        extends BottomSheetDialogFragment {

    private String title;
    private String message;
    private AppCompatImageView ivIcon;
    private AppCompatTextView tvTitle;
    private AppCompatTextView tvMessage;
    private AppCompatButton btnYes;
    private AppCompatButton btnNo;
    private int icon;
    private Button yesBtn;
    private Button noBtn;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, for the rounded style to
        // apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, (R.style.RoundBottomSheet));
        // Back press and touches outside no longer close the sheet, so closing is left to code
        // such as the button listeners.
        setCancelable(false);
    }

    public void config(@DrawableRes int icon, String title, String message, @NonNull Button yesBtn) {
        // Passes a null no button, which makes onCreateView hide the second button.
        config(icon, title, message, yesBtn, null);
    }

    /**
     * Only stores values; the views read them in onCreateView, so calling this after the view
     * exists changes nothing on screen until the view is rebuilt.
     */
    public void config(@DrawableRes int icon, String title, String message, @NonNull Button yesBtn, @Nullable Button noBtn) {
        this.yesBtn = yesBtn;
        this.noBtn = noBtn;
        this.title = title;
        this.message = message;
        this.icon = icon;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Recreated by the system without config(), the sheet has no buttons to show, so it closes.
        if (yesBtn == null) {
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_general_message, container, false);
        ivIcon = view.findViewById(R.id.iv_icon);
        tvTitle = view.findViewById(R.id.tv_title);
        tvMessage = view.findViewById(R.id.tv_message);
        btnYes = view.findViewById(cab.tallano.passenger.R.id.btn_yes);
        btnNo = view.findViewById(cab.tallano.passenger.R.id.btn_no);
        setSrc(ivIcon, icon);

        setTitle();

        tvMessage.setText(message);

        // The colors are already resolved color ints, not resource ids, so they go straight to the
        // view.
        btnYes.setTextColor(yesBtn.textColor);
        setAppBackgroundTint(btnYes, yesBtn.bgColor);
        btnYes.setOnClickListener(yesBtn.click);
        btnYes.setText(yesBtn.text);

        if (noBtn == null) {
            btnNo.setVisibility(View.GONE);
        } else {
            btnNo.setTextColor(noBtn.textColor);
            setAppBackgroundTint(btnNo, noBtn.bgColor);
            btnNo.setOnClickListener(noBtn.click);
            btnNo.setText(noBtn.text);
        }
        return view;
    }

    /**
     * Reads the title saved by config(); tvTitle is only set in onCreateView, so calling this
     * earlier throws a NullPointerException.
     */
    public void setTitle() {
        tvTitle.setText(title);
    }

    /**
     * Builds a one-entry tint list for the enabled state, sets it through AppCompat's support tint
     * on AppCompat text views and buttons, and then through ViewCompat on any view.
     */
    public static void setAppBackgroundTint(@NonNull View view, @ColorInt int color) {
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{{android.R.attr.state_enabled}},
                new int[]{color});
        if (view instanceof AppCompatTextView)
            ((AppCompatTextView) view).setSupportBackgroundTintList(colorStateList);
        else if (view instanceof AppCompatButton)
            ((AppCompatButton) view).setSupportBackgroundTintList(colorStateList);
        ViewCompat.setBackgroundTintList(view, colorStateList);
    }

    public void setSrc(ImageView imageView, @DrawableRes int icon) {
        // Skips the icon when the fragment has no Context, as when it is detached.
        if (getContext() != null) {
            imageView.setImageDrawable(ViewExtensionsKt.getDrawable(imageView, icon));
        }
    }

    public static final class Button {
        public final String text;
        public final int textColor;
        public final int bgColor;
        public final View.OnClickListener click;

        /**
         * text is a string resource id and the colors are color resource ids, all resolved here
         * with the given context's theme, so a bad id fails when the Button is built rather than
         * when the sheet shows.
         */
        public Button(Context context, int text, @ColorRes int textColor, @ColorRes int bgColor, @NonNull View.OnClickListener click) {
            this.text = context.getString(text);
            this.textColor = ResourcesCompat.getColor(context.getResources(), textColor, context.getTheme());
            this.bgColor = ResourcesCompat.getColor(context.getResources(), bgColor, context.getTheme());
            this.click = click;
        }

        public static Button defaultYes(@NonNull Context context, int text, @NonNull View.OnClickListener click) {
            return new Button(context, text, cab.tallano.snappuikit.R.color.white, R.color.blue, click);
        }

        public static Button defaultNo(@NonNull Context context, int text, @NonNull View.OnClickListener click) {
            // Blue text on a gray02 background, against the white-on-blue of defaultYes.
            return new Button(context, text, R.color.blue, R.color.gray02, click);
        }


    }
}
