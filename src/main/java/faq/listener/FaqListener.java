package faq.listener;

/**
 * Hears a tap on a question of a FAQ list, by its index.
 */
public interface FaqListener {
    void onClickFaqItem(int index);
}
