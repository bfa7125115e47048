/*
 * Broadcast receiver that makes sure the report module is initialized, then hands the received
 * intent to WebEngage's install analytics. The application context is cast to BaseApplication and
 * then to ReportModuleHost, so the app's Application class must be both, or a ClassCastException
 * is thrown.
 */
package cab.tallano.passenger.services;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cab.tallano.core.report.host.ReportModuleHost;
import cab.tallano.passenger.BaseApplication;

import com.webengage.sdk.android.WebEngage;

public class WebengageInstallTracker extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // Initialization comes first, so the report module is set up before WebEngage records the
        // install.
        initReportModule((BaseApplication) context.getApplicationContext());
        WebEngage.get().analytics().installed(intent);
    }

    private void initReportModule(Application application) {
        ((ReportModuleHost) application).initializeReportModuleIfNotInitializedYet();
    }

}
