package cab.snapp.passenger.units.add_credit;

import android.content.Context;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.passenger.play.R;

/**
 * Presenter of the add-credit sheet: holds the chosen way of paying (a) and checks what the user
 * entered for it.
 */
public class c_2 extends BasePresenter<AddCreditView, a_2> {

    static final int TYPE_ONLINE = 1001;
    static final int TYPE_TALLANO_CARD = 1003;

    /** The chosen way of paying; online until another is chosen. */
    public int a = TYPE_ONLINE;

    /**
     * Null when the entry can be paid: a card needs its code, the other ways a positive amount;
     * else the message to show.
     */
    public String a(Context context, long amount, String code) {
        if (a == TYPE_TALLANO_CARD) {
            return code == null || code.trim().isEmpty() ? context.getString(R.string.add_credit_code_error) : null;
        }
        return amount <= 0 ? context.getString(R.string.add_credit_amount_error) : null;
    }
}
