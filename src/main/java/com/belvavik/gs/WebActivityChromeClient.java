/*
 * WebChromeClient for WebActivity that shows JavaScript confirm() prompts as a native dialog.
 * Alerts and title changes fall through to the default behaviour.
 */
package com.belvavik.gs;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebActivityChromeClient extends WebChromeClient {
  final WebActivity activity;

  WebActivityChromeClient(WebActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
   
		// The builder is kept on the activity. The dialog cannot be cancelled, so the user must
		// press a button, and the JsResult is always answered with confirm or cancel.
		activity.dialogBuilder = new AlertDialog.Builder(activity);
		activity.dialogBuilder.setCancelable(false);
		activity.dialogBuilder.setTitle("温馨提示")
				.setIcon(android.R.drawable.ic_dialog_info).setMessage(message)
				.setPositiveButton("确定", new JsConfirmListener(this, result))
				.setNegativeButton("取消", new JsCancelListener(this, result)).show();
		// Returning true tells the WebView that this client handles the prompt, so it does not
		// show its own dialog.
		return true;
  }

  @Override
  public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
  }

  @Override
  public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		return super.onJsAlert(view, url, message, result);
  }
}
