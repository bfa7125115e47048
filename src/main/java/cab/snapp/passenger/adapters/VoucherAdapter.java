/*
 * Displays vouchers as rows with a title, body text and a usable-time line, and forwards taps on a
 * row's copy button and more-info area to optional callbacks. onBindViewHolder builds the row's
 * text from the voucher at the given position. The click listeners are installed once in VHItem's
 * constructor and look up the callback and the current voucher only when tapped, so callbacks set
 * after rows exist still take effect.
 */
package cab.snapp.passenger.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.extensions.LanguageExtensionsKt;
import cab.snapp.extensions.ResourcesExtensionsKt;
import cab.snapp.extensions.ViewExtensionsKt;
import cab.snapp.passenger.data.models.Voucher;
import cab.tallano.passenger.helpers.LocaleHelper;
import cab.snapp.passenger.helpers.UIHelper;
import cab.tallano.passenger.play.R;

import java.util.ArrayList;

public final class VoucherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both callbacks are optional, and a tap is ignored while its callback is null.
     */
    private CopyAction copyAction;
    private MoreInfoTapAction moreInfoTapAction;
    private ArrayList<Voucher> items;

    public VoucherAdapter(ArrayList<Voucher> items) {
        this.items = items;
    }

    public final ArrayList<Voucher> getItems() {
        return items;
    }

    public final CopyAction getCopyAction() {
        return copyAction;
    }

    public final MoreInfoTapAction getMoreInfoTapAction() {
        return moreInfoTapAction;
    }

    public final void setCopyAction(CopyAction copyAction) {
        this.copyAction = copyAction;
    }

    public final void setMoreInfoTapAction(MoreInfoTapAction moreInfoTapAction) {
        this.moreInfoTapAction = moreInfoTapAction;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewExtensionsKt.inflate(parent.getContext(), R.layout.voucher_item, parent, false);
        return new VHItem(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Voucher voucher = items.get(position);
        Context context = holder.itemView.getContext();

        // Without a context there are no resources or fonts to format with, so the row keeps
        // whatever text it already had.
        if (context == null)
            return;

        VHItem item = ((VoucherAdapter.VHItem) holder);

        final boolean rtl = LocaleHelper.isCurrentLocalRtl();
        // use able time
        if (voucher.getUseAbleTime() != null) {

            // Expects the form "from#to". A missing end is treated as empty, and any parts after
            // the second are ignored.
            String[] useAbleTime = voucher.getUseAbleTime().split("#", -1);
            String from = useAbleTime[0];
            String to = useAbleTime.length > 1 ? useAbleTime[1] : "";

            // For right-to-left locales both halves get Persian digits before their number parts
            // are extracted.
            if (rtl) {
                from = LanguageExtensionsKt.convertToPersianNumber(from);
                to = LanguageExtensionsKt.convertToPersianNumber(to);
            }

            // The number parts are taken from the converted strings, so they match the text that
            // is actually styled and shown.
            final String fromNumberPart = UIHelper.extractNumber(from);
            final String toNumberPart = UIHelper.extractNumber(to);

            Typeface font = ResourcesExtensionsKt.getFont(context, R.font.iran_sans_mobile_medium);

            // Each half is passed with its own number part, the deep green colour and the medium
            // font to UIHelper.changeColorAndFont to build its styled text.
            final Spannable fromSpan = UIHelper.changeColorAndFont(from, fromNumberPart, context.getResources().getColor(R.color.deep_green), font);
            final Spannable toSpan = UIHelper.changeColorAndFont(to, toNumberPart, context.getResources().getColor(R.color.deep_green), font);

            // The bar separator appears only when both halves have visible text: "x#y" shows
            // "x|y", while "x#" or "x" shows just "x". trimSpanned then removes edge whitespace
            // while keeping the styling.
            if (!from.trim().isEmpty() && !to.trim().isEmpty())
                item.tvVoucherUseAble.setText(trimSpanned(TextUtils.concat(fromSpan, "|", toSpan)));
            else
                item.tvVoucherUseAble.setText(trimSpanned(TextUtils.concat(fromSpan, "", toSpan)));
        } else {
            item.tvVoucherUseAble.setText("");
        }

        //voucher title
        if (voucher.getTitle() != null) {
            String title = voucher.getTitle();
            // A title of the form "prefix:text" shows only the part after the colon, so "A:B"
            // shows "B". A title with no colon or with several colons is shown in full, and so is
            // "A:", because split drops the trailing empty part.
            String[] titleInfoArray = title.split(":");
            SpannableString spannableTitle;
            if (titleInfoArray.length == 2)
                spannableTitle = new SpannableString(titleInfoArray[1]);
            else
                spannableTitle = new SpannableString(title);
            item.tvVoucherTitle.setText(spannableTitle);

        } else {
            item.tvVoucherTitle.setText("");
        }

        // voucher body
        if (voucher.getContent() != null) {
            // Only the body goes through locale number conversion; the title is shown as given.
            item.tvVoucherBody.setText(LocaleHelper.changeNumbersBasedOnCurrentLocale(voucher.getContent()));
        } else {
            item.tvVoucherBody.setText("");
        }

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Strips leading and trailing characters at or below the space character, as String.trim does.
     * It uses subSequence so that spans on the text survive. Text that is all whitespace yields an
     * empty sequence.
     */
    private static CharSequence trimSpanned(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && text.charAt(start) <= ' ')
            start++;
        while (end > start && text.charAt(end - 1) <= ' ')
            end--;
        return text.subSequence(start, end);
    }

    public interface CopyAction {
        void onClick(String text);
    }

    public interface MoreInfoTapAction {
        void onClick(Voucher voucher);
    }

    /**
     * Not static, so its listeners can reach the adapter's callbacks and items.
     */
    public final class VHItem extends RecyclerView.ViewHolder {

        TextView tvVoucherTitle;

        TextView tvVoucherBody;

        TextView tvVoucherUseAble;

        LinearLayout voucherMoreInfo;

        AppCompatTextView voucherCopyCode;

        VHItem(View itemView) {
            super(itemView);
            tvVoucherTitle = (TextView) itemView.findViewById(cab.tallano.passenger.R.id.item_voucher_title_text_view);
            tvVoucherBody = (TextView) itemView.findViewById(cab.tallano.passenger.R.id.item_voucher_body_text_view);
            tvVoucherUseAble = (TextView) itemView.findViewById(cab.tallano.passenger.R.id.item_voucher_use_able_text_view);
            voucherMoreInfo = (LinearLayout) itemView.findViewById(cab.tallano.passenger.R.id.item_voucher_copy_area);
            voucherCopyCode = (AppCompatTextView) itemView.findViewById(cab.tallano.passenger.R.id.item_copy_tv);

            voucherCopyCode.setOnClickListener(v -> {

                if (getCopyAction() == null)
                    return;

                // The position is read at tap time because the holder is reused for different
                // rows. NO_POSITION means the holder no longer maps to an adapter position, so the
                // tap is dropped.
                int position = this.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION)
                    return;
                getCopyAction().onClick(getItems().get(position).getVoucherCode());
            });

            voucherMoreInfo.setOnClickListener(v -> {
                if (getMoreInfoTapAction() == null)
                    return;
                int position = this.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION)
                    return;
                getMoreInfoTapAction().onClick(getItems().get(position));
            });
        }
    }
}
