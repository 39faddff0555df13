package app.mvp;

/**
 * Presenter contract: attachView supplies the view; start ends the work, and the view calls it
 * when it is destroyed.
 */
public interface BasePresenter {

    void start();

    void attachView(BaseView view);

}
