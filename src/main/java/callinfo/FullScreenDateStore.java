package callinfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stores the date of the last full-screen check.
 */
public interface FullScreenDateStore {

    /**
     * @param continuation continuation to resume
     */
    Object getLastCheckedFullScreenDate(Continuation<? super Long> continuation);

    /**
     * @param continuation continuation to resume
     */
    Object setLastCheckedFullScreenDate(Continuation<? super Unit> continuation);

}
