package app.autoupdate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All three members suspend and need a coroutine to call them.
 */
public interface InstallAnalytics {
    Object getInstallSourceAnalyticId(Continuation<? super String> continuation);

    Object rollbackFromAutoUpdateInstall(Continuation<? super Unit> continuation);

    Object setInstalledFromAutoUpdateInstall(Continuation<? super Unit> continuation);
}
