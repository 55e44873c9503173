/*
 * Runs the signed-in user's invoice operations (listing, saving, deleting and loading details) and
 * routes each reply through a callback. Each callback tags the reply with the caller's type, so
 * one view can tell the replies apart. For lists and details, the TYPE constants also choose
 * between the plain endpoint and the order-linked one. Each operation keeps its latest call in its
 * own field so that detachView can cancel all four; the constructor fixes the view, and it is
 * never cleared.
 */
package com.belvavik.gs.presenter;

import android.content.Context;

import com.belvavik.gs.bean.InvoiceBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoicePresenter implements IPresenter {

    IObjModeView view;
    private Context context;

    /**
     * These values return to the view as the code of each reply. For lists and details they also
     * pick the endpoint: for example, 20 makes loadInvoices call getInvoiceOrdList.
     */
    public static final int TYPE_INVOICE_LIST = 10;
    public static final int TYPE_ORDER_INVOICE_LIST = 20;
    public static final int TYPE_INVOICE_SAVE = 30;
    public static final int TYPE_INVOICE_DELETE = 40;
    public static final int TYPE_INVOICE_INFO = 50;
    public static final int TYPE_ORDER_INVOICE_INFO = 60;

    private retrofit2.Call<ObjModeBean<List<InvoiceBean>>> listRequest;
    private retrofit2.Call<ObjModeBean<Object>> saveRequest;
    private retrofit2.Call<ObjModeBean<Object>> deleteRequest;
    private retrofit2.Call<ObjModeBean<InvoiceBean>> infoRequest;


    @Override
    public void attachView(Object view) {
        setView((IObjModeView) view);
    }

    /**
     * Each Request gets its context from the context argument, not from the view, so the view need
     * not be an Activity.
     */
    public InvoicePresenter(IObjModeView view,Context context) {
        this.view = view;
        this.context = context;
    }

    public void setView(IObjModeView view) { }

    @Override
    public void detachView() {
        if (listRequest != null) listRequest.cancel();
        if (saveRequest != null) saveRequest.cancel();
        if (deleteRequest != null) deleteRequest.cancel();
        if (infoRequest != null) infoRequest.cancel();
    }

    public void loadInvoices(int type, int pageIndex, int pageSize){
        SignInfo signInfo = Util.getCurrentUser();
        if(signInfo == null)
            return;
        Map<String, Object> paramMap = new HashMap<>();
        // Unlike in the points presenters, every value is sent as a String: for example, page 1 of
        // size 20 goes as "1" and "20".
        paramMap.put("memberId", String.valueOf(signInfo.getUid()));
        paramMap.put("pi", String.valueOf(pageIndex));
        paramMap.put("ps", String.valueOf(pageSize));
        Request request = new Request<>(context, "YOUR_APP_KEY", paramMap);
        // TYPE_INVOICE_LIST selects getInvoiceList and TYPE_ORDER_INVOICE_LIST selects
        // getInvoiceOrdList; the same type later tags the reply.
        if(type == TYPE_INVOICE_LIST){
            listRequest = ApiAdapter.create(ApiManager.class).getInvoiceList(request);
        } else if(type == TYPE_ORDER_INVOICE_LIST){
            listRequest = ApiAdapter.create(ApiManager.class).getInvoiceOrdList(request);
        }
        if(listRequest == null)
            return;
        listRequest.enqueue(new InvoiceListCallback(this, type));
    }

    public void saveInvoice(int type, Map<String, String> paramMap){
        SignInfo signInfo = Util.getCurrentUser();
        if(signInfo == null)
            return;
        // The caller's map is changed in place: memberId is added to it before the map becomes the
        // Request's body.
        paramMap.put("memberId", String.valueOf(signInfo.getUid()));
        Request request = new Request<>(context, "YOUR_APP_KEY", paramMap);
        saveRequest = ApiAdapter.create(ApiManager.class).invoiceSave(request);
        // The type is not checked here; it only tags the reply so the view can tell a save from
        // the other operations.
        saveRequest.enqueue(new InvoiceSaveCallback(this, type));
    }

    public void deleteInvoice(int type, int id){
        SignInfo signInfo = Util.getCurrentUser();
        if(signInfo == null)
            return;
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("memberId", String.valueOf(signInfo.getUid()));
        paramMap.put("id", String.valueOf(id));
        Request request = new Request<>(context, "YOUR_APP_KEY", paramMap);
        deleteRequest = ApiAdapter.create(ApiManager.class).invoiceDel(request);
        deleteRequest.enqueue(new InvoiceDeleteCallback(this, type));
    }

    public void loadInvoiceInfo(int type, int id){
        SignInfo signInfo = Util.getCurrentUser();
        if(signInfo == null)
            return;
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("memberId", String.valueOf(signInfo.getUid()));
        paramMap.put("id", String.valueOf(id));
        Request request = new Request<>(context, "YOUR_APP_KEY", paramMap);
        // TYPE_INVOICE_INFO selects getInvoiceInfo and TYPE_ORDER_INVOICE_INFO selects
        // getInvoiceOrdInfo.
        if(type == TYPE_INVOICE_INFO){
            infoRequest = ApiAdapter.create(ApiManager.class).getInvoiceInfo(request);
        } else if(type == TYPE_ORDER_INVOICE_INFO){
            infoRequest = ApiAdapter.create(ApiManager.class).getInvoiceOrdInfo(request);
        }
        infoRequest.enqueue(new InvoiceInfoCallback(this, type));
    }
}
