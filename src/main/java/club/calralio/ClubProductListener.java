/*
 * Callbacks for a tap on a club product and for a tap on its view-details action.
 */
package club.calralio;

public interface ClubProductListener {
    void onClickClubProduct(long productId, String productName, int position);

    void onClickClubProductViewDetails(long productId, String productName, int position);
}
