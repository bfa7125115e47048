/*
 * Delivers a load result to an AboutUsPresenter. transition() checks whether the result is a
 * LoadSuccess or a LoadFailure and calls onSuccess or onError with that result's drawable.
 * DefaultFactory creates these handlers and is the object ResultTransition exposes as its NONE
 * factory.
 */
package app.transition;

import kotlin.NoWhenBranchMatchedException;

import loading.DebtsPaymentInteractor;
import loading.LoadFailure;
import loading.LoadSuccess;

public final class DrawableResultHandler implements ResultTransition {
   public final AboutUsPresenter listener;
   public final DebtsPaymentInteractor result;

   public DrawableResultHandler(AboutUsPresenter listener, DebtsPaymentInteractor result) {
      this.listener = listener;
      this.result = result;
   }

   // Hands the result's drawable straight to the listener without any animation.
   @Override
   public void transition() {
      DebtsPaymentInteractor currentResult = this.result;
      // Success is tested first, so onSuccess is reached before the failure branch is ever
      // considered.
      boolean isSuccess = currentResult instanceof LoadSuccess;
      AboutUsPresenter currentListener = this.listener;
      if (isSuccess) {
         currentListener.onSuccess(((LoadSuccess) currentResult).getDrawable());
         return;
      }
      // Any result that is neither LoadSuccess nor LoadFailure throws
      // NoWhenBranchMatchedException, so a new result kind needs its own branch here.
      if (!(currentResult instanceof LoadFailure)) {
         throw new NoWhenBranchMatchedException();
      }
      currentListener.onError(((LoadFailure) currentResult).getDrawable());
   }

   /**
    * Stateless factory. Every instance equals every other and shares one hash code, so separate
    * DefaultFactory objects compare as the same factory.
    */
   public static final class DefaultFactory implements ResultTransition.TransitionFactory {
      @Override
      public ResultTransition create(AboutUsPresenter listener, DebtsPaymentInteractor result) {
         return new DrawableResultHandler(listener, result);
      }

      @Override
      public boolean equals(Object o) {
         return o instanceof DrawableResultHandler.DefaultFactory;
      }

      @Override
      public int hashCode() {
         return DrawableResultHandler.DefaultFactory.class.hashCode();
      }
   }
}
