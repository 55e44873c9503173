/*
 * Bottom sheet that shows share targets in a four-column grid. Builder collects SharePolicy and
 * ShareConfig lists in a ShareParams, and build turns them into ShareItem entries through
 * ShareItem.buildItems and passes them in with setItems before showing. A tap first notifies the
 * optional PlatformSelectedListener. If AppInstallChecker reports the item's platform as
 * installed, the handler and config go to ShareLauncher and the dialog closes; otherwise a toast
 * appears and the dialog stays open.
 */
package com.belvavik.gs.share;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.util.DisplayUtil;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.umeng.socialize.Config;

import java.util.List;

/**
 * 文件名：ShareDialog
 */

public class ShareDialog extends DialogFragment implements SuperBaseAdapter.e_2 {

    private List<ShareItem> items;

    /**
     * Optional hook run after the fragment's own dismiss handling; it is cleared in onDetach so
     * the dialog does not keep it once detached.
     */
    private DialogInterface.OnDismissListener dismissListener;
    private ShareGridAdapter adapter;
    private PlatformSelectedListener platformSelectedListener;

    public void setPlatformSelectedListener(PlatformSelectedListener platformSelectedListener) {
        this.platformSelectedListener = platformSelectedListener;
    }

    /**
     * The arguments Bundle stays empty; all data arrives through setters, so items must be set
     * before the dialog is shown.
     */
    public static ShareDialog newInstance() {

        Bundle args = new Bundle();

        ShareDialog fragment = new ShareDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        dismissListener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame and theme 0, so the look comes from the share_board layout.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
        // The items are kept only in a field, so a dialog that the system recreates has none and
        // closes.
        if (items == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window layout is applied in onStart, when the dialog window exists; getDialog can
        // still be null, and applyWindowLayout checks for that.
        applyWindowLayout();
    }

    /**
     * Pins the dialog to the bottom at full width and 110dp tall (converted by DisplayUtil), dims
     * the activity behind to 0.55, and lets a tap outside cancel it.
     */
    private void applyWindowLayout() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            getDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = DisplayUtil.getInstance().dip2px(getActivity(),110f);
            layoutParams.dimAmount = 0.55f;
            dialog.getWindow().setAttributes(layoutParams);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.share_board, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SuperRecyclerView recyclerView = (SuperRecyclerView) view.findViewById(R.id.rcy_view);
        // Four columns; the same 14dp value, in pixels, is passed for all three decoration
        // arguments.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        RecyclerView.ItemDecoration itemDecoration = new com.superrecycleview.superlibrary.recycleview.h(DisplayUtil.getInstance().dip2px(getActivity(),14f),
                DisplayUtil.getInstance().dip2px(getActivity(),14f), DisplayUtil.getInstance().dip2px(getActivity(),14f));
        recyclerView.addItemDecoration(itemDecoration);
        // setItems must be called before the view is created.
        adapter = new ShareGridAdapter(getActivity(), items);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // Refresh and load-more are turned off because the item list is set once and does not
        // page.
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);

        ImageView closeIv = (ImageView) view.findViewById(R.id.close_iv);
        closeIv.setOnClickListener(new ShareDialogClickListener(this));
    }

    /**
     * Dismisses the dialog; the close icon's listener is given this dialog in onViewCreated.
     */
    void handleClick() {
        dismiss();
    }

    public void setItems(List<ShareItem> items) {
        this.items = items;
    }

    @Override
    public void onItemClick(View view, Object type, int position) {
        // The selection listener fires before the install check, so it hears about taps even when
        // the client is missing and nothing is shared.
        if (platformSelectedListener != null) {
            platformSelectedListener.onPlatformSelected(position);
        }
        // position indexes the adapter's mData, and the cast expects every entry there to be a
        // ShareItem.
        ShareItem shareItem = (ShareItem) adapter.mData.get(position);
        if (AppInstallChecker.getInstance().isInstalled(getActivity(), shareItem.config.platformType)) {
            // Launch and dismiss happen only for an installed client, and dismiss runs after
            // launch has been called.
            ShareLauncher.getInstance().launch(shareItem.handler, shareItem.config);
            dismiss();
        } else {
            Toast.makeText(getContext(),"该客户端尚未安装",Toast.LENGTH_SHORT).show();
        }
    }

    public interface PlatformSelectedListener {
        void onPlatformSelected(int index);
    }

    /**
     * Collects policies and configs into one ShareParams; they are only turned into items when
     * build runs.
     */
    public static class Builder {

        private final ShareParams params;

        public Builder(Context context) {
            params = new ShareParams(context);
            // Every new Builder replaces the Umeng global Config.dialog with a LoadingDialog for
            // this context.
            Config.dialog = new LoadingDialog(context, 0);
        }

        public Context getContext2() {
            return params.mContext;
        }

        public Builder addPolicies(SharePolicy... shareHandlers) {
            for (int i = 0; i < shareHandlers.length; i++) {
                params.mPolicyList.add(shareHandlers[i]);
            }
            return this;
        }

        /**
         * Appends a WXShareHandler and a CircleSharePolicy that share one callback, in the same
         * WEIXIN-then-CIRCLE order that addWebPage uses for its configs.
         */
        public Builder addCallback(ShareCallback callback){
            params.mPolicyList.add(new WXShareHandler(params.mContext,callback));
            params.mPolicyList.add(new CircleSharePolicy(params.mContext,callback));
            return this;
        }

        public Builder addConfigs(ShareConfig... configs) {
            for (int i = 0; i < configs.length; i++) {
                params.mConfigList.add(configs[i]);
            }
            return this;
        }

        /**
         * Adds a WEIXIN WEBPAGE config and a CIRCLE WEBPAGE config with the same title, summary,
         * link and image; both pass validation only if summary, destPage and an image source are
         * set.
         */
        public Builder addWebPage(String title, String summary, String destPage,
                                  ShareConfig.ImageBean2 imageBean) {
            params.mConfigList.add(WXShareConfig.createInstance(params.mContext,
                    WXShareConfig.KeyType.WEBPAGE, title, summary, destPage, imageBean));
            params.mConfigList.add(CircleShareConfig.createInstance(params.mContext,
                    CircleShareConfig.KeyType.WEBPAGE, title, summary, destPage, imageBean));
            return this;
        }

        /**
         * Each call makes a new dialog from the current lists, which are never cleared, so a later
         * build also includes everything added earlier.
         */
        public ShareDialog build() {
            ShareDialog shareBoardDlg = ShareDialog.newInstance();
            shareBoardDlg.setItems(ShareItem.buildItems(params.mPolicyList, params.mConfigList));
            return shareBoardDlg;
        }

        public ShareDialog show2(FragmentActivity fragmentActivity) {
            ShareDialog dialog = build();
            dialog.show(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getClass().getSimpleName());
            return dialog;
        }

        /**
         * Same as show2, except the selection listener is set before showing, so it receives the
         * first tap.
         */
        public ShareDialog showWithListener(FragmentActivity fragmentActivity,PlatformSelectedListener listener) {
            ShareDialog dialog = build();
            dialog.setPlatformSelectedListener(listener);
            dialog.show(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getClass().getSimpleName());
            return dialog;
        }
    }

}
