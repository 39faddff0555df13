package d.c.a.style;

/**
 * Type of ReaderStyle.listener; nothing in the app sets one.
 */
public interface SettingsListener {
}
