/*
 * Click listener for a club ticket row that reports a product's id, title and adapter position to
 * the holder's product listener. clickType chooses between the open callback and the view-details
 * callback.
 */
package club.meldario.viewholder;

import app.club.items.CodeItem;

import android.view.View;

public final class ClubProductClickListener implements View.OnClickListener {
    // 0 opens the product, any other value opens its details
    public final int clickType;
    public final ClubTicketViewHolder viewHolder;
    public final CodeItem codeItem;

    public ClubProductClickListener(ClubTicketViewHolder viewHolder, CodeItem codeItem, int clickType) {
        this.clickType = clickType;
        this.viewHolder = viewHolder;
        this.codeItem = codeItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                // The position is read at click time, not at bind time, so it reflects inserts or
                // moves since binding. RecyclerView gives NO_POSITION (-1) when the holder is not
                // bound to an adapter item.
                this.viewHolder.getClubHomeProductListener().onClickClubProduct(this.codeItem.getId(), this.codeItem.getTitle(), this.viewHolder.getBindingAdapterPosition());
                return;
            default:
                this.viewHolder.getClubHomeProductListener().onClickClubProductViewDetails(this.codeItem.getId(), this.codeItem.getTitle(), this.viewHolder.getBindingAdapterPosition());
                return;
        }
    }
}
