package app.reader.core.market;

/**
 * Process-wide store helper; RatingClickListener fetches it before opening the store page.
 */
public class MarketLauncher {
    private static final MarketLauncher instance = new MarketLauncher();

    public static MarketLauncher getInstance() {
        return instance;
    }
}
