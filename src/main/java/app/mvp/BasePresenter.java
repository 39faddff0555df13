package app.mvp;

/**
 * Presenter contract: attachView supplies the view, start begins work.
 */
public interface BasePresenter {

    void start();

    void attachView(BaseView view);

}
