package clubcallbacks;

/**
 * What a club list tells its host: the retry row was tapped, or the list was scrolled to its end.
 */
public interface ItemClickCallback {
    void onClickRetry();

    void onListReachingEnd();
}
