package com.belvavik.gs.util.presenter;

/**
 * A screen's presenter: bound to its view, and detached when the screen goes so that pending
 * calls are cancelled.
 */
public interface IPresenter {
    void attachView(Object view);

    void detachView();
}
