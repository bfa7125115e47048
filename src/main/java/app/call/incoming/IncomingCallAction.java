/*
 * A zero-argument callback whose action is picked by the kind given at construction. Kind 0
 * rejects the in-app call and then tries to open this app's page in the system settings. Any other
 * kind answers the call on the ChatScreen. Every branch returns Unit.INSTANCE, as a Kotlin
 * Function0 returning Unit expects.
 */
package app.call.incoming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IncomingCallAction implements Function0 {
    public final int kind;
    public final ChatScreen presenter;

    public IncomingCallAction(ChatScreen chatScreen, int kind) {
        this.kind = kind;
        this.presenter = chatScreen;
    }

    @Override
    public final Object invoke() {
        // Stays null unless both the activity and its application context exist. A null value ends
        // the settings branch early.
        String packageName = null;
        ChatScreen chatScreen = this.presenter;
        switch (this.kind) {
            case 0:
                // Rejects the call and opens the app's details page in the system settings.
                chatScreen.getInAppCallManager$impl_ProdGooglePlayRelease().reject();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Context context = chatScreen.getActivity();
                if (context != null) {
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        packageName = applicationContext.getPackageName();
                    }
                }
                // By this point the call is already rejected. Without a package name the intent
                // cannot point at this app, so no screen opens.
                if (packageName == null) {
                    return Unit.INSTANCE;
                }
                // Builds a URI of the form package:name, which the details-settings screen uses to
                // pick which app to show.
                intent.setData(Uri.fromParts("package", packageName, null));
                // The activity is read again here, and the start is skipped if the screen no
                // longer has one.
                Activity activity = chatScreen.getActivity();
                if (activity != null) {
                    activity.startActivity(intent);
                }
                return Unit.INSTANCE;
            // Every kind other than 0 answers, not only kind 1.
            default:
                chatScreen.answer();
                return Unit.INSTANCE;
        }
    }
}
