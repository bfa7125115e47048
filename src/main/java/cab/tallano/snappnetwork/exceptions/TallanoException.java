package cab.tallano.snappnetwork.exceptions;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * A server's refusal as the older sign-up units read it: the HTTP answer, with the server's own
 * error code (the body's "status", else the HTTP code) and its message (the body's data.message,
 * else the reason phrase).
 */
public class TallanoException extends HttpException {

    private final int errorCode;
    private final String errorMessage;

    public TallanoException(Response<?> response, int errorCode, String errorMessage) {
        super(response);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        return errorMessage;
    }
}
