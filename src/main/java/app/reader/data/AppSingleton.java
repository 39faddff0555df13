package app.reader.data;

/**
 * Lazy singleton with double-checked locking. The field is not volatile, so publication across
 * threads is not guaranteed.
 */
public class AppSingleton {
    public static AppSingleton instance;

    public static AppSingleton getInstance() {
        if (instance == null) {
            synchronized (AppSingleton.class) {
                if (instance == null) {
                    instance = new AppSingleton();
                }
            }
        }
        return instance;
    }
}
