/*
 * Starts one download: it posts PENDING, then tries to read the ".rd" resume file that
 * DownloadCallback writes next to the target path. When resume is requested and the stored URL
 * matches the request, it adds Range and If-Range headers for the bytes already on disk. Otherwise
 * it switches resume off. It then hands the built request to MapboxHttpClient with a new
 * DownloadCallback carrying the starting byte count. Failures before the request is queued are
 * reported as FAILED statuses with zero byte counts.
 */
package cab.tallano.mapmodule.mapbox.network.http;

import com.mapbox.common.DownloadError;
import com.mapbox.common.DownloadErrorCode;
import com.mapbox.common.DownloadOptions;
import com.mapbox.common.DownloadState;
import com.mapbox.common.DownloadStatus;
import com.mapbox.common.DownloadStatusCallback;
import com.mapbox.common.HttpRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

import json.JsonObject2;

import org.json.JSONException;

public final class DownloadTask implements Runnable {
    public DownloadOptions options;
    public DownloadStatusCallback statusCallback;
    public long downloadId;
    public MapboxHttpClient client;

    /**
     * Reports a state with both byte counts set to 0 and no response, since nothing has been
     * transferred at this stage.
     */
    public final void notifyStatus(DownloadState state, DownloadError error, Long totalBytes) {
        final DownloadOptions options = this.options;
        final long downloadId = this.downloadId;
        DownloadStatus status = new DownloadStatus(
                downloadId,
                state,
                error,
                totalBytes,
                0L,
                0L,
                options,
                null);
        this.statusCallback.run(status);
    }

    @Override
    public void run() {
        notifyStatus(DownloadState.PENDING, null, null);
        DownloadOptions options = this.options;
        HttpRequest request = options.getRequest();

        long downloadedBytes = 0;
        String oldResumeETag = null;

        // Uses the same ".rd" suffix as DownloadCallback, which writes and deletes this file.
        String resumeFile = options.getLocalPath() + ".rd";
        String oldResumeUrl = null;
        // A missing or unreadable file, or bad JSON, is swallowed, which leaves both stored values
        // null and leads to a fresh download.
        try {
            File file = new File(resumeFile);
            FileReader fileReader = new FileReader(file);
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            StringBuilder stringBuilder = new StringBuilder();
            String line = bufferedReader.readLine();
            while (line != null) {
                stringBuilder.append(line).append("\n");
                line = bufferedReader.readLine();
            }
            bufferedReader.close();
            final String jsonString = stringBuilder.toString();
            JsonObject2 stats = new JsonObject2(jsonString);

            // The ETag only counts once the URL has been read as well
            String etag = stats.getString("etag");
            oldResumeUrl = stats.getString("url");
            oldResumeETag = etag;
        } catch (IOException | JSONException ignore) { }

        // If resume file contains an ETag and the URLs match, start Range Request
        // otherwise start a new download
        if (options.getResume() && oldResumeETag != null && oldResumeUrl.equals(options.getRequest().getUrl())) {
            try {
                File file = new File(options.getLocalPath());
                // File.length gives 0 for a missing file, so no Range header is added, and
                // DownloadCallback then gets a full 200 response and writes from zero.
                downloadedBytes = file.length();
            } catch (Exception e) {
                DownloadError downloadError = new DownloadError(
                        DownloadErrorCode.FILE_SYSTEM_ERROR,
                        "Unable to open the file: " + e.toString()
                );
                notifyStatus(DownloadState.FAILED, downloadError, 0L);
                return;
            }
            if (downloadedBytes != 0L) {
                HashMap<String, String> headers = request.getHeaders();
                // For 1,048,576 bytes on disk this sends "Range: bytes=1048576-"; If-Range makes
                // the server return 206 only while the ETag still matches, and otherwise the full
                // body with 200.
                headers.put("Range", "bytes=" + downloadedBytes + "-");
                headers.put("If-Range", oldResumeETag);
                request.setHeaders(headers);
            }
        } else {
            // With resume off, DownloadCallback never appends, even if the server happens to
            // answer 206.
            options.setResume(false);
        }

        try {
            final long callDownloadId = this.downloadId;
            final MapboxHttpClient client = this.client;
            // The DownloadCallback receives downloadedBytes as its starting offset; any exception
            // while building or queueing the request is reported below as a NETWORK_ERROR.
            client.addDownloadCall(
                    MapboxHttpClient.Companion.buildRequest(request),
                    new DownloadCallback(
                            this.options,
                            this.statusCallback,
                            callDownloadId,
                            downloadedBytes,
                            client
                    ),
                    callDownloadId,
                    request.getTimeout(),
                    request.getNetworkRestriction()
            );
        } catch (Exception e) {
            DownloadError downloadError = new DownloadError(
                    DownloadErrorCode.NETWORK_ERROR,
                    "Unable to send http request: " + e.toString()
            );
            notifyStatus(DownloadState.FAILED, downloadError, 0L);
        }
    }
}
