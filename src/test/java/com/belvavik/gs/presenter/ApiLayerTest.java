/*
 * Checks that a presenter's results reach the view's callbacks. The anonymous view records each
 * callback as a string in seen, and the test waits for one more entry after each call before
 * checking it. A listing must arrive through loadDataOKWithCode, and deleting invoice 999 must
 * arrive through loadDataFailureWithCode.
 */
package com.belvavik.gs.presenter;

import static org.junit.Assert.assertEquals;

import com.belvavik.gs.ShopTestBase;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A presenter's call goes through ApiAdapter and MyCallBack to the server and back to its view. */
public class ApiLayerTest extends ShopTestBase {
    /**
     * Callbacks in arrival order; the awaited sizes below count the entries here.
     */
    private final List<String> seen = new ArrayList<>();

    private final IObjModeView view = new IObjModeView() {
        @Override
        public void showData(ObjModeBean bean) {
            seen.add("show");
        }

        @Override
        public void loadDataOKWithCode(int code, ObjModeBean bean) {
            // Records both the code the presenter hands over and the code inside the returned
            // bean, so "ok 10 0" checks the two separately.
            seen.add("ok " + code + " " + bean.getCode());
        }

        @Override
        public void loadDataFailureWithCode(int code, String msg) {
            seen.add("fail " + code);
        }
    };

    @Test
    public void answerReachesViewAndFailureReachesFailurePath() {
        signIn();
        InvoicePresenter presenter = new InvoicePresenter(view, RuntimeEnvironment.getApplication());

        presenter.loadInvoices(InvoicePresenter.TYPE_INVOICE_LIST, 1, 10);
        waitFor(() -> seen.size() == 1);
        assertEquals("ok 10 0", seen.get(0));

        // Id 999 is expected to fail, so the second entry must come from the failure callback with
        // code 40.
        presenter.deleteInvoice(InvoicePresenter.TYPE_INVOICE_DELETE, 999);
        waitFor(() -> seen.size() == 2);
        assertEquals("fail 40", seen.get(1));
    }
}
