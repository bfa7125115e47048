/*
 * Adapts LoginByPasskeyInteractor callbacks to a Kotlin Function1 so that one class can serve as
 * any of the eight result or error handlers of the login-init and verify requests. invoke casts
 * its argument to the type expected for the chosen id, calls the matching interactor method and
 * always returns Unit.INSTANCE.
 */
package login;

import app.auth.GrantResponseModel;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import passkey.model.LoginInitResponse;

/**
 * Forwards login results and errors to a {@link LoginByPasskeyInteractor}; the id selects
 * which event this instance handles.
 */
public final class LoginVerifyCallback implements Function1<Object, Unit> {
  /**
   * id picks the event. 0–3 are login-init success, server, connection and unknown errors. 4–6
   * are verify success, server and unknown errors. Any other value is the verify connection error.
   */
  public final int id;

  public final LoginByPasskeyInteractor owner;

  public LoginVerifyCallback(LoginByPasskeyInteractor owner, int id) {
    this.id = id;
    this.owner = owner;
  }

  @Override
  public final Unit invoke(Object p1) {
    // A wrong argument type for the id fails with ClassCastException at the cast before the owner
    // is called; for example, id 0 given a GrantResponseModel never reaches onLoginInitSuccess,
    // while null passes every cast.
    switch (id) {
      case 0: {
        LoginInitResponse p1Typed = (LoginInitResponse)p1;
        owner.onLoginInitSuccess(p1Typed);
        return Unit.INSTANCE;
      }
      case 1: {
        NetworkErrorException.ServerErrorException p1Typed = (NetworkErrorException.ServerErrorException)p1;
        owner.onLoginInitServerError(p1Typed);
        return Unit.INSTANCE;
      }
      case 2: {
        // The cast result is unused, but the cast still checks the argument's type before the
        // parameterless callback runs.
        NetworkErrorException.ConnectionErrorException p1Typed = (NetworkErrorException.ConnectionErrorException)p1;
        owner.onLoginInitConnectionError();
        return Unit.INSTANCE;
      }
      case 3: {
        NetworkErrorException.UnknownErrorException p1Typed = (NetworkErrorException.UnknownErrorException)p1;
        owner.onLoginInitUnknownError();
        return Unit.INSTANCE;
      }
      case 4: {
        GrantResponseModel p1Typed = (GrantResponseModel)p1;
        owner.onRequestLoginVerifySuccess(p1Typed);
        return Unit.INSTANCE;
      }
      case 5: {
        NetworkErrorException.ServerErrorException p1Typed = (NetworkErrorException.ServerErrorException)p1;
        owner.onRequestLoginVerifyServerError(p1Typed);
        return Unit.INSTANCE;
      }
      case 6: {
        NetworkErrorException.UnknownErrorException p1Typed = (NetworkErrorException.UnknownErrorException)p1;
        owner.onRequestLoginUnknownError();
        return Unit.INSTANCE;
      }
      // Since default catches every unlisted id, a new event needs its own case label, or its id
      // is handled as a connection error.
      default: {
        NetworkErrorException.ConnectionErrorException p1Typed = (NetworkErrorException.ConnectionErrorException)p1;
        owner.onRequestLoginConnectionError();
        return Unit.INSTANCE;
      }
    }
  }
}
