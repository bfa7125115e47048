/*
 * Runs one of two actions for a ProfileScreen, chosen by the kind given at construction, and
 * returns Unit in both branches. Kind 0 builds an intent for the system's app details settings
 * page, addressed to this app's package name taken from the screen's activity, and starts it from
 * that activity; if the activity or package name is unavailable, it returns without launching
 * anything. Any other kind calls retry on the screen.
 */
package app.retryerror;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

/**
 * Kind 0 opens the app's details page in the system settings,
 * any other kind retries.
 */
public final class AppSettingsLauncher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ProfileScreen controller;
    @Override
    public final Object invoke() {
        ProfileScreen controller = this.controller;
        switch (kind) {
            case 0:
                {
                    ProfileScreen.ProfileScreenCompanion companion = ProfileScreen.Companion;
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Context context = controller.getActivity();
                    Context applicationContext;
                    // getActivity may return null, and the assignment inside the condition lets
                    // one test cover both a missing activity and a missing application context.
                    if (context == null || (applicationContext = context.getApplicationContext()) == null) {
                        applicationContext = null;
                    }
                    String packageName = null;
                    if (applicationContext != null) {
                        packageName = applicationContext.getPackageName();
                    }
                    if (packageName == null) {
                        return Unit.INSTANCE;
                    }
                    // The settings action identifies its target app by a package URI, so
                    // fromParts("package", name, null) gives package:name, for example
                    // package:com.example.app.
                    Uri fromParts = Uri.fromParts("package", packageName, null);
                    intent.setData(fromParts);
                    Activity activity = controller.getActivity();
                    // Without an attached activity the intent is not started, and the branch still
                    // returns Unit.INSTANCE.
                    if (activity != null) {
                        activity.startActivity(intent);
                    }
                    Unit INSTANCE = Unit.INSTANCE;
                    return INSTANCE;
                }
            default:
                {
                    ProfileScreen.ProfileScreenCompanion companion2 = ProfileScreen.Companion;
                    // Retries on the controller and returns the same Unit.INSTANCE result as kind
                    // 0.
                    controller.retry();
                    Unit INSTANCE = Unit.INSTANCE;
                    return INSTANCE;
                } // default
        } // switch
    }
    public AppSettingsLauncher(ProfileScreen controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }
}
