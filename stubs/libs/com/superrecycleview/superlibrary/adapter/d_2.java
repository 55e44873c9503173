package com.superrecycleview.superlibrary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Stand-in for superrecycleview's view holder, under the obfuscated name its callers use: finds a
 * row's views by id (each looked up once) and sets them. Passing a String sets an image's address
 * (a SimpleDraweeView) or a text view's text; a CharSequence always sets text.
 */
public class d_2 extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;
    /** Index in the adapter's data of the item bound last; click listeners report it. */
    int position = RecyclerView.NO_POSITION;

    public d_2(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    /** The view with this id inside the row. */
    public View a(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    /** Sets the text. */
    public d_2 a(int viewId, CharSequence text) {
        ((TextView) a(viewId)).setText(text);
        return this;
    }

    /** Loads the image at this address into a SimpleDraweeView; on a text view, sets the text. */
    public d_2 a(int viewId, String value) {
        View view = a(viewId);
        if (view instanceof SimpleDraweeView) {
            ((SimpleDraweeView) view).setImageURI(value);
        } else {
            ((TextView) view).setText(value);
        }
        return this;
    }

    /** Shows the view, or removes it from the layout (GONE). */
    public d_2 a(int viewId, boolean visible) {
        a(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Sets the text colour (a colour value, not a resource). */
    public d_2 a(int viewId, int textColor) {
        ((TextView) a(viewId)).setTextColor(textColor);
        return this;
    }

    public d_2 a(int viewId, View.OnClickListener listener) {
        a(viewId).setOnClickListener(listener);
        return this;
    }

    /** A tap on this view goes to the adapter's child click listener with this row's position. */
    public d_2 a(int viewId, SuperBaseAdapter.c_2 listener) {
        listener.holder = this;
        a(viewId).setOnClickListener(listener);
        return this;
    }

    /** Sets the text colour from a colour resource. */
    public d_2 b(int viewId, int colorRes) {
        ((TextView) a(viewId)).setTextColor(context.getResources().getColor(colorRes));
        return this;
    }

    /** Sets the image from a drawable resource. */
    public d_2 c(int viewId, int imageRes) {
        ((ImageView) a(viewId)).setImageResource(imageRes);
        return this;
    }

    /** Sets the background from a drawable or colour resource. */
    public d_2 e(int viewId, int backgroundRes) {
        a(viewId).setBackgroundResource(backgroundRes);
        return this;
    }
}
