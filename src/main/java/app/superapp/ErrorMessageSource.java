package app.superapp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * Messages passed to sendErrorMessage are meant for collectors of the shared flow.
 */
public interface ErrorMessageSource {
    SharedFlow<String> getErrorMessageObservable();

    Object sendErrorMessage(String message, Continuation<? super Unit> continuation);
}
