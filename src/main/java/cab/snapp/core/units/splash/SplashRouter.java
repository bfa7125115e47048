/*
 * Moves the app off the splash screen to one of three destinations. Each method takes the target
 * intent from the navigator, sets its task flags, starts it and applies a transition. It then
 * finishes the calling activity so the splash screen does not stay behind the new screen.
 */
package cab.snapp.core.units.splash;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.core.R;
import cab.tallano.core.navigation.TallanoNavigator;

public class SplashRouter extends BaseRouter<SplashInteractor> {
    public void routeToSuperAppActivity(@NonNull Activity activity, TallanoNavigator tallanoNavigator) {
        final Intent intent = tallanoNavigator.getSuperAppIntent();
        // CLEAR_TOP removes any activities above an existing instance of the target in the current
        // task, rather than stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // The transition must come straight after startActivity for Android to apply it to this
        // switch, which is why it comes before finish.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }

    public void routeToCabActivity(@NonNull Activity activity, TallanoNavigator tallanoNavigator) {
        final Intent intent = tallanoNavigator.getCabIntent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }

    public void routeToSignupController(@NonNull Activity activity, TallanoNavigator tallanoNavigator) {
        final Intent intent = tallanoNavigator.getSignUpIntent();
        // NEW_TASK combined with CLEAR_TASK wipes the entire task, so nothing from before signup
        // can be reached with Back, unlike the CLEAR_TOP routes above.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fragment_animation_enter_from_down, R.anim.anim_nothing);
        activity.finish();
    }
}
