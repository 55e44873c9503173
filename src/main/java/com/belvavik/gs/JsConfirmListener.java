/*
 * Positive-button handler for the JavaScript confirm dialog built by WebActivityChromeClient.
 */
package com.belvavik.gs;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmListener implements DialogInterface.OnClickListener {
  final WebActivityChromeClient chromeClient;
  final JsResult result;

  JsConfirmListener(WebActivityChromeClient chromeClient, JsResult result) {
    this.chromeClient = chromeClient;
    this.result = result;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Confirming the JsResult makes the page's confirm() call return true and lets the page
    // continue.
    result.confirm();
  }
}
