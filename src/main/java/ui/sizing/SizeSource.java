/*
 * Supplies a g_2 size through a call that takes a Continuation.
 */
package ui.sizing;

import continuation.Continuation;

import ui.sizing.g_2;

public interface SizeSource {
    Object size(Continuation<? super g_2> continuation);
}
