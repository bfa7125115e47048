package app.movement;

/**
 * Single abstract method, so a lambda over a long can implement it.
 */
public interface LongUnaryOperation {
    long invoke_wmV0flA(long value);
}
