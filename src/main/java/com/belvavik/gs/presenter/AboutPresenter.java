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

/**
 * Presenter for MainActivity. setView casts the view, so any other IObjModeView throws
 * ClassCastException.
 */
public class AboutPresenter implements IPresenter {

    private List<g.b_2> requests = new ArrayList<>();
    private MainActivity activity;

    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    @Override
    public void detachView() {
        // Calls c() on every call added by loadAboutCenter, skipping null entries.
        for (g.b_2 request : requests)
            if (request != null) request.c();
    }

    public AboutPresenter(IObjModeView view) {
        setView(view);
    }

    public void setView(IObjModeView view) {
        this.activity = (MainActivity) view;
    }

    public void start() {
    }

    public void stop() {
    }

    /**
     * itemId is fixed at 28. Each call is appended to requests so that detachView can reach it.
     */
    public void loadAboutCenter(){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("itemId", 28);
        Request request = new Request<>(activity, "YOUR_APP_KEY", paramMap);
        g.b_2<ObjModeBean<AboutCenterResponseBean>> apiCall = ApiAdapter.create(ApiManager.class).aboutCenter(request);
        apiCall.a(new AboutCallback(this));
        requests.add(apiCall);
    }
}
