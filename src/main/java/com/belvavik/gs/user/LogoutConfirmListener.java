/*
 * When logout is confirmed, clears the stored user, posts a LogoutEvent on the default EventBus
 * and finishes the settings activity. Cancelling leaves everything unchanged.
 */
package com.belvavik.gs.user;

import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.event.LogoutEvent;

import org.greenrobot.eventbus.EventBus;

class LogoutConfirmListener implements DialogUtil.DialogBack{
    final SetActivity activity;

    LogoutConfirmListener(SetActivity activity){
        this.activity = activity;
    }

    @Override
    public void clickOK() {
        // The user is deleted before the event is posted, so every subscriber handling the event
        // runs after the removal.
        Util.deleteUser();
        EventBus.getDefault().post(new LogoutEvent(-1));
        activity.finish();
    }

    @Override
    public void clickNO() {

    }
}
