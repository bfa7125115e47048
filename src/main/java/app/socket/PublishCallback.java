/*
 * Reports the outcome of a publish; neither callback carries any data.
 */
package app.socket;

public interface PublishCallback {
    void onPublishSucceed();
    void onPublishFailed();
}
