/*
 * Holds the suspended state of the applyInstagramAnimation suspend function between its suspension
 * points. The int, long and object fields hold the function's locals named in the debug metadata,
 * while label records which suspension point to resume from. When the awaited work completes,
 * invokeSuspend stores the result and calls the function again with this object.
 */
package avatar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "cab.tallano.composeuikit.core.components.avatar.InstagramStoryKt", f = "InstagramStory.kt", i = {0, 0, 0, 0,
        1, 1, 1, 2, 2}, l = {222, 223, 228, 229}, m = "applyInstagramAnimation", n = {"animatable", "endDuration",
        "startDuration", "waitDelay", "animatable", "endDuration", "waitDelay", "animatable", "endDuration"}, s = {"L$0",
        "I$0", "I$1", "J$0", "L$0", "I$0", "J$0", "L$0", "I$0"})
public final class InstagramAnimationContinuation extends ContinuationImpl {
    // I$0, I$1, J$0 and L$0 hold the locals that the metadata maps to these slots: endDuration,
    // startDuration, waitDelay and animatable.
    public int I$0;
    public int I$1;
    public long J$0;
    public y.a_2 L$0;
    public int label;
    public Object result;

    public InstagramAnimationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set to mark this call as a resume through this continuation
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        // The arguments are null and zero. The call depends on this continuation object, passed
        // last, for its saved state.
        return InstagramStoryKt._access$applyInstagramAnimation(null, 0, null, 0, this);
    }

    // Not meant to be used; always throws.
    public InstagramAnimationContinuation() {
        super((Continuation) null);
        throw null;
    }
}
