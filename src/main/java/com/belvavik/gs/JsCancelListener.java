/*
 * Negative-button handler for the JavaScript confirm dialog built by WebActivityChromeClient.
 */
package com.belvavik.gs;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsCancelListener implements DialogInterface.OnClickListener {
  final WebActivityChromeClient chromeClient;
  final JsResult result;

  JsCancelListener(WebActivityChromeClient chromeClient, JsResult result) {
    this.chromeClient = chromeClient;
    this.result = result;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Cancelling the JsResult makes the page's confirm() call return false and lets the page
    // continue.
    result.cancel();
  }
}
