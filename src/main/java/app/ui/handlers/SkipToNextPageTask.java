/*
 * Runnable that moves the ReadActivity's reader to the next page. It does nothing while the
 * activity has no reader loader, so running it before the loader exists is harmless.
 */
package app.ui.handlers;

import com.garsatra.books.activity.ReadActivity;
import com.garsatra.books.view.page.ReaderLoader;

public final class SkipToNextPageTask implements Runnable {
  public final ReadActivity activity;
  
  public SkipToNextPageTask(ReadActivity paramReadActivity)
  {
    this.activity = paramReadActivity;
  }
  
  @Override
  public final void run()
  {
    ReaderLoader readerLoader = activity.readerLoader;
    if (readerLoader != null) {
      readerLoader.skipToNextPage();
    }
  }
}
