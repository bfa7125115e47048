package app.galmelor;

public interface PassageDeclarer {

    void declarePassage();

    /**
     * The static declarePassage ignores its argument and does nothing.
     */
    final class PassageDeclarerHelper {
        // Default implementation does nothing.
        public static void declarePassage(PassageDeclarer passageDeclarer) {
        }
    }
}
