/*
 * Gives typed access to the settings screen's views in view_setting: a scroll container, two text
 * cells, a loading view, a toolbar and six switch cells. inflate creates the layout and passes its
 * root to bind. bind finds each view by id in a fixed order, fails on the first absent one with a
 * NullPointerException naming it, and otherwise builds the binding with the root cast to
 * SettingView.
 */
package cab.tallano.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.snapp.cab.units.setting.SettingView;
import cab.tallano.snappuikit.cell.SwitchCell;
import cab.tallano.snappuikit.cell.TextCell;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

public final class ViewSettingBinding implements ViewBinding {
    /**
     * Root of the layout; getRoot returns it typed as SettingView.
     */
    @NonNull
    public final SettingView rootView;

    @NonNull
    public final NestedScrollView contentScrollView;

    @NonNull
    public final TextCell defaultWalletTextCell;

    @NonNull
    public final TextCell languageTextCell;

    @NonNull
    public final TallanoLoading loadingView;

    @NonNull
    public final SwitchCell newsletterSwitchCell;

    @NonNull
    public final SwitchCell rideInfoEmailSwitchCell;

    @NonNull
    public final SwitchCell secureCallSwitchCell;

    @NonNull
    public final SwitchCell draveDorSwitchCell;

    @NonNull
    public final SwitchCell statisticSwitchCell;

    @NonNull
    public final TallanoToolbar toolbar;

    @NonNull
    public final SwitchCell trafficInfoSwitchCell;

    /**
     * Assigns the eleven child references and the root without checking them; only bind guarantees
     * they are non-null.
     */
    public ViewSettingBinding(@NonNull SettingView rootView,
            @NonNull NestedScrollView contentScrollView,
            @NonNull TextCell defaultWalletTextCell, @NonNull TextCell languageTextCell,
            @NonNull TallanoLoading loadingView, @NonNull SwitchCell newsletterSwitchCell,
            @NonNull SwitchCell rideInfoEmailSwitchCell, @NonNull SwitchCell secureCallSwitchCell,
            @NonNull SwitchCell draveDorSwitchCell, @NonNull SwitchCell statisticSwitchCell,
            @NonNull TallanoToolbar toolbar, @NonNull SwitchCell trafficInfoSwitchCell) {
        this.rootView = rootView;
        this.contentScrollView = contentScrollView;
        this.defaultWalletTextCell = defaultWalletTextCell;
        this.languageTextCell = languageTextCell;
        this.loadingView = loadingView;
        this.newsletterSwitchCell = newsletterSwitchCell;
        this.rideInfoEmailSwitchCell = rideInfoEmailSwitchCell;
        this.secureCallSwitchCell = secureCallSwitchCell;
        this.draveDorSwitchCell = draveDorSwitchCell;
        this.statisticSwitchCell = statisticSwitchCell;
        this.toolbar = toolbar;
        this.trafficInfoSwitchCell = trafficInfoSwitchCell;
    }

    @Override
    @NonNull
    public SettingView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; the root is added to it on the
        // next step, and only if attachToParent is set.
        View root = inflater.inflate(R.layout.view_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks eleven ids, from contentScrollView to trafficInfoSwitchCell. The first one missing
     * sends control to the error path with id still set to it, so absent views further down this
     * order go unreported in the same call.
     */
    @NonNull
    public static ViewSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.contentScrollView;
            NestedScrollView contentScrollView = rootView.findViewById(id);
            if (contentScrollView == null) {
                break missingId;
            }

            id = R.id.defaultWalletTextCell;
            TextCell defaultWalletTextCell = rootView.findViewById(id);
            if (defaultWalletTextCell == null) {
                break missingId;
            }

            id = R.id.languageTextCell;
            TextCell languageTextCell = rootView.findViewById(id);
            if (languageTextCell == null) {
                break missingId;
            }

            id = R.id.loadingView;
            TallanoLoading loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.newsletterSwitchCell;
            SwitchCell newsletterSwitchCell = rootView.findViewById(id);
            if (newsletterSwitchCell == null) {
                break missingId;
            }

            id = R.id.rideInfoEmailSwitchCell;
            SwitchCell rideInfoEmailSwitchCell = rootView.findViewById(id);
            if (rideInfoEmailSwitchCell == null) {
                break missingId;
            }

            id = R.id.secureCallSwitchCell;
            SwitchCell secureCallSwitchCell = rootView.findViewById(id);
            if (secureCallSwitchCell == null) {
                break missingId;
            }

            id = R.id.draveDorSwitchCell;
            SwitchCell draveDorSwitchCell = rootView.findViewById(id);
            if (draveDorSwitchCell == null) {
                break missingId;
            }

            id = R.id.statisticSwitchCell;
            SwitchCell statisticSwitchCell = rootView.findViewById(id);
            if (statisticSwitchCell == null) {
                break missingId;
            }

            // The plain id name toolbar is resolved with findViewById, which searches the root and
            // its descendants, so the view found is whichever view with that id the search reaches
            // first.
            id = R.id.toolbar;
            TallanoToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.trafficInfoSwitchCell;
            SwitchCell trafficInfoSwitchCell = rootView.findViewById(id);
            if (trafficInfoSwitchCell == null) {
                break missingId;
            }

            // The root is cast only after all lookups pass, so a missing child is reported before
            // a root of the wrong type would raise a ClassCastException.
            return new ViewSettingBinding((SettingView) rootView, contentScrollView,
                    defaultWalletTextCell, languageTextCell, loadingView, newsletterSwitchCell,
                    rideInfoEmailSwitchCell, secureCallSwitchCell, draveDorSwitchCell,
                    statisticSwitchCell, toolbar, trafficInfoSwitchCell);
        }
        // Converts the failing numeric id to its resource name for the message, for example one
        // ending in id/draveDorSwitchCell when that switch is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
