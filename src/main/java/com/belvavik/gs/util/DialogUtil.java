/*
 * Builds and shows the app's dialogs: one reusable loading dialog held in an instance field,
 * centered notice and tip dialogs, NormalDialog alerts styled from shared static colors and sizes,
 * and pickers anchored to the bottom of the screen for a photo source, a two-item choice, a bank,
 * a reason and a date. The loading dialog is built by createLoadingDialog, shown by showDialog or
 * showUploadDialog, and dropped by dismissDialog or by its own dismiss listener. The field is only
 * reset in those places. Every other dialog is a local object that lives only for its own call.
 * Results reach callers through small nested callback interfaces. Click handlers dismiss the
 * dialog before or just after they call back, depending on the method.
 */
package com.belvavik.gs.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.util.bank.BankModel;
import com.belvavik.gs.widget.WheelView;
import com.teyou.commonlib.util.LogUtil;

import java.util.ArrayList;

public class DialogUtil {
    /**
     * Title, content and button colors shared by every NormalDialog built below. The left button
     * is a lighter grey than the right one.
     */
    private static int titleColor = Color.parseColor("#fd6738");
    private static int contentColor = Color.parseColor("#666666");
    private static int btnLeftTextColor = Color.parseColor("#666666");
    private static int btnRightTextColor = Color.parseColor("#333333");

    /**
     * Text sizes passed unchanged to NormalDialog's titleTextSize, contentTextSize and
     * btnTextSize.
     */
    private static int titleSize = 17;
    private static int contentSize = 14;
    private static int btnTextSize = 18;
    /**
     * Holds only the loading dialog. Other methods declare local variables named dialog that
     * shadow this field and never touch it.
     */
    Dialog dialog;

    /**
     * Created on the first getInstance call and reused after that. No lock is taken, and the
     * implicit public constructor means other instances can still be made with new.
     */
    private static DialogUtil dialogUtil = null;

    /**
     * Returns the shared instance, building it on the first call.
     */
    public static DialogUtil getInstance() {
        if (null == dialogUtil) {
            dialogUtil = new DialogUtil();
        }
        return dialogUtil;
    }

