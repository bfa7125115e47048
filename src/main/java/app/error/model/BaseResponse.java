package app.error.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Base of every response model. The request builders keep the raw body text and the response
 * headers here; an empty body is parsed from the {"isNullBody":true} placeholder.
 */
public class BaseResponse {

    private transient String rawResponse;

    private transient Map<String, String> headers;

    @SerializedName("isNullBody")
    private boolean isNullBody;

    public String getRawResponse() {
        return rawResponse;
    }

    public void setRawResponse(String rawResponse) {
        this.rawResponse = rawResponse;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public boolean isNullBody() {
        return isNullBody;
    }

    public void setNullBody(boolean nullBody) {
        isNullBody = nullBody;
    }
}
