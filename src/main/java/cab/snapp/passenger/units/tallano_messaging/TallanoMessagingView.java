/*
 * Root layout of the chat screen, holding the embedded chat widget. The widget reference is bound
 * after inflation and is read by the presenter through getChatView during initialization.
 */
package cab.snapp.passenger.units.tallano_messaging;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cab.tallano.arch.protocol.BaseView;
import cab.snapp.cheetah_module.presentation.view.chat.PassengerChatView;
import cab.tallano.passenger.R;

public class TallanoMessagingView extends RelativeLayout implements BaseView<TallanoMessagingPresenter> {
    protected TallanoMessagingPresenter presenter;

    @BindView(R.id.view_tallano_messaging_chat_view)
    protected PassengerChatView chatView;

    /**
     * Returns null until onFinishInflate has bound the views, so callers must wait until inflation
     * completes.
     */
    PassengerChatView getChatView() {
        return chatView;
    }

    public TallanoMessagingView(Context context) {
        super(context);
    }

    public TallanoMessagingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TallanoMessagingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binds the annotated chat widget field from this layout; the widget must already be
        // present in the inflated hierarchy at this point.
        ButterKnife.bind(this, this);
    }

    @Override
    public void setPresenter(TallanoMessagingPresenter presenter) {
        this.presenter = presenter;
    }
}
