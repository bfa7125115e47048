package app.autoupdate;

import android.content.Context;

import app.update.CurrentVersionInfo;

import cab.tallano.core.data.model.responses.UpdateConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Members that take a Continuation and return Object are suspend functions. Java callers must pass
 * a continuation and may receive the suspended marker instead of a result.
 */
public interface AutoUpdateManager {
    Object abortAutoUpdate(Continuation<? super Unit> continuation);

    Object autoUpdateAborted(Continuation<? super Boolean> continuation);

    Object clearSavedAutoUpdateInstallVersion(Continuation<? super Unit> continuation);

    Object getCurrentUpdate(CurrentVersionInfo currentVersionInfo, Continuation<? super UpdateState> continuation);

    CurrentVersionInfo getCurrentVersionInfo();

    Object getInitSource(Continuation<? super UpdateSource> continuation);

    boolean getNotifyUpdate();

    UpdateConfig getUpdateConfig();

    String getVersion();

    /**
     * Permission is checked through two separate methods. Nothing here says one is always the
     * negation of the other, so check each result on its own.
     */
    boolean hasAppUpdateInstallPermission();

    boolean hasNotAutoUpdateInstallPermission();

    Object hasShownBefore(Continuation<? super Boolean> continuation);

    boolean hasUpdateInfo();

    Object isAppUpdatedSuccessfullyFromAutoUpdate(Continuation<? super Boolean> continuation);

    boolean isAutoUpdateFlavor();

    Object isAutoUpdatePermissionDialogShownInSplash(Continuation<? super Boolean> continuation);

    boolean isForceUpdate();

    Object isOnPostUpdateSession(Continuation<? super Boolean> continuation);

    Object isSilentUpdate(Continuation<? super Boolean> continuation);

    boolean isUpToDate();

    void requestAutoUpdatePermission(Context context);

    Object resetAutoUpdateAbortIfNeed(UpdateState updateState, Continuation<? super Unit> continuation);

    Object saveAsLastLunchedVersion(Continuation<? super Unit> continuation);

    Object saveUpdateHash(Continuation<? super Unit> continuation);

    Object setAutoUpdatePermissionDialogShownInSplash(Continuation<? super Unit> continuation);

    void setNotifyUpdate(boolean z);
}
