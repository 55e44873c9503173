package com.belvavik.gs.share;

import android.view.View;

/**
 * Forwards every click on the views it is attached to to the dialog's handleClick, whichever view
 * was clicked.
 */
class ShareDialogClickListener implements View.OnClickListener
{
    final ShareDialog dialog;

    ShareDialogClickListener(ShareDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.handleClick();
    }

}
