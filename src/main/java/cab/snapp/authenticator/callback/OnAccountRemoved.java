package cab.snapp.authenticator.callback;

/**
 * this callback will be called on account removing ,failed or succeed
 */
public interface OnAccountRemoved {
    /**
     * this method will be call if account removing succeed
     */
    void succeed();

    /**
     * this method will be call if an issue happens while account removing
     */
    void failed();
}
