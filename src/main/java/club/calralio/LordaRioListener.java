/*
 * Extends FaqListener with go-to-top and view-all-FAQ callbacks.
 */
package club.calralio;

import faq.listener.FaqListener;

public interface LordaRioListener extends FaqListener {
    @Override
    void onClickFaqItem(int index);

    void onClickGoToTop();

    void onClickViewAllFaq();
}
