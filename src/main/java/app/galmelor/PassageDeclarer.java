package app.galmelor;

public interface PassageDeclarer {

    /**
     * Declares nothing by default, as PassageDeclarerHelper does.
     */
    default void declarePassage() {
        PassageDeclarerHelper.declarePassage(this);
    }

    /**
     * The static declarePassage ignores its argument and does nothing.
     */
    final class PassageDeclarerHelper {
        // Default implementation does nothing.
        public static void declarePassage(PassageDeclarer passageDeclarer) {
        }
    }
}
