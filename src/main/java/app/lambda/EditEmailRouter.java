/*
 * Goes back by calling the activity's onBackPressed; a null activity makes the call do nothing.
 */
package app.lambda;

import android.app.Activity;

import cab.tallano.arch.protocol.BaseRouter;

public final class EditEmailRouter extends BaseRouter<EditEmailInteractor> {
    public final void navigateBack(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.onBackPressed();
    }
}
