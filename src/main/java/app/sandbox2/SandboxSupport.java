package app.sandbox2;

/**
 * Reports sandbox support, and the current sandbox state as an int code.
 */
public interface SandboxSupport {
    int getSandboxState();

    boolean supportSandBox();
}
