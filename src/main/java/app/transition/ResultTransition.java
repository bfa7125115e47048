/*
 * Contract for applying a load result to an AboutUsPresenter, plus a nested factory that builds
 * one transition per listener and result. Its NONE constant is DrawableResultHandler's
 * DefaultFactory.
 */
package app.transition;

import loading.DebtsPaymentInteractor;

public interface ResultTransition {
   void transition();

   interface TransitionFactory {
      /**
       * Points to the single FactoryCompanion instance, which carries no state or methods.
       */
      FactoryCompanion Companion = FactoryCompanion.INSTANCE;
      TransitionFactory NONE = new DrawableResultHandler.DefaultFactory();

      ResultTransition create(AboutUsPresenter listener, DebtsPaymentInteractor result);

      final class FactoryCompanion {
         /**
          * The private constructor makes INSTANCE the only instance that can exist.
          */
         public static final FactoryCompanion INSTANCE = new FactoryCompanion();

         private FactoryCompanion() {
         }
      }
   }
}
