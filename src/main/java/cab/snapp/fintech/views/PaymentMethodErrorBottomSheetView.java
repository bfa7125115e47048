/*
 * Inflates the error bottom-sheet layout into itself when constructed and caches its title,
 * message, icon, confirm and action views. The public setters then fill those cached views.
 * setTitle and setActionButtonAttrs also set their view to VISIBLE. Click handlers take Kotlin
 * Function1 callbacks and pass the clicked View to them.
 */
package cab.snapp.fintech.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cab.tallano.fintech.FintechResources;
import illustration.IllustrationLoaderKt;
import illustration.IllustrationResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet content showing a payment-method error with a title, a message, an icon, a confirm
 * button and, when an action is given, an action button.
 */
public final class PaymentMethodErrorBottomSheetView extends LinearLayout {
    /**
     * Filled by bindViews from the inflated layout. A field stays null if the layout has no view
     * with its id.
     */
    private Button confirmButton;
    private TextView errorMessageView;
    private ImageView errorImageView;
    private TextView errorTitleView;
    private Button actionButton;

    /** The confirm button's look; the sheet's confirm button dismisses. */
    public enum ConfirmButtonType { OUTLINE_NEUTRAL }

    /** The action button's look; it is shown only once given its attributes. */
    public enum ActionButtonType { PRIMARY }

    // Bits in defaultsMask mark arguments that take their default value.
    public PaymentMethodErrorBottomSheetView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // The one-argument constructor passes mask 6 (bits 2 and 4), giving a null attributeSet
        // and defStyleAttr 0. The two-argument constructor passes 4, which keeps attributeSet but
        // zeroes defStyleAttr.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PaymentMethodErrorBottomSheetView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Using this as the root attaches the layout's children to this LinearLayout, and
        // bindViews can find them only after this call, so the order must stay.
        LayoutInflater.from(context).inflate(FintechResources.layout.payment_payment_method_error_bottomsheet, this);
        bindViews();
    }

    private final void bindViews() {
        this.errorMessageView = (TextView) findViewById(FintechResources.id.errorMessageTextView);
        this.confirmButton = (Button) findViewById(FintechResources.id.confirmButton);
        this.errorImageView = (ImageView) findViewById(FintechResources.id.errorImageView);
        this.errorTitleView = (TextView) findViewById(FintechResources.id.errorTitleTextView);
        this.actionButton = (Button) findViewById(FintechResources.id.actionButton);
    }

    public final void setTitle(CharSequence title) {
        errorTitleView.setText(title);
        // Set to VISIBLE on every call, whatever visibility the layout gave the title view.
        errorTitleView.setVisibility(View.VISIBLE);
    }

    public final void setIcon(IllustrationResource icon) {
        IllustrationLoaderKt.loadIllustration(errorImageView, icon);
    }

    public final void setConfirmButtonAttrs(ConfirmButtonType type, int text) {
        // text is a string resource id, resolved by setText(int).
        confirmButton.setText(text);
    }

    public final void setActionButtonAttrs(ActionButtonType type, int text) {
        actionButton.setText(text);
        actionButton.setVisibility(View.VISIBLE);
    }

    public final void setOnActionClickListener(final Function1<? super View, Unit> listener) {
        // Each click passes the clicked view to the callback. Calling this again replaces the
        // earlier listener on the button.
        actionButton.setOnClickListener(view -> listener.invoke(view));
    }

    public final void setMessage(CharSequence message) {
        TextView textView = this.errorMessageView;
        // Silently skips setting the text when the layout had no message view.
        if (textView != null) {
            textView.setText(message);
        }
    }

    public final void setIcon(int icon) {
        ImageView imageView = this.errorImageView;
        if (imageView != null) {
            imageView.setImageResource(icon);
        }
    }

    public final void setOnConfirmClickListener(final Function1<? super View, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Button button = this.confirmButton;
        if (button != null) {
            // Replaces any earlier confirm listener. If the confirm button is missing, the
            // callback is never registered.
            button.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    dispatchConfirmClick(listener, view);
                }
            });
        }
    }

    private static final void dispatchConfirmClick(Function1 function1, View view) {
        // Checks the callback again for null before invoking it with the clicked view.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(view);
    }

    public PaymentMethodErrorBottomSheetView(Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PaymentMethodErrorBottomSheetView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
