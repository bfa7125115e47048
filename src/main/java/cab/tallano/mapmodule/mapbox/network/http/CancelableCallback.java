/*
 * Wraps one OkHttp call that MapboxHttpClient tracks under callId, and forwards its outcome to a
 * ResponseListener, then removes the call from the client. Each cancel method stores an
 * HttpRequestError before cancelling the call, so onFailure reports that stored error. Any other
 * failure is sorted into a Mapbox error type by the class of its IOException. Both outcome paths
 * end with client.removeCall(callId).
 */
package cab.tallano.mapmodule.mapbox.network.http;

import com.mapbox.common.HttpRequestError;
import com.mapbox.common.HttpRequestErrorType;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import javax.net.ssl.SSLException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CancelableCallback implements Callback {

    public final MapboxHttpClient client;
    public final long callId;
    public final Call call;
    public final ResponseListener listener;
    /**
     * Stays null until a cancel method sets it, and it is always set before call.cancel(), so it
     * is already present when OkHttp delivers the failure for that cancellation.
     */
    public HttpRequestError error;

    public CancelableCallback(
            final MapboxHttpClient client,
            final long callId,
            final Call call,
            final ResponseListener listener
    ) {
        this.client = client;
        this.callId = callId;
        this.call = call;
        this.listener = listener;
    }

    public void cancel() {
        error = new HttpRequestError(
                HttpRequestErrorType.REQUEST_CANCELLED,
                "Request cancelled");
        call.cancel();
    }

    public void cancel(HttpRequestError error) {
        this.error = error;
        call.cancel();
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        // Both conditions must hold: a call cancelled by other code while error is still null
        // falls through to exception classification.
        if (call.isCanceled() && error != null) {
            listener.onFailure(error);
        } else {
            HttpRequestErrorType errorType;
            if (e instanceof UnknownHostException ||
                    e instanceof SSLException ||
                    e instanceof UnknownServiceException ||
                    e instanceof SocketException ||
                    e instanceof ProtocolException) {
                errorType = HttpRequestErrorType.CONNECTION_ERROR;
            } else {
                errorType = HttpRequestErrorType.OTHER_ERROR;
            }
            // This check runs after the connection check and overrides it; for example, a
            // SocketTimeoutException is an InterruptedIOException, so it first gets OTHER_ERROR
            // and then REQUEST_TIMED_OUT.
            if (e instanceof InterruptedIOException) {
                errorType = HttpRequestErrorType.REQUEST_TIMED_OUT;
            }
            // String.valueOf turns a null exception message into the text "null", so the error
            // message is never null.
            listener.onFailure(new HttpRequestError(errorType, String.valueOf(e.getMessage())));
        }

        client.removeCall(callId);
    }

    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
        listener.onResponse(call, response);

        // Runs only after listener.onResponse returns.
        client.removeCall(callId);
    }

    public interface ResponseListener {
        void onFailure(HttpRequestError error);

        void onResponse(Call call, Response response) throws IOException;
    }
}
