package app.mvp;

import android.content.Context;

/**
 * Views expose a Context to presenters through getViewContext.
 */
public interface BaseView {
    Context getViewContext();
}
