package cab.tallano.passenger.helpers;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit.dialog.TallanoDialog2;
import kotlin.Unit;

/**
 * The older units' UI helper on a context: the no-internet dialog.
 */
public class UIHelper {

    private final Context context;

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

    private Unit openSettings(String action) {
        context.startActivity(new Intent(action));
        return Unit.INSTANCE;
    }
}
