package app.autoupdate;

import app.compat.ProgressListener;

import download.notification.NotificationConfig;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface InstallManager {
    void addInstallListener(ProgressListener progressListener);

    /**
     * This suspends, and its Boolean result arrives through the continuation rather than as a
     * plain return.
     */
    Object installUpdate(UpdateSource updateSource, NotificationConfig notificationConfig, Continuation<? super Boolean> continuation);

    StateFlow<Boolean> isInstalling();

    boolean readyToInstall();

    void removeInstallListener(ProgressListener progressListener);
}
