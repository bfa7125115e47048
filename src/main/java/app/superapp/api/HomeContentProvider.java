/*
 * Supplies home content as a Flow of Gson JsonElement, with a suspend-style refresh, a reset and
 * an availability check.
 */
package app.superapp.api;

import com.google.gson.JsonElement;

import kotlinx.coroutines.flow.Flow;

public interface HomeContentProvider {
    Object refresh(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    void reset();

    Flow<JsonElement> homeContentUpdate();

    boolean isContentAvailable();
}
