/*
 * Callback that receives a WorkManager WorkSpec together with its new ConstraintsState.
 */
package app.solmetor;

import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.model.WorkSpec;

public interface ConstraintsStateListener {
    void onConstraintsStateChanged(WorkSpec workSpec, ConstraintsState newState);
}
