/*
 * Models the state of a network operation as running, succeeded or failed, with shared constants
 * for the first two and a factory that attaches a message to failures.
 */
package cab.snapp.passenger.data.models;

public class NetworkState {

    public final static NetworkState LOADED = new NetworkState(Status.SUCCESS);
    public final static NetworkState LOADING = new NetworkState(Status.RUNNING);
    private Status status;
    /**
     * Set only through error(); LOADED and LOADING leave it null.
     */
    private String message;

    private NetworkState(Status status) {
        this.status = status;
    }

    private NetworkState(Status status, String errorMessage) {
        this.status = status;
        message = errorMessage;
    }

    public static NetworkState error(String msg) {
        return new NetworkState(Status.FAILED, msg);
    }

    /**
     * RUNNING and SUCCESS both give false, so this cannot tell loading apart from loaded.
     */
    public boolean hasError() {
        return status == Status.FAILED;
    }

    public String getErrorMessage() {
        return message;
    }

    /**
     * Package-private, so callers outside this package can only test hasError.
     */
    enum Status {
        RUNNING,
        SUCCESS,
        FAILED
    }
}
