package app.autoupdate;

import android.content.Context;

import app.download.DownloadListener;

import download.notification.NotificationConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

/**
 * downloadUpdate and redirectToUpdate suspend. isDownloading is a StateFlow, so a new collector
 * gets the current value at once.
 */
public interface DownloadManager {
    void addDownloadListener(DownloadListener downloadListener);

    Object downloadUpdate(UpdateSource updateSource, NotificationConfig notificationConfig, Continuation<? super Unit> continuation);

    StateFlow<Boolean> isDownloading();

    void pauseDownload();

    Object redirectToUpdate(Context context, Continuation<? super Unit> continuation);

    void redirectToWebDownload(Context context);

    /**
     * This drops every listener, including ones added by other callers.
     */
    void removeAllDownloadListeners();

    void removeDownloadListener(DownloadListener downloadListener);
}
