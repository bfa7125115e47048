package app.update.prefs;

import app.common.kotlin.Unit;

import continuation.Continuation;

/**
 * Each method follows the Kotlin suspend convention. It returns either the result or a suspension
 * marker, and in the second case the value arrives later through the continuation.
 */
public interface AutoUpdateStore {

    Object getLastHashOfOptionalUpdate(Continuation<? super String> continuation);

    Object getLastLaunchedVersion(Continuation<? super String> continuation);

    Object getSourceKey(Continuation<? super Integer> continuation);

    /**
     * The caller supplies the key, so separate keys keep separate shown flags.
     */
    Object hasShownBefore(String key, Continuation<? super Boolean> continuation);

    Object isFromAutoUpdateInstall(Continuation<? super Boolean> continuation);

    Object setIsFromAutoUpdateInstall(boolean isFromAutoUpdateInstall, Continuation<? super Unit> continuation);

    /**
     * This reads the flag that setAutoUpdatePermissionDialogShownInSplash writes under the same
     * key.
     */
    Object isAutoUpdatePermissionDialogShownInSplash(String key, Continuation<? super Boolean> continuation);

    Object getInstallVersion(Continuation<? super String> continuation);

    Object saveLastLaunchedVersion(String version, Continuation<? super Unit> continuation);

    Object saveSourceKey(int sourceKey, Continuation<? super Unit> continuation);

    Object getAutoUpdateAborted(Continuation<? super Boolean> continuation);

    Object saveAutoUpdateInstalledVersion(String version, Continuation<? super Unit> continuation);

    Object saveAutoUpdateAborted(boolean aborted, Continuation<? super Unit> continuation);

    Object saveUpdateHash(String hash, Continuation<? super Unit> continuation);

    Object setAutoUpdatePermissionDialogShownInSplash(String key, Continuation<? super Unit> continuation);
}
