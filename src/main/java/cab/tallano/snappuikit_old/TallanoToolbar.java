package cab.tallano.snappuikit_old;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import cab.tallano.passenger.R;

/**
 * The older units' toolbar helper: sets the title and the back button of the toolbar (the view
 * {@code toolbar}) that a unit's layout holds.
 */
public final class TallanoToolbar {

    private final Toolbar toolbar;

    public TallanoToolbar(View root) {
        toolbar = root.findViewById(R.id.toolbar);
    }

    public void setTitle(@StringRes int title) {
        toolbar.setTitle(title);
    }

    public void setBackButton(@DrawableRes int icon, View.OnClickListener onClickListener) {
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationOnClickListener(onClickListener);
    }
}
