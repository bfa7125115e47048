/*
 * Wraps a SwitchCompat created in code inside a FrameLayout and relays its checked changes to a
 * single listener, passing this wrapper rather than the inner button.
 */
package cab.tallano.snappuikit_old;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;

/**
 * An on/off switch that tells its listener which switch changed and to what.
 */
public class TallanoSwitch extends FrameLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(TallanoSwitch s, boolean isChecked);
    }

    private final SwitchCompat switchView;
    private OnCheckedChangeListener listener;

    public TallanoSwitch(Context context) {
        this(context, null);
    }

    public TallanoSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        switchView = new SwitchCompat(context);
        addView(switchView);
        // Covers both user toggles and setChecked; nothing is reported while no listener is set.
        switchView.setOnCheckedChangeListener((button, isChecked) -> {
            if (listener != null) {
                listener.onCheckedChanged(this, isChecked);
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The inner switch fires its listener only when the state actually changes, so setting the
     * same value again reports nothing.
     */
    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }
}
