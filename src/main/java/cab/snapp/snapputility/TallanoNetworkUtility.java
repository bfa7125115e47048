/*
 * Reports whether the device has a connected network by checking Wi-Fi first, then mobile data,
 * then whatever network the system marks active.
 */
package cab.snapp.snapputility;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.ui.extensions.PermissionUtils;

public final class TallanoNetworkUtility {

    /**
     * Will query connectivity manager to check whether the user is connected to network or not
     *
     * @param context is the context
     * @return user network connectivity
     */
    public static boolean isUserConnectedToNetwork(Context context) {
        try {
            final ConnectivityManager cM = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cM == null) {
                return false;
            }
            // Without the network-state permission the answer is false instead of a query to the
            // manager.
            if (!PermissionUtils.isPermissionGranted(context, Manifest.permission.ACCESS_NETWORK_STATE))
                return false;
            NetworkInfo ni = cM.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (ni != null && ni.isConnected()) {
                return true;
            }
            ni = cM.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (ni != null && ni.isConnected()) {
                return true;
            }
            // Covers a connected network of any other type, as long as the system reports it as
            // the active one.
            ni = cM.getActiveNetworkInfo();
            return ni != null && ni.isConnected();
        } catch (Exception e) {
            // Any failure while querying is printed and the method falls through to report no
            // connection.
            e.printStackTrace();
        }
        return false;
    }
}
