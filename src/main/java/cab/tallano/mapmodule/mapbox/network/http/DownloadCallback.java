/*
 * Streams an HTTP download response into a local file and reports progress as DownloadStatus
 * events through the supplied callback. DownloadTask builds this listener with the number of bytes
 * already on disk. On a response it may restart the request without resuming, check free storage,
 * write a ".rd" resume file holding the ETag and URL, and then copy the body in 128 KiB chunks,
 * appending only for a 206 resume. It deletes the resume file only after the data is synced, so an
 * interrupted download leaves the file behind for the next DownloadTask to resume from.
 */
package cab.tallano.mapmodule.mapbox.network.http;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import android.os.StatFs;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.ExpectedFactory;
import com.mapbox.common.DownloadError;
import com.mapbox.common.DownloadErrorCode;
import com.mapbox.common.DownloadOptions;
import com.mapbox.common.DownloadState;
import com.mapbox.common.DownloadStatus;
import com.mapbox.common.DownloadStatusCallback;
import com.mapbox.common.HttpMethod;
import com.mapbox.common.HttpRequestError;
import com.mapbox.common.HttpResponseData;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;

import json.JsonObject2;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.json.JSONException;

public final class DownloadCallback implements CancelableCallback.ResponseListener {
    public final DownloadOptions options;
    public final DownloadStatusCallback statusCallback;
    public final long downloadId;
    /**
     * Length of the local file when the request was built; it is used as the starting progress
     * count only when the server answers a resume with 206.
     */
    public final long downloadedBytes;
    public final MapboxHttpClient client;

    public DownloadCallback(
            final DownloadOptions options,
            final DownloadStatusCallback statusCallback,
            final long downloadId,
            final long downloadedBytes,
            final MapboxHttpClient client
    ) {
        this.options = options;
        this.statusCallback = statusCallback;
        this.downloadId = downloadId;
        this.downloadedBytes = downloadedBytes;
        this.client = client;
    }

