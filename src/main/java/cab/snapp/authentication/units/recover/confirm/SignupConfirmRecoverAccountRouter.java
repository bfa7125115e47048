package cab.snapp.authentication.units.recover.confirm;

import android.app.Activity;
import android.content.Intent;

import cab.tallano.arch.protocol.BaseRouter;

public class SignupConfirmRecoverAccountRouter extends BaseRouter<SignupConfirmRecoverAccountInteractor> {

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK to the splash intent and starts it
     * without a transition animation. finish() runs last so this activity does not stay behind the
     * splash.
     */
    public void navigateToSplash(Activity activity) {
        if (getInteractor() != null) {
            Intent intent = getInteractor().getSplashIntent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
            activity.finish();
        }
    }
}
