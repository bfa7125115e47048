package ixderio;

/**
 * Represents a caller frame for a suspend function
 */
public interface CallerFrame {
    /**
     * Returns the caller frame.
     */
    public CallerFrame getCallerFrame();

    /**
     * Returns the stack trace element of this frame.
     */
    public StackTraceElement getStackTraceElement();
}
