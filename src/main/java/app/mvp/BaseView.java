package app.mvp;

import android.content.Context;

/**
 * Views expose a Context to presenters through getContext2.
 */
public interface BaseView {
    Context getContext2();
}
