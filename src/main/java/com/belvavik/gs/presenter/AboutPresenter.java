/*
 * Builds and enqueues the about-center request for a MainActivity. Every enqueued call is kept in
 * a list so that detachView can cancel all of them. The view must be a MainActivity because
 * setView casts it, and that activity becomes each Request's context.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.MainActivity;
import com.belvavik.gs.bean.AboutCenterResponseBean;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AboutPresenter implements IPresenter {

    /**
     * Holds every call enqueued by loadAboutCenter. Entries are never removed, so repeated loads
     * keep adding to the list.
     */
    private List<retrofit2.Call> requests = new ArrayList<>();
    private MainActivity activity;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    @Override
    public void detachView() {
        // Calls cancel() on every call added by loadAboutCenter, skipping null entries.
        for (retrofit2.Call request : requests)
            if (request != null) request.cancel();
    }

    public AboutPresenter(IObjModeView view) {
        setView(view);
    }

    public void setView(IObjModeView view) {
        // The cast throws ClassCastException for any view that is not a MainActivity.
        this.activity = (MainActivity) view;
    }

    public void start() {
    }

    public void stop() {
    }

    public void loadAboutCenter(){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("itemId", 28);
        Request request = new Request<>(activity, "YOUR_APP_KEY", paramMap);
        retrofit2.Call<ObjModeBean<AboutCenterResponseBean>> apiCall = ApiAdapter.create(ApiManager.class).aboutCenter(request);
        apiCall.enqueue(new AboutCallback(this));
        requests.add(apiCall);
    }
}
