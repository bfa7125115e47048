/*
 * Inflates a rating tab holding a text label and a count badge, then lets callers set the label,
 * show or hide the badge, and recolor both. Every constructor calls initViews, so the two fields
 * are set before any setter runs.
 */
package cab.tallano.snappuikit.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cab.tallano.snappuikit.R;

import java.util.Locale;

public class RideRatingTabView extends RelativeLayout {
    private TextView text;
    private TextView badge;

    public RideRatingTabView(Context context) {
        super(context);
        initViews();
    }

    public RideRatingTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RideRatingTabView(Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        if (getContext() == null) {
            return;
        }
        // The true argument attaches the inflated views to this layout, so the findViewById calls
        // below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_ride_rating_tab_view, this, true);

        text = findViewById(R.id.view_ride_rating_tab_text);
        badge = findViewById(R.id.view_ride_rating_tab_badge);
    }

    public void setText(int resId) {
        text.setText(resId);
    }

    public String getText() {
        if (text.getText() != null) {
            return text.getText().toString();
        }
        return null;
    }

    public void setBadge(int count) {
        // Uses the default locale, so the badge digits follow the device's locale.
        badge.setText(String.format(Locale.getDefault(), "%d", count));
    }

    public void setBadgeBackground(int resId) {
        badge.setBackgroundResource(resId);
    }

    public void showBadge() {
        badge.setVisibility(VISIBLE);
    }

    public void hideBadge() {
        // GONE rather than INVISIBLE, so the hidden badge takes no layout space.
        badge.setVisibility(GONE);
    }

    public void setTextColor(final int colorRes) {
        if (getContext() == null || getContext().getResources() == null) {
            return;
        }
        // The label takes the caller's color resource, while the badge text is always reset to
        // white.
        text.setTextColor(getContext().getResources().getColor(colorRes));
        badge.setTextColor(getContext().getResources().getColor(R.color.white));

    }
}
