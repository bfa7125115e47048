package cab.tallano.passenger.helpers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit.dialog.TallanoDialog2;
import kotlin.Unit;

/**
 * The older units' UI helper on a context: the no-internet, informative and loading dialogs, and the
 * app font and no long-press tooltips on a bottom navigation bar.
 */
public class UIHelper {

    private final Context context;
    private Dialog loadingDialog;

    public UIHelper(Context context) {
        this.context = context;
    }

    /**
     * Tells the user that there is no connection; its buttons open the Wi-Fi and the mobile data settings.
     */
    public void showNoInternetDialog() {
        new TallanoDialog2.Builder(context)
                .title(R.string.no_internet_connection)
                .description(R.string.no_internet_connection_please_retry)
                .positiveBtnText(R.string.wifi)
                .negativeBtnText(R.string.cellular)
                .doOnPositiveBtnClick(() -> openSettings(Settings.ACTION_WIFI_SETTINGS))
                .doOnNegativeBtnClick(() -> openSettings(Settings.ACTION_DATA_ROAMING_SETTINGS))
                .cancelable(true)
                .showOnBuild(true)
                .build();
    }

    /**
     * A dialog with a title, a message and one button that closes it. The other arguments (icon
     * font, error style, theme) come from the older dialog and change nothing here.
     */
    public void showInformativeDialog(String title, String message, int buttonCount, boolean isError, int theme) {
        new TallanoDialog2.Builder(context)
                .title(title)
                .description(message)
                .positiveBtnText(R.string.ok)
                .cancelable(true)
                .showOnBuild(true)
                .build();
    }

    /** Sets the app's font on every text under the view. */
    public static void forceChangeChildrenTypeface(Context context, View view) {
        Typeface typeface = ResourcesCompat.getFont(context, R.font.iran_sans_mobile);
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                forceChangeChildrenTypeface(context, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** A long press on a tab shows no tooltip. */
    public static void disableBottomNavigationTooltip(BottomNavigationView navigationView) {
        for (int i = 0; i < navigationView.getMenu().size(); i++) {
            View item = navigationView.findViewById(navigationView.getMenu().getItem(i).getItemId());
            if (item != null) {
                item.setOnLongClickListener(v -> true);
            }
        }
    }

    /** Shows a spinner that the user can't dismiss, until hideLoadingDialog. */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(context);
            loadingDialog.setContentView(new ProgressBar(context));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private Unit openSettings(String action) {
        context.startActivity(new Intent(action));
        return Unit.INSTANCE;
    }
}
