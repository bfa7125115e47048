/*
 * ETA row used in the footer, made of a time text, a clock icon and a message line. Each
 * constructor inflates the row's layout into this view, and ButterKnife binds the three children
 * in onFinishInflate. expandLayout and collapseLayout swap the icon for the message and record the
 * mode in a flag. The show methods only set text, so they work in either mode.
 */
package cab.snapp.passenger.units.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.extensions.ViewUtilsKt;
import app.ui.extensions.ViewExtensionsKt;
import cab.tallano.passenger.R;

public class RideUpdateEtaView extends LinearLayout {

    @BindView(R.id.view_driver_assigned_footer_eta_tv)
    AppCompatTextView eta;

    @BindView(R.id.view_driver_assigned_footer_eta_ic)
    AppCompatImageView timeIc;

    @BindView(R.id.view_driver_assigned_footer_eta_msg)
    AppCompatTextView etaMsg;
    /**
     * Tracks the last expand or collapse call; isExpanded instead reads the message's actual
     * visibility, so the two can differ before either call is made.
     */
    private boolean isEtaViewOnExpandedMode = false;

    public RideUpdateEtaView(Context context) {
        super(context);
        initializeView(context);
    }

    public RideUpdateEtaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public RideUpdateEtaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context);
    }


    private void initializeView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(cab.tallano.passenger.play.R.layout.view_driver_assigned_footer_eta, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    public void expandLayout() {
        isEtaViewOnExpandedMode = true;
        ViewExtensionsKt.gone(timeIc);
        ViewExtensionsKt.visible(etaMsg);

    }

    public boolean isExpanded() {
        return etaMsg.getVisibility() == VISIBLE;
    }

    public boolean isEtaViewOnExpandedMode() {
        return isEtaViewOnExpandedMode;
    }

    public void collapseLayout() {
        isEtaViewOnExpandedMode = false;
        ViewExtensionsKt.gone(etaMsg);
        ViewExtensionsKt.visible(timeIc);

    }

    /**
     * After boarding, the large text shows fareLeft and the message line shows headerText.
     */
    public void showEtaAfterBoardedView(String fareLeft, String headerText) {
        eta.setText(fareLeft);
        etaMsg.setText(headerText);
    }

    public void showEtaBeforeBoardedView(int eta, String etaMsg) {
        // If resources are null, only the message line is updated.
        if (getResources() != null) {
            // The parameter eta shadows the field, hence this.eta; with eta 5 the text becomes "5
            // " followed by the min string.
            this.eta.setText(eta + " " + ViewUtilsKt.getString(this, cab.tallano.passenger.play.R.string.min, ""));
        }
        this.etaMsg.setText(etaMsg);
    }
}
