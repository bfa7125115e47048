package cab.snapp.snappuikit_old;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * content view and cancelable state are fixed at creation,
 * use the builder to configure the alert bottom sheet
 */
public final class TallanoAlertBottomSheetDialog extends BottomSheetDialog {

    /**
     * called when the close icon of the alert is clicked
     */
    public interface OnCloseButtonClickListener {
        void OnCloseButtonClicked(TallanoAlertBottomSheetDialog dialog);
    }

    /**
     * called when the confirm button of the alert is clicked
     */
    public interface OnConfirmButtonClickListener {
        void onConfirmButtonClicked(TallanoAlertBottomSheetDialog dialog);
    }

    /**
     * Builder.
     */
    public static final class Builder {
        /**
         * Package-private so the dialog constructor can read these directly. A 0 id or a null
         * value means unset, and the layout default is kept.
         */
        Context context;
        int titleIconResourceId;
        String title;
        int titleTextColor;
        int titleIconTintColor;
        int closeIconResourceId;
        String message;
        String confirmButtonText;
        OnCloseButtonClickListener onCloseButtonClickListener;
        OnConfirmButtonClickListener onConfirmButtonClickListener;
        /**
         * Defaults to false: without setCancelable(true) the dialog ignores back and outside taps,
         * and the close icon is hidden.
         */
        boolean cancelable;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * set title icon of alert bottom sheet
         * @param resourceId resource id of title icon
         * @return {@link Builder} Builder
         */
        public Builder setTitleIcon(int resourceId) {
            this.titleIconResourceId = resourceId;
            return this;
        }

        /**
         * set title text of alert bottom sheet
         *
         * @param titleText text of title
         * @return {@link Builder} builder
         */
        public Builder setTitle(String titleText) {
            this.title = titleText;
            return this;
        }

        /**
         * set the close icon of alert bottom sheet
         * @param closeIconResourceId resource id of close button
         * @return {@link Builder} builder
         */
        public Builder setCloseIcon(int closeIconResourceId) {
            this.closeIconResourceId = closeIconResourceId;
            return this;
        }

        /**
         * set message of alert bottom sheet
         * @param message text message of Alert dialog
         * @return {@link Builder} builder
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * set confirm button text of alert bottom sheet
         * @param confirmButtonText text of button
         * @return {@link Builder} builder
         */
        public Builder setConfirmButtonText(String confirmButtonText) {
            this.confirmButtonText = confirmButtonText;
            return this;
        }

        /**
         * callback of close button in alert bottom sheet
         * @param listener {@link OnCloseButtonClickListener} listener
         * @return {@link Builder} builder
         */
        public Builder setOnCloseButtonClickListener(OnCloseButtonClickListener listener) {
            this.onCloseButtonClickListener = listener;
            return this;
        }

        /**
         * callback of confirm button in alert bottom sheet
         * @param listener {@link OnConfirmButtonClickListener} listener
         * @return {@link Builder}
         */
        public Builder setOnConfirmButtonClickListener(OnConfirmButtonClickListener listener) {
            this.onConfirmButtonClickListener = listener;
            return this;
        }

        /**
         * assign setCancelable value to BottomSheetDialog setCancelable method
         * @param cancelable boolean
         * @return {@link Builder} builder
         */
        public Builder setCancelable(boolean cancelable){
            this.cancelable = cancelable;
            return this;
        }

        /**
         * set text color of title in alert dialog
         * @param titleTextColor color resource id of title text
         * @return {@link Builder} builder
         */
        public Builder setTitleTextColor(int titleTextColor){
            this.titleTextColor = titleTextColor;
            return this;
        }

        /**
         * select color of title icon in alert dialog
         * @param titleIconTintColor color resource id of title icon tint
         * @return {@link Builder} builder
         */
        public Builder setTitleIconTintColor(int titleIconTintColor) {
            this.titleIconTintColor = titleIconTintColor;
            return this;
        }
        /**
         * It creates a new instance of TallanoAlertBottomSheetDialog
         *
         * @return {@link TallanoAlertBottomSheetDialog} TallanoAlertBottomSheetDialog
         */
        public TallanoAlertBottomSheetDialog build() {
            return new TallanoAlertBottomSheetDialog(this);
        }
    }

    /**
     * Each builder value is applied only when it was set. Unset values keep what the alert layout
     * defines.
     */
    public TallanoAlertBottomSheetDialog(Builder builder) {
        super(builder.context, R.style.TransparentBottomSheetDialog);
        TallanoAlertView alertView = new TallanoAlertView(builder.context);

        if (builder.title != null) {
            alertView.setTitleText(builder.title);
        }
        // The icon must be set before the tint step below, because the tint only reaches drawables
        // already on the title.
        if (builder.titleIconResourceId != 0) {
            alertView.setTitleIcon(builder.titleIconResourceId);
        }
        if (builder.titleTextColor != 0) {
            alertView.setTitleTextColor(builder.titleTextColor);
        }
        // With no title icon, this tint has no drawable to apply to and changes nothing.
        if (builder.titleIconTintColor != 0) {
            alertView.setTitleIconTintColor(builder.titleIconTintColor);
        }
        if (builder.closeIconResourceId != 0) {
            alertView.setCloseButtonIcon(builder.closeIconResourceId);
        }
        if (builder.message != null) {
            alertView.setMessage(builder.message);
        }
        if (builder.confirmButtonText != null) {
            alertView.setConfirmButtonText(builder.confirmButtonText);
        }
        if (builder.onCloseButtonClickListener != null) {
            // The callback receives this dialog so it can dismiss it. The click does not dismiss
            // the dialog by itself.
            alertView.setOnCloseIconClickListener(v -> builder.onCloseButtonClickListener.OnCloseButtonClicked(TallanoAlertBottomSheetDialog.this));
        }
        if (builder.onConfirmButtonClickListener != null) {
            alertView.setOnConfirmButtonClickListener(v -> builder.onConfirmButtonClickListener.onConfirmButtonClicked(TallanoAlertBottomSheetDialog.this));
        }

        // Calls super directly because this class overrides setCancelable with an empty body.
        super.setCancelable(builder.cancelable);
        // The close icon is hidden whenever the dialog is not cancelable, even if a close listener
        // was given.
        if (!builder.cancelable){
            alertView.hideCloseButton();
        }
        // Must call super: the overridden setContentView ignores every view.
        super.setContentView(alertView);
    }

    /**
     * Empty on purpose, so the cancelable state chosen in the builder cannot be changed after
     * construction. Calls are silently ignored.
     */
    @Override
    public void setCancelable(boolean cancelable) {

    }

    /**
     * Empty, so the alert view stays the only content. Only the View overload is blocked; other
     * setContentView overloads are not overridden here.
     */
    @Override
    public void setContentView(View view) {
    }
}
