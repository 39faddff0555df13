/*
 * Lazily creates a ProgressManager on the first getInstance call, using double-checked locking,
 * and returns that object afterwards; it holds no other state.
 */
package app.reader.data;

public class ProgressManager {
    public static ProgressManager instance;

    public static ProgressManager getInstance() {
        if (instance == null) {
            synchronized (ProgressManager.class) {
                if (instance == null) {
                    instance = new ProgressManager();
                }
            }
        }
        return instance;
    }
}
