/*
 * Routes a click on a ChatView to one of two actions picked by an int fixed at construction: kind
 * 0 hides the soft keyboard and then runs back handling, while any other kind calls the view's
 * retry handler.
 */
package app.chat.gallaro;

import android.view.View;

import cab.tallano.chat.impl.gallaro.units.chat.ChatView;
import keyboard.KeyboardUtils;

public final class ChatViewClickListener implements View.OnClickListener {
    // 0: back button, any other value: retry
    public final int kind;
    public final ChatView view;

    /**
     * The int is stored unchecked, and only 0 is special, so any nonzero value, including a
     * negative one, gives retry.
     */
    public ChatViewClickListener(ChatView chatView, int i) {
        this.kind = i;
        this.view = chatView;
    }

    @Override
    public final void onClick(View view2) {
        ChatView chatView = this.view;
        switch (this.kind) {
            case 0:
                ChatView.ChatViewCompanion chatViewCompanion = ChatView.Companion;
                KeyboardUtils.tryHideKeyboard(chatView.getContext(), chatView);
                chatView.onBackPressed();
                return;
            default:
                ChatView.onRetryClicked(chatView);
                return;
        }
    }
}