    //****************带图片加载对话框（不带按钮点击事件）
    public Dialog createLoadingDialog(final Context context) {
        // Hands back the existing loading dialog unchanged, so a second call before dismissal gets
        // the same object with its original context and listeners.
        if (dialog != null) {
            return dialog;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.loading_dialog_md, null);// 得到加载view
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.dialog_view);// 加载布局
        TextView loadInfoTv = (TextView) v.findViewById(R.id.tv_load_info);
        // The loading_dialog style and the MATCH_PARENT layout params decide the size and look.
        // The RelativeLayout found inside the inflated view is what gets set as content.
        dialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
        dialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
        // Touching outside never closes the loading dialog. Whether the back key closes it is
        // chosen later by showDialog or showUploadDialog.
        dialog.setCanceledOnTouchOutside(false);
        // The field is read when the dismiss fires, not when the listener is made. The identity
        // check keeps a dismiss of an older dialog from clearing a newer one.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dialogInterface.cancel();
                Log.d("dialog", "onDismiss");
                // Clearing the shared field here, while it still holds this dialog, lets the next
                // createLoadingDialog() build a fresh dialog instead of handing back one that is
                // no longer showing.
                if (dialog == dialogInterface) {
                    dialog = null;
                }
            }
        });
        // The context captured here is the one passed on the first build. A cancel sends a
        // "dialog_cancel" broadcast so receivers elsewhere can react, for example by stopping the
        // work it was covering.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                Intent broadcastIntent = new Intent("dialog_cancel");
                context.sendBroadcast(broadcastIntent);
            }
        });
        return dialog;
    }

    /**
     * The back key can close this one. That goes through the cancel listener, so the broadcast is
     * sent.
     */
    public void showDialog(Context context) {
        dialog = getInstance().createLoadingDialog(context);
        dialog.setCancelable(true);
        dialog.show();
    }

    //****************带图片加载对话框（不带按钮点击事件）
    public void showUploadDialog(Context context) {
        // Same loading dialog, but it cannot be cancelled. It stays up until dismissDialog is
        // called or something else dismisses it.
        dialog = getInstance().createLoadingDialog(context);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Any exception from dismiss is ignored, and the field is still cleared, so the next create
     * call always builds a new dialog.
     */
    public void dismissDialog() {
        try {
            if (dialog != null)
                dialog.dismiss();
        } catch (Exception ex) {

        }
        dialog = null;
    }

    /**
     * Does nothing if the activity is null or finishing. Otherwise it shows a centered notice
     * whose right button calls back.clickOK and left button calls back.clickNO. Both handlers call
     * back without a null check, so back must be non-null.
     */
    public static void showPublicDialog(final Activity activity, String title, String dialogBtnLeftText, String dialogBtnRightText,
                                        String message, boolean canceledOnTouchOutside, final DialogBack back) {
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_public_notice, null);
        final Dialog dialog = new Dialog(activity, R.style.DefaultDialog);
        dialog.setContentView(view);

        TextView titleTextView = (TextView) view.findViewById(R.id.dialog_title_tv);
        TextView messageTextView = (TextView) view.findViewById(R.id.dialog_message_tv);
        TextView cancle = (TextView) view.findViewById(R.id.dialog_cancel_tv);
        // Lets long messages scroll inside the text view instead of stretching the dialog.
        messageTextView.setMovementMethod(ScrollingMovementMethod.getInstance());

        View line = view.findViewById(R.id.v_device);
        TextView commit = (TextView) view.findViewById(R.id.dialog_commit_tv);

        // An empty or null title hides the title view entirely rather than leaving a blank row.
        if (TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setText(title);
        }

        // With no left text, both the left button and its divider are hidden, which leaves a
        // single confirm button.
        if (TextUtils.isEmpty(dialogBtnLeftText)) {
            cancle.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            cancle.setText(dialogBtnLeftText);
        }

        // An empty right label falls back to "确定", so the confirm button always has text.
        if (TextUtils.isEmpty(dialogBtnRightText)) {
            commit.setText("确定");
        } else {
            commit.setText(dialogBtnRightText);
        }
        messageTextView.setText(message);
        // Dismisses first and then calls back, so a callback that opens another dialog does so
        // after this one is closing.
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                back.clickOK();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                back.clickNO();
            }
        });

        //最终设置窗体
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is five sixths of the display width. The division happens first, so a 1080-pixel
        // display gives 180 * 5 = 900, and a 1085-pixel display gives 900 as well.
        lp.width = display.getWidth() / 6 * 5;
        dialog.getWindow().setAttributes(lp);
        window.setWindowAnimations(R.style.PopScaleAnimation);
        window.setGravity(Gravity.CENTER);
        // The caller decides whether an outside touch closes the dialog. The back key still can,
        // and then neither callback runs.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }


    /**
     * Two-button NormalDialog using the shared style. Both listeners may be null, and each one
     * receives a null view.
     */
    public void showNormalDialog(Context context, String title, String content, String leftTxt, String rightTxt,
                                 View.OnClickListener leftListener, View.OnClickListener rightListener) {

        // A missing title is replaced by the warning string resource, so this dialog always shows
        // a title.
        if (TextUtils.isEmpty(title)) {
            title = context.getString(R.string.warning);
        }

        final NormalDialog dialog = new NormalDialog(context);

        dialog.style(1)
                .titleTextColor(titleColor)
                .titleTextSize(titleSize)
                .contentTextColor(contentColor)
                .contentTextSize(contentSize)
                .title(title)
                .content(content)
                .btnTextColor(btnLeftTextColor, btnRightTextColor)
                .btnTextSize(btnTextSize, btnTextSize)
                .btnText(leftTxt, rightTxt)
                .show();

        // The click handlers are attached after show(). Each dismisses and then calls its
        // listener, if one was given.
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        if (leftListener != null) {
                            leftListener.onClick(null);
                        }
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        if (rightListener != null) {
                            rightListener.onClick(null);
                        }
                    }
                });
    }

    /**
     * Single-button NormalDialog that uses the right-button color. The back key and outside touch
     * are left at the library defaults, so okListener may never run.
     */
    public void showAlertDialog(Context context, String title, String content, String btnText, final View.OnClickListener okListener) {
        final NormalDialog dialog = new NormalDialog(context);
        dialog.btnNum(1).style(1)
                .titleTextColor(titleColor)
                .titleTextSize(titleSize)
                .contentTextColor(contentColor)
                .contentTextSize(contentSize)
                .title(title)
                .content(content)
                .btnTextColor(btnRightTextColor)
                .btnTextSize(btnTextSize)
                .btnText(btnText)
                .show();
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        if (okListener != null) {
                            okListener.onClick(null);
                        }
                    }
                });
    }

    /**
     * Like showAlertDialog, but the only way to close it is the button, so okListener is the one
     * exit path.
     */
    public void showOnlyDialog(Context context, String title, String content, String btnText, final View.OnClickListener okListener) {
        final NormalDialog dialog = new NormalDialog(context);
        dialog.btnNum(1);
        // Both cancel routes are turned off before show, leaving the button as the only way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.style(1)
                .titleTextColor(titleColor)
                .titleTextSize(titleSize)
                .contentTextColor(contentColor)
                .contentTextSize(contentSize)
                .title(title)
                .content(content)
                .btnTextColor(btnRightTextColor)
                .btnTextSize(btnTextSize)
                .btnText(btnText)
                .show();
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        if (okListener != null) {
                            okListener.onClick(null);
                        }
                    }
                });
    }

    /**
     * Bottom sheet with camera, album and cancel rows. Cancel and any other dismissal close it
     * without calling the listener, so the listener hears only about real choices.
     */
    public void showSelectCameraSdCardDialog(final Activity activity,
                                             final CameraSdCardListener listener) {
        // The keyboard is closed first so the sheet is not drawn behind it.
        Util.closeInput(activity);
        final Dialog dialog = new Dialog(activity, R.style.DefaultDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_select_img, null);
        TextView tv_camera = (TextView) view.findViewById(R.id.tv_camera);
        TextView tv_album = (TextView) view.findViewById(R.id.tv_album);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.cameraListener();
            }
        });
        tv_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.sdCardListener();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Zero decor padding, full width, wrap-content height and bottom gravity make the sheet
        // span the screen edge to edge along the bottom. The same setup is repeated in every
        // picker below.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.ButtomInOutAnim);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // An empty dismiss listener: nothing runs on dismissal.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        dialog.show();
    }

    /**
     * Callbacks for showSelectCameraSdCardDialog, one for each row.
     */
    public interface CameraSdCardListener {
        void cameraListener();

        void sdCardListener();
    }


    /**
     * Wheel picker of bank names. selectIndex must be a valid index of list, because its name is
     * read before the dialog is built. An empty list therefore throws.
     */
    public void showSelectBankDialog(final ArrayList<BankModel> list, final Activity activity,
                                     int selectIndex, final OnBankSelectListener listener) {
        // A single bank is reported at once as index 0 and no dialog is shown, so onDialogDisMiss
        // is not called in this case.
        if (list.size() == 1) {
            listener.onSelected(0, list.get(0));
            return;
        }
        // A one-element array lets the anonymous wheel listener overwrite the current choice,
        // which a captured local variable cannot do.
        final String[] selectedStr = new String[1];
        selectedStr[0] = list.get(selectIndex).getName();
        final ArrayList<String> nameList = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            nameList.add(list.get(i).getName());
        }

        final Dialog dialog = new Dialog(activity, R.style.DefaultDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_selectsite, null);
        WheelView nameWheelView = (WheelView) view.findViewById(R.id.wv_province);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        title.setText("选择开户银行");
        nameWheelView.setItems(nameList);
        nameWheelView.setCenterItem(selectedStr[0]);
        nameWheelView.setOnSelectListener(new WheelView.WheelSelectListener() {
            @Override
            public void onSelect(String content) {
                LogUtil.getInstance().e("当前选择=" + content);
                selectedStr[0] = content;
            }
        });

        View tv_sure = view.findViewById(R.id.tv_sure);
        View tv_cancle = view.findViewById(R.id.tv_cancle);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is matched back to a bank by name, and the first match wins. With
                // names [A, B, A] and the last A chosen, index 0 is reported. If nothing matches,
                // the dialog stays open and no callback runs.
                for (int index = 0; index < list.size(); index++) {
                    BankModel model = list.get(index);
                    String tmpName = model.getName();
                    if (tmpName.equals(selectedStr[0])) {
                        listener.onSelected(index, model);
                        dialog.dismiss();
                        break;
                    }
                }
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.ButtomInOutAnim);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Runs on every dismissal, whether by confirm, cancel or the back key. After a confirm it
        // comes after onSelected.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onDialogDisMiss();
            }
        });
        dialog.show();
    }

    /**
     * onSelected gets the list index and the bank. onDialogDisMiss follows each close of the
     * picker dialog.
     */
    public interface OnBankSelectListener {
        void onSelected(int index, BankModel model);

        void onDialogDisMiss();
    }

    /**
     * Date picker sheet. Callers pass a month from 1 to 12 and get months back in that same range.
     */
    public static void showChooseOneTime(final Activity activity, int selectYear, int selectMonth, int selectDay, final OnSelectOneDateListener listener) {
        final Dialog dialog = new Dialog(activity, R.style.DefaultDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_choose_one_day, null);
        DatePicker mDatePicker;
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        title.setText("选择时间");
        View tv_sure = view.findViewById(R.id.tv_sure);
        mDatePicker = (DatePicker) view.findViewById(R.id.datepicker);
        View tv_cancle = view.findViewById(R.id.tv_cancle);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Starts as the caller's values, so confirming without moving the picker reports them
        // unchanged.
        final int[] selectedTime = new int[3];
        selectedTime[0] = selectYear;
        selectedTime[1] = selectMonth;
        selectedTime[2] = selectDay;
        DatePicker.OnDateChangedListener onDateChangedListener = new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int y, int m, int d) {
                selectedTime[0] = y;
                // DatePicker counts months from zero, so 1 is added back. A picker month of 2 is
                // stored as 3.
                selectedTime[1] = m + 1;
                selectedTime[2] = d;
            }
        };
        // onSelected runs before dismiss, so the caller sees the date first and onDialogDisMiss
        // second.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelected(selectedTime[0], selectedTime[1], selectedTime[2]);
                dialog.dismiss();
            }
        });
        // The 1-based month is turned into DatePicker's 0-based one: 3 becomes 2. The listener is
        // attached here as well.
        mDatePicker.init(selectYear, selectMonth - 1, selectDay, onDateChangedListener);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.ButtomInOutAnim);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onDialogDisMiss();
            }
        });
        dialog.show();
    }

    /**
     * Month is 1-based. onDialogDisMiss runs on every close, including after a confirm.
     */
    public interface OnSelectOneDateListener {
        void onSelected(int year, int month, int day);

        void onDialogDisMiss();
    }

    /**
     * Reuses the photo-source layout with the caller's two labels. The first row reports 0 and the
     * second reports 1.
     */
    public void showSelectDialog(final Activity activity, String item1, String item2,
                                 final OnItemSelect listener) {
        Util.closeInput(activity);

        final Dialog dialog = new Dialog(activity, R.style.DefaultDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_select_img, null);
        TextView tv_camera = (TextView) view.findViewById(R.id.tv_camera);
        TextView tv_album = (TextView) view.findViewById(R.id.tv_album);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_camera.setText(item1);
        tv_album.setText(item2);
        // One handler serves all three rows and switches on the view id. The cancel row falls
        // through the switch, so it dismisses without a callback.
        View.OnClickListener clicklistener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                int id = v.getId();
                switch (id) {
                    case R.id.tv_camera:
                        listener.onItemClick(0);
                        break;
                    case R.id.tv_album:
                        listener.onItemClick(1);
                        break;
                }
            }
        };
        tv_camera.setOnClickListener(clicklistener);
        tv_album.setOnClickListener(clicklistener);
        tv_cancel.setOnClickListener(clicklistener);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.ButtomInOutAnim);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        dialog.show();

    }

    /**
     * Receives 0 for the first row and 1 for the second.
     */
    public interface OnItemSelect {
        void onItemClick(int index);
    }

    /**
     * Same wheel picker as the bank dialog, but for plain strings. selectIndex must be in range,
     * and a one-item list is reported at once as index 0 with no dialog shown.
     */
    public void showSelectReaDialog(final ArrayList<String> list, final Activity activity, int selectIndex, final OnSelectListener listener) {
        if (list.size() == 1) {
            listener.onSelected(0, list.get(0));
            return;
        }
        final String[] selectedStr = new String[1];
        selectedStr[0] = list.get(selectIndex);

        final Dialog dialog = new Dialog(activity, R.style.DefaultDialog);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_selectsite, null);
        WheelView nameWheelView = (WheelView) view.findViewById(R.id.wv_province);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        title.setText("选择申请原因");
        nameWheelView.setItems(list);
        nameWheelView.setCenterItem(selectedStr[0]);
        nameWheelView.setOnSelectListener(new WheelView.WheelSelectListener() {
            @Override
            public void onSelect(String content) {
                LogUtil.getInstance().e("当前选择=" + content);
                selectedStr[0] = content;
            }
        });

        View tv_sure = view.findViewById(R.id.tv_sure);
        View tv_cancle = view.findViewById(R.id.tv_cancle);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matched by value, so with duplicate strings the first index is reported. With no
                // match the dialog stays open.
                for (int index = 0; index < list.size(); index++) {
                    String tmp = list.get(index);
                    if (tmp.equals(selectedStr[0])) {
                        listener.onSelected(index, tmp);
                        dialog.dismiss();
                        break;
                    }
                }
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.ButtomInOutAnim);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Every dismissal reports here, including after a confirm.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onDialogDisMiss();
            }
        });

        dialog.show();
    }

    /**
     * Gets the index and text of the chosen item, and then a call when the picker closes.
     */
    public interface OnSelectListener {
        void onSelected(int x, String m);

        void onDialogDisMiss();
    }

    /**
     * Single-button tip dialog with no check on whether the activity is finishing. back may be
     * null, and clickNO is never called from here.
     */
    public void showDialogTips(Activity activity, String title, String content, String confirmText, final DialogBack back) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_normal_tips, null);
        final Dialog dialog = new Dialog(activity, R.style.DefaultDialog);
        dialog.setContentView(view);

        TextView titleTextView = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);

        titleTextView.setText(title);
        tv_content.setText(content);
        tv_confirm.setText(confirmText);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The null check makes the callback optional for this dialog only.
                if (back != null)
                    back.clickOK();
            }
        });
        //最终设置窗体
        showDialogAndConfig(dialog, activity, true);
    }

    /**
     * clickOK comes from confirm buttons. clickNO is called only by the left button of
     * showPublicDialog.
     */
    public interface DialogBack {
        public void clickOK();

        public void clickNO();
    }

    /**
     * Applies the five-sixths width and center gravity, sets the outside-touch rule, and then
     * shows the dialog, so callers must not call show themselves. Unlike showPublicDialog, no
     * window animation is set.
     */
    public static void showDialogAndConfig(Dialog dialog, Context context, boolean canceledOnTouchOutside) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is rounded down to a multiple of 5 by the division: a 720-pixel display gives
        // 120 * 5 = 600.
        lp.width = display.getWidth() / 6 * 5;
        dialog.getWindow().setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }
}
