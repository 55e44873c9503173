/*
 * Takes the reply to the request sent by AboutPresenter.loadAboutCenter and writes its content to
 * the debug log. The result never goes back to the presenter or to a view.
 */
package com.belvavik.gs.presenter;

import android.util.Log;

import com.belvavik.gs.bean.AboutCenterResponseBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class AboutCallback extends MyCallBack<ObjModeBean<AboutCenterResponseBean>> {
    final AboutPresenter presenter;

    AboutCallback(AboutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<AboutCenterResponseBean>> response) {
        AboutCenterResponseBean aboutCenterBean =response.body().getData();
        // Only a non-null data object is logged; when the data is missing, onSuc does nothing.
        if(aboutCenterBean!=null){
            Log.d("phone=",aboutCenterBean.getContent());
        }
    }

    @Override
    public void onFail(int code, String msg) {

    }
}
