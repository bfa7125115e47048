/*
 * Ride-update banner with a message, an optional action button and a background, shown in one of
 * two colour schemes. Child views are looked up directly after the layout is inflated. The scheme
 * flag can come from the RideUpdateMessage XML attribute or from setSecondary. Each visibility
 * change re-applies the stored flag on a posted callback, so the backgrounds follow the latest
 * flag whenever the view or an ancestor is shown or hidden.
 */
package cab.snapp.passenger.units.footer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.extensions.ViewExtensionsKt;
import cab.tallano.passenger.play.R;

public class RideUpdateMessageView extends LinearLayout {

    AppCompatTextView rideMsg;
    AppCompatTextView rideUpdateMsgBtn;
    View rideUpdateBackground;

    /**
     * Selects the secondary scheme; false unless set by the XML attribute or by setSecondary.
     */
    private boolean useSecondary = false;

    /**
     * Without an AttributeSet, useSecondary stays false until setSecondary is called.
     */
    public RideUpdateMessageView(Context context) {
        super(context);
        initializeView(context);
    }

    public RideUpdateMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
        useAttrs(attrs);
    }

    public RideUpdateMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context);
        useAttrs(attrs);
    }

    private void initializeView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_ride_update_message, this);

        rideMsg = findViewById(cab.tallano.passenger.R.id.view_ride_update_msg_tv);
        rideUpdateMsgBtn = findViewById(cab.tallano.passenger.R.id.view_ride_update_btn);
        rideUpdateBackground = findViewById(cab.tallano.passenger.R.id.view_ride_update_background);
    }

    private void useAttrs(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, cab.tallano.passenger.R.styleable.RideUpdateMessage);

        // first attribute of the RideUpdateMessage styleable
        useSecondary = attributes.getBoolean(0, false);

        // Recycling returns the TypedArray to the system pool; the flag has already been copied
        // out.
        attributes.recycle();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Posting runs the styling after the current dispatch and passes the stored flag rather
        // than reading the XML again.
        post(() -> {
            setSecondary(useSecondary);
        });
    }

    public void setRideMsg(String message) {
        rideMsg.setText(message);
    }

    /**
     * Showing the button and setting its text go together; hideActionButton undoes only the
     * visibility.
     */
    public void setActionButtonText(int res) {
        ViewExtensionsKt.visible(rideUpdateMsgBtn);
        rideUpdateMsgBtn.setText(res);
    }

    public void hideActionButton() {
        ViewExtensionsKt.gone(rideUpdateMsgBtn);
    }

    public void setActionButtonClickListener(OnClickListener onClickListener) {
        rideUpdateMsgBtn.setOnClickListener(onClickListener);
    }

    public void setSecondary(boolean secondary) {
        useSecondary = secondary;

        // Secondary gives a white button on a green background; otherwise a green button sits on
        // the footer's service-types background.
        if (secondary) {
            rideUpdateMsgBtn.setBackground(ViewExtensionsKt.getDrawable(this, R.drawable.bg_button_rounded_white));
            rideUpdateBackground.setBackground(ViewExtensionsKt.getDrawable(this, R.drawable.bg_ride_update_message_green));
        } else {
            rideUpdateMsgBtn.setBackground(ViewExtensionsKt.getDrawable(this, R.drawable.bg_button_rounded_green));
            rideUpdateBackground.setBackground(ViewExtensionsKt.getDrawable(this, R.drawable.bg_ride_request_footer_service_types));
        }
    }

}
