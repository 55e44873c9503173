/*
 * Runs start-up in order: on a first run a non-cancelable agreement dialog, then, or at once when
 * the agreement was accepted before, a runtime permission request for PermissionNames.names, an
 * update check against the server, and finally MainActivity. Each step's result goes to a listener
 * class of this package that is built with this activity, and enterApp, onPermissionGranted and
 * startMain are package-private so those classes can reach them.
 */
package com.belvavik.gs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.permission.PermissionNames;
import com.belvavik.gs.util.SharePrefenceUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.api.HostConfig;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.teyou.commonlib.Update.UpdateChecker;

/**
 * 启动页: the agreement on first run, then the permission request, the update check and MainActivity.
 */
public class SplashActivity extends TranSlucentActivity implements IObjModeView {

    Context context;
    Dialog agreementDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        context = this;
        // "isRead" is saved by SplashAgreeListener, so the agreement shows until it is accepted once.
        if ("1".equals(SharePrefenceUtil.getValue(mContext, "isRead"))) {
            enterApp();
        } else {
            showAgreementDialog();
        }
    }

    private void showAgreementDialog() {
        agreementDialog = new Dialog(this, R.style.DefaultDialog);
        agreementDialog.setContentView(R.layout.dialog_agreement);
        // Not cancelable, so back and outside taps do not dismiss it; only the three buttons act.
        agreementDialog.setCancelable(false);
        agreementDialog.findViewById(R.id.tv_agreement_link).setOnClickListener(new SplashAgreementListener(this));
        agreementDialog.findViewById(R.id.tv_agree).setOnClickListener(new SplashAgreeListener(this));
        agreementDialog.findViewById(R.id.tv_exit).setOnClickListener(new SplashExitListener(this));
        agreementDialog.show();
    }

    void enterApp() {
        // requestEach emits one result per permission to SplashPermissionConsumer rather than one
        // combined answer.
        new RxPermissions(this).requestEach(PermissionNames.names).subscribe(new SplashPermissionConsumer(this));
    }

    void onPermissionGranted() {
        // The endpoint is HostConfig.HOST with checkUpdate appended directly; no separator is
        // added here.
        UpdateChecker.check(this, HostConfig.HOST + "checkUpdate", new SplashUpdateListener(this));
    }

    void startMain() {
        // Finishing after the start removes the splash from the back stack, so back from
        // MainActivity does not return here.
        MainActivity.startActivity(this, null);
        finish();
    }

    /**
     * These IObjModeView callbacks are empty, so any result delivered to this activity through
     * them is ignored.
     */
    @Override
    public void showData(ObjModeBean objModeBean) {

    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean objModeBean) {

    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {

    }
}
