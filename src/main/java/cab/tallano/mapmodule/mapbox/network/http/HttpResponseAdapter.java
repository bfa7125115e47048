/*
 * Turns the outcome of one OkHttp call into a Mapbox HttpResponse for a plain, non-download
 * request and passes it to the callback. A failure already converted by CancelableCallback becomes
 * an error result. A received response is read fully into memory together with its headers and
 * status code. If reading the body throws, the callback still runs once, with an OTHER_ERROR
 * result.
 */
package cab.tallano.mapmodule.mapbox.network.http;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.ExpectedFactory;
import com.mapbox.common.HttpRequest;
import com.mapbox.common.HttpRequestError;
import com.mapbox.common.HttpRequestErrorType;
import com.mapbox.common.HttpResponse;
import com.mapbox.common.HttpResponseCallback;
import com.mapbox.common.HttpResponseData;

import okhttp3.Call;
import okhttp3.ResponseBody;

public final class HttpResponseAdapter implements CancelableCallback.ResponseListener {
    public final HttpRequest request;
    public final HttpResponseCallback callback;

    public HttpResponseAdapter(final HttpRequest request, final HttpResponseCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    /**
     * Reports a failed request to the callback.
     */
    @Override
    public void onFailure(HttpRequestError error) {
        // The response always carries the original request, so the callback can match the result
        // to what it sent.
        Expected<HttpRequestError, HttpResponseData> result = ExpectedFactory.<HttpRequestError, HttpResponseData>createError(
                error);
        HttpResponse response = new HttpResponse(this.request, result);
        this.callback.run(response);
    }

    /**
     * Invoked when the HTTP response was successfully received.
     */
    @Override
    public void onResponse(Call call, okhttp3.Response okHttpResponse) {
        HttpResponseCallback callback = this.callback;
        HttpRequest request = this.request;
        HttpResponse response;

        try {
            final ResponseBody responseBody = okHttpResponse.body();
            // A null body yields an empty array; otherwise bytes() reads the whole body into
            // memory and closes it.
            final byte[] rawResponse = responseBody == null ? new byte[] {} : responseBody.bytes();

            Expected<HttpRequestError, HttpResponseData> result = ExpectedFactory.<HttpRequestError, HttpResponseData>createValue(
                    new HttpResponseData(
                            MapboxHttpClient.Companion.generateOutputHeaders(okHttpResponse),
                            okHttpResponse.code(),
                            rawResponse));
            response = new HttpResponse(request, result);
        } catch (Exception exception) {
            // The error message becomes the text "null" if the exception has no message.
            Expected<HttpRequestError, HttpResponseData> result = ExpectedFactory.<HttpRequestError, HttpResponseData>createError(
                    new HttpRequestError(
                            HttpRequestErrorType.OTHER_ERROR,
                            String.valueOf(exception.getMessage())
                    )
            );
            response = new HttpResponse(request, result);
        }

        // Sits outside the try, so the callback runs exactly once per response, and any exception
        // it throws is not turned into an error result.
        callback.run(response);
    }
}
