/*
 * Moves the user off the splash screen: each route gets an Intent from the application's super-app
 * compass and starts it from the given Activity with a transition animation. The routes differ in
 * what they leave behind: the whole task, only the splash activity, or nothing.
 */
package cab.snapp.passenger.units.splash;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

import cab.tallano.arch.protocol.BaseRouter;
import cab.snapp.passenger.BaseApplication;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.tallano.passenger.play.R;

final class SplashRouter extends BaseRouter<SplashInteractor> {

    final void removeWelcomeController() {
        try {
            // A failure here is logged as non-fatal instead of crashing the splash flow.
            navigateChildUp();
        } catch (Exception e) {
            ReportManagerHelper.getInstance().logNonfatalException(e);
        }
    }

    public final void routeToSuperAppActivity(Activity activity) {
        Intent intent = BaseApplication.getSuperAppCompass().openSuperApp();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Clearing the affinity first leaves no earlier activity to return to.
        ActivityCompat.finishAffinity(activity);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public final void routeToMainController(Activity activity) {
        activity.startActivity(BaseApplication.getSuperAppCompass().openCab());
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }

    public final void routeToSignupController(Activity activity) {
        activity.startActivity(BaseApplication.getSuperAppCompass().openSignUp());
        // The splash activity is not finished, so Back returns to it.
        activity.overridePendingTransition(R.anim.fragment_animation_enter_from_down, R.anim.anim_nothing);
    }
}