    /**
     * Overwrites the file at path with a JSON object that always has "url" and has "etag" only if
     * the header map holds that exact lowercase key; without an etag, DownloadTask will not resume
     * from this file.
     */
    public static void writeResumeFile(
            final String path,
            final HashMap<String, String> headers,
            final String url
    ) throws IOException, JSONException {

        File file = new File(path);
        BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file));
        try {
            String etag = headers.get("etag");
            JsonObject2 stats = new JsonObject2();
            if (etag != null) {
                stats.put("etag", etag);
            }
            stats.put("url", url);

            final String jsonString = stats.toString();
            bufferedWriter.write(jsonString);
        } finally {
            bufferedWriter.close();
        }
    }

    /**
     * Every status report for this download goes through here, so each one carries the same
     * downloadId and options.
     */
    public final void postStatus(
            final DownloadState state,
            final DownloadError error,
            final Long totalBytes,
            final long downloadedBytes,
            final long downloadedBytesSinceSessionStart,
            final Expected<HttpRequestError, HttpResponseData> response
    ) {
        DownloadStatus status = new DownloadStatus(
                downloadId,
                state,
                error,
                totalBytes,
                downloadedBytes,
                downloadedBytesSinceSessionStart,
                options,
                response);
        statusCallback.run(status);
    }


    /**
     * Usable space is available blocks times block size, for example 1000 blocks of 4096 bytes
     * gives 4,096,000 bytes; the caller catches any exception StatFs throws for a bad path.
     */
    public long getFreeMemoryInBytes(String path) {
        StatFs statFs = new StatFs(path);
        long availableBlocks = statFs.getAvailableBlocksLong();
        long blockSize = statFs.getBlockSizeLong();
        return availableBlocks * blockSize;
    }

    /**
     * Reports a failed request as a failed download.
     */
    @Override
    public void onFailure(HttpRequestError error) {
        // Every failure is reported as NETWORK_ERROR, whatever type the HttpRequestError has, and
        // all byte counts are reported as 0.
        Expected<HttpRequestError, HttpResponseData> result = ExpectedFactory.<HttpRequestError, HttpResponseData>createError(
                error);
        DownloadError downloadError = new DownloadError(
                DownloadErrorCode.NETWORK_ERROR,
                "Error happened during okhttp download session: " + error.getMessage());
        postStatus(DownloadState.FAILED, downloadError, 0L, 0L, 0L, result);
    }

    /**
     * Invoked when the HTTP response was successfully received.
     */
    @Override
    public void onResponse(Call call, okhttp3.Response okHttpResponse) {
        ResponseBody responseBody = okHttpResponse.body();
        DownloadOptions options = this.options;

        // Appending needs both the resume option and a 206 answer; a 200 to a ranged request
        // carries the whole file, so it is written from byte zero.
        boolean isResumeDownloadResponse = options.getResume() && okHttpResponse.code() == HttpURLConnection.HTTP_PARTIAL;
        HashMap<String, String> interceptedHeaders = MapboxHttpClient.Companion.generateOutputHeaders(okHttpResponse);
        String resumeFile = options.getLocalPath() + ".rd";

        // OkHttp gives -1 for an unknown length; lengths of zero or less become null, which skips
        // the space check and leaves the total unknown in status reports.
        Long contentLength = (responseBody.contentLength() > 0) ? responseBody.contentLength() : null;
        // Check if the request is ranged but an error response is received
        if (okHttpResponse.code() == 416 && options.getResume()) {
            // Clearing the flag first means the resubmitted call's response is never treated as a
            // resume; this response body is closed and no status is posted for it.
            options.setResume(false);
            Request request = MapboxHttpClient.Companion.buildRequest(options.getRequest());

            this.client.addDownloadCall(
                    request,
                    new DownloadCallback(
                            this.options,
                            this.statusCallback,
                            this.downloadId,
                            this.downloadedBytes,
                            this.client
                    ),
                    this.downloadId,
                    options.getRequest().getTimeout(),
                    options.getRequest().getNetworkRestriction()
            );

            responseBody.close();
            return;
        }

        File file = new File(options.getLocalPath());
        // For a 206 response the body length is only the remaining part; for example, 50,000,000
        // bytes needed with 40,000,000 free posts FAILED before anything is written.
        if (contentLength != null) {
            long availableMemory;
            try {
                availableMemory = getFreeMemoryInBytes(file.getParent());
            } catch (Exception e) {
                DownloadError downloadError = new DownloadError(
                        DownloadErrorCode.FILE_SYSTEM_ERROR,
                        "Unable to open the file: " + e.toString()
                );
                postStatus(DownloadState.FAILED, downloadError, contentLength, 0L, 0L, null);
                responseBody.close();
                return;
            }
            if (availableMemory < contentLength) {
                DownloadError downloadError = new DownloadError(
                        DownloadErrorCode.FILE_SYSTEM_ERROR,
                        "Not enough memory. Available: " + availableMemory + " required: " + contentLength
                );
                postStatus(DownloadState.FAILED, downloadError, contentLength, 0L, 0L, null);
                responseBody.close();
                return;
            }
        }

        try {
            // Written before any body bytes arrive, so a download that stops part way still leaves
            // the ETag and URL needed to resume it.
            writeResumeFile(resumeFile, interceptedHeaders, options.getRequest().getUrl());
        } catch (Exception e) {
            DownloadError downloadError = new DownloadError(
                    DownloadErrorCode.FILE_SYSTEM_ERROR,
                    "Error happened during fs operation: " + e.toString()
            );
            postStatus(DownloadState.FAILED, downloadError, contentLength, 0L, 0L, null);
            responseBody.close();
            return;
        }

        // Starts from the bytes already on disk when appending, so progress counts the whole file.
        // The session counter starts at zero.
        long downloadedBytes = isResumeDownloadResponse ? this.downloadedBytes : 0L;
        long downloadedBytesSinceSessionStart = 0L;
        // Announces the start with the resumed offset before the first chunk is read.
        postStatus(DownloadState.DOWNLOADING, null, contentLength, downloadedBytes, 0L, null);
        BufferedSource source = responseBody.source();
        FileOutputStream fileOutputStream = null;
        try {
            // The second argument is the append flag, so a non-resume response truncates any
            // partial file.
            fileOutputStream = new FileOutputStream(file, isResumeDownloadResponse);
            BufferedSink sink = Okio.buffer(Okio.sink(fileOutputStream));

            // Each read moves at most 131072 bytes into the sink's buffer and returns -1 at end of
            // stream; emit pushes them to the file right away, so memory stays bounded, and each
            // chunk posts a progress status.
            long chunkSize = 131072L;
            while (true) {
                long retChunkCount = source.read(sink.buffer(), chunkSize);
                if (retChunkCount == -1) break;

                downloadedBytes = downloadedBytes + retChunkCount;
                downloadedBytesSinceSessionStart = downloadedBytesSinceSessionStart + retChunkCount;
                sink.emit();

                postStatus(
                        DownloadState.DOWNLOADING,
                        null,
                        contentLength,
                        downloadedBytes,
                        downloadedBytesSinceSessionStart,
                        null
                );
            }

            sink.writeAll(source);
            // Flushing and then syncing the descriptor forces the data onto storage before
            // FINISHED can be reported.
            sink.flush();
            FileDescriptor fd = fileOutputStream.getFD();
            fd.sync();
            sink.close();
            fileOutputStream.close();

        } catch (Exception e) {
            // Any exception while streaming, including a network read error, is reported as
            // FILE_SYSTEM_ERROR with the counts reached so far, and the resume file is left in
            // place.
            DownloadError downloadError = new DownloadError(
                    DownloadErrorCode.FILE_SYSTEM_ERROR,
                    "Error happened during fs operation: " + e.toString()
            );
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            postStatus(DownloadState.FAILED, downloadError, contentLength, downloadedBytes, downloadedBytesSinceSessionStart, null);
            return;
        }

        // Deleted only after a successful write, so the next DownloadTask starts fresh for this
        // path.
        new File(resumeFile).getAbsoluteFile().delete();
        // The body went to disk, so the response data carries only the headers and status code,
        // with an empty byte array.
        Expected<HttpRequestError, HttpResponseData> result = ExpectedFactory.<HttpRequestError, HttpResponseData>createValue(
                new HttpResponseData(interceptedHeaders, okHttpResponse.code(), new byte[0]));
        // A HEAD response has no body, so its total comes from the content-length header;
        // otherwise the total equals the bytes written, which for a resume includes the earlier
        // part.
        if (options.getRequest().getMethod() == HttpMethod.HEAD) {
            String contentLengthHeader = interceptedHeaders.get("content-length");
            if (contentLengthHeader != null) {
                contentLength = Long.parseLong(contentLengthHeader);
            }
            postStatus(DownloadState.FINISHED, null, contentLength, downloadedBytes, downloadedBytesSinceSessionStart, result);
        } else {
            postStatus(DownloadState.FINISHED, null, downloadedBytes, downloadedBytes, downloadedBytesSinceSessionStart, result);
        }
    }
}
