package cab.tallano.snappnetwork.exceptions;

import java.io.IOException;

/**
 * A request that never reached the server (no connection, a timeout), with the failure's message.
 */
public class TallanoNetworkException extends IOException {

    public TallanoNetworkException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
