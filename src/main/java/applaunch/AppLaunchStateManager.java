/*
 * Suspend-style contract that reports whether the app was launched by a deep link, plus a reset.
 */
package applaunch;

import kotlin.coroutines.Continuation;

public interface AppLaunchStateManager {

    Object isAppLaunchedByDeepLink(Continuation<? super Boolean> continuation);

    void reset();
}
