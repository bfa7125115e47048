/*
 * Joins FAQ, product and item click callbacks into one listener for the club screen. Every method
 * is marked @Override, so each one is declared by a parent interface.
 */
package club.calralio;

import clubcallbacks.ItemClickCallback;

public interface ClubListener extends LordaRioListener, ClubProductListener, ItemClickCallback {
    @Override
    void onClickClubProduct(long productId, String productName, int index);

    @Override
    void onClickClubProductViewDetails(long productId, String productName, int index);

    @Override
    void onClickFaqItem(int index);

    @Override
    void onClickGoToTop();

    @Override
    void onClickRetry();

    @Override
    void onClickViewAllFaq();

    @Override
    void onListReachingEnd();
}
