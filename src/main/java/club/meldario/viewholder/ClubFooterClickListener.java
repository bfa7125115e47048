/*
 * Click listener for a club footer view holder that triggers one of two footer actions, chosen by
 * clickType.
 */
package club.meldario.viewholder;

import android.view.View;

public final class ClubFooterClickListener implements View.OnClickListener {
    // 0 shows all FAQs, any other value scrolls back to the top
    public final int clickType;
    public final ClubFooterViewHolder viewHolder;

    public ClubFooterClickListener(ClubFooterViewHolder viewHolder, int clickType) {
        this.clickType = clickType;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                // The footer listener is fetched from the holder on each click, so a listener set
                // on the holder after construction is the one that gets called.
                this.viewHolder.getClubHomeFooterListener().onClickViewAllFaq();
                return;
            default:
                this.viewHolder.getClubHomeFooterListener().onClickGoToTop();
                return;
        }
    }
}
