/*
 * Contract for a dialog that can be shown on an Activity and cancelled.
 */
package galmelor;

import android.app.Activity;

public interface CancellableDialog {
    void cancel();

    void present(Activity activity);
}
