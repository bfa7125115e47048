package time3;

/** Supplies the current wall-clock time. */
public interface TimeProvider {

  /** Returns the current time in milliseconds since the Unix epoch. */
  long currentTimeMillis();
}
