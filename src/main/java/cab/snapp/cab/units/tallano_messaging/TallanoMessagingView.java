/*
 * Hosts the chat view from a ViewTallanoMessagingBinding for the messaging presenter, which
 * fetches it through getChatView and hands it to the chat module. The presenter passed to
 * setPresenter is ignored, so the view keeps no back-reference and all wiring happens in the
 * presenter.
 */
package cab.snapp.cab.units.tallano_messaging;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import cab.tallano.cab.databinding.ViewTallanoMessagingBinding;
import cab.snapp.cheetah_module.presentation.view.chat.PassengerChatView;

public class TallanoMessagingView extends FrameLayout implements BaseViewWithBinding<TallanoMessagingPresenter, ViewTallanoMessagingBinding> {

    public ViewTallanoMessagingBinding binding;

    public TallanoMessagingView(@NonNull Context context) {
        super(context);
    }

    public TallanoMessagingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TallanoMessagingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(ViewTallanoMessagingBinding binding) {
        this.binding = binding;
    }

    @Override
    public void unBind() {
        binding = null;
    }

    @Override
    public void setPresenter(TallanoMessagingPresenter presenter) {
        // it's not used here
    }

    public PassengerChatView getChatView() {
        // Only valid between bind and unBind, since it reads the binding field that unBind clears.
        return binding.viewTallanoMessagingChatView;
    }
}
