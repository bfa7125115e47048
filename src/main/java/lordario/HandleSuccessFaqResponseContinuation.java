/*
 * Holds the paused state of the interactor's handleSuccessFaqResponse suspend call: the value it
 * is resumed with, a label for the resume point, and the boxed expandedItemPosition, which the
 * DebugMetadata lists as spilled into L$0.
 */
package lordario;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state of the interactor's handleSuccessFaqResponse suspend function.
 */
@DebugMetadata(
   c = "cab.snapp.superapp.club.impl.units.faq.LordaRioInteractor",
   f = "LordaRioInteractor.kt",
   i = {0},
   l = {109, 118},
   m = "handleSuccessFaqResponse",
   n = {"expandedItemPosition"},
   s = {"L$0"}
)
public final class HandleSuccessFaqResponseContinuation extends ContinuationImpl {
   public Integer L$0;
   public Object result;
   public int label;
   public final FaqInteractor this$0;

   public HandleSuccessFaqResponseContinuation(FaqInteractor interactor, Continuation<? super HandleSuccessFaqResponseContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = interactor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Following Kotlin's suspend convention, the sign bit marks the label as a resume, so the
      // re-entered function can tell it got this continuation back.
      this.label |= Integer.MIN_VALUE;
      return FaqInteractor._access$handleSuccessFaqResponse(this.this$0, null, this);
   }
}
