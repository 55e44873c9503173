/*
 * Builds its views once, in onCreate, from the values the builder methods hold at that moment, so
 * setters called after the first show do not change what is already on screen.
 */
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;

/**
 * Stand-in for flyco dialog's NormalDialog: a white box with a title, a message and one to three
 * buttons. Style 1 centres the title and message, style 0 sets them to the left. With two buttons
 * they are left and right; a third is the middle one. Button listeners are given in that order
 * (left, right, middle); a button with a listener leaves closing to it, one without closes the
 * dialog.
 */
public class NormalDialog extends Dialog {
    private int style;
    private int btnNum = 2;
    private String title = "";
    private String content = "";
    private int titleTextColor = Color.BLACK;
    private float titleTextSize = 17;
    private int contentTextColor = Color.DKGRAY;
    private float contentTextSize = 14;
    private final String[] btnTexts = {"取消", "确定", "继续"};
    private final int[] btnTextColors = {Color.DKGRAY, Color.DKGRAY, Color.DKGRAY};
    private final float[] btnTextSizes = {15, 15, 15};
    private final OnBtnClickL[] btnListeners = new OnBtnClickL[3];

    public NormalDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public NormalDialog style(int style) {
        this.style = style;
        return this;
    }

    /**
     * No range check here: any count other than 1 or 2, such as 0 or 4, gives three buttons,
     * whereas the real dialog throws IllegalStateException for a count outside 1 to 3.
     */
    public NormalDialog btnNum(int btnNum) {
        this.btnNum = btnNum;
        return this;
    }

    public NormalDialog title(String title) {
        this.title = title;
        return this;
    }

    public NormalDialog titleTextColor(int color) {
        this.titleTextColor = color;
        return this;
    }

    /** In sp. */
    public NormalDialog titleTextSize(float size) {
        this.titleTextSize = size;
        return this;
    }

    public NormalDialog content(String content) {
        this.content = content;
        return this;
    }

    public NormalDialog contentTextColor(int color) {
        this.contentTextColor = color;
        return this;
    }

    /** In sp. */
    public NormalDialog contentTextSize(float size) {
        this.contentTextSize = size;
        return this;
    }

    /** One value for each button, in button order. */
    public NormalDialog btnText(String... texts) {
        System.arraycopy(texts, 0, btnTexts, 0, Math.min(texts.length, 3));
        return this;
    }

    public NormalDialog btnTextColor(int... colors) {
        System.arraycopy(colors, 0, btnTextColors, 0, Math.min(colors.length, 3));
        return this;
    }

    /** In sp. */
    public NormalDialog btnTextSize(float... sizes) {
        System.arraycopy(sizes, 0, btnTextSizes, 0, Math.min(sizes.length, 3));
        return this;
    }

    /** Listeners in button order; read when a button is tapped, so they may be set after show(). */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        System.arraycopy(listeners, 0, btnListeners, 0, Math.min(listeners.length, 3));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int gravity = style == 1 ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(5));
        root.setBackground(background);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(titleTextColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        titleView.setGravity(gravity);
        titleView.setPadding(dp(15), dp(15), dp(15), 0);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextColor(contentTextColor);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
        contentView.setGravity(gravity);
        contentView.setPadding(dp(15), dp(15), dp(15), dp(15));
        root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.LTGRAY);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Left to right on screen: left, middle, right.
        int[] order = btnNum == 1 ? new int[]{0} : btnNum == 2 ? new int[]{0, 1} : new int[]{0, 2, 1};
        for (int i = 0; i < order.length; i++) {
            if (i > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(Color.LTGRAY);
                buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            buttons.addView(createButton(order[i]), new LinearLayout.LayoutParams(0, dp(45), 1f));
        }
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private View createButton(final int index) {
        TextView button = new TextView(getContext());
        button.setText(btnTexts[index]);
        button.setTextColor(btnTextColors[index]);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, btnTextSizes[index]);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnListeners[index] != null) {
                    btnListeners[index].onBtnClick();
                } else {
                    dismiss();
                }
            }
        });
        return button;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
