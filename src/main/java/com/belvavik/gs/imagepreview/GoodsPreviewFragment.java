/*
 * Inflates one preview page, fits the picture centred, and asks the library's shared zoom loader
 * to load the picture's URL into the view. A tap on the picture finishes the hosting activity,
 * which closes the whole preview and not just this page.
 */
package com.belvavik.gs.imagepreview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;

/**
 * One page of the goods preview: the whole picture, fitted; a tap closes the preview.
 */
public class GoodsPreviewFragment extends Fragment implements View.OnClickListener {
    /**
     * Shared with GoodsPreviewActivity's adapter, which stores each page's picture under this key.
     */
    static final String KEY_ITEM = "item";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_preview, container, false);
        SimpleDraweeView image = (SimpleDraweeView) view.findViewById(R.id.iv_img);
        image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        image.setOnClickListener(this);

        IThumbViewInfo item = getArguments().getParcelable(KEY_ITEM);
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        // With no picture in the arguments or no loader registered, the page is returned with an
        // empty image instead of failing.
        if (item != null && loader != null) {
            loader.displayImage(this, item.getUrl(), image);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        getActivity().finish();
    }
}
