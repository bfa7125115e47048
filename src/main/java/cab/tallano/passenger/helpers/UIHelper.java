package cab.tallano.passenger.helpers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.ProgressBar;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit.dialog.TallanoDialog2;
import kotlin.Unit;

/**
 * The older units' UI helper on a context: the no-internet dialog and a loading dialog.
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
