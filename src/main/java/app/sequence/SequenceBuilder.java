package app.sequence;

import kotlin.Unit;

import java.util.Collection;
import java.util.Iterator;

/**
 * Scope in which values are yielded to the [Iterator] being built.
 */
public abstract class SequenceBuilder<T> {
  /**
   * Yields a value to the [Iterator] being built.
   */
  public abstract Object yield(T value, kotlin.coroutines.Continuation<? super Unit> continuation);

  /**
   * Yields the elements of an [Iterable] to the [Iterator] being built.
   * An empty collection yields nothing.
   */
  public final Object yieldAll(Iterable<? extends T> iterable, kotlin.coroutines.Continuation<? super Unit> continuation) {
    // Empty collections return at once without creating an iterator. Other empty iterables still
    // go through yieldAll(Iterator).
    if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) return Unit.INSTANCE;
    Object result = yieldAll(iterable.iterator(), continuation);
    // The suspension marker is passed up unchanged so the caller suspends. Any other completed
    // result is reduced to Unit.INSTANCE.
    return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }

  /**
   * Yields the elements of a sequence to the [Iterator] being built.
   */
  public final Object yieldAll(Sequence<? extends T> sequence, kotlin.coroutines.Continuation<? super Unit> continuation) {
    Object result = yieldAll(sequence.iterator(), continuation);
    // Same rule as the Iterable overload, but without the empty-collection shortcut.
    return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }

  /**
   * Yields the elements of an [Iterator] instance to the [Iterator] being built.
   */
  public abstract Object yieldAll(Iterator<? extends T> iterator, kotlin.coroutines.Continuation<? super Unit> continuation);
}
