package app.reader.core.util;

public final class Checks {

    /**
     * Throws an IllegalStateException carrying the message when the state does not hold.
     */
    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
