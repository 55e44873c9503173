/*
 * Base for per-platform share settings. It holds the common text fields, the image source, the
 * context and the target platform that subclasses fill and policies read. getImage turns the
 * ImageBean2 into a UMImage by picking one source in a fixed priority, checkImgIsValid tells
 * whether any source is set, and each subclass decides validity in checkParamsIsValid.
 */
package com.belvavik.gs.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.umeng.socialize.media.UMImage;

abstract public class ShareConfig {

    public CharSequence title;
    public CharSequence summary;
    public CharSequence targetURL;
    public ImageBean2 imgBean;
    public Context context;
    public SharePlatform platformType;

    /**
     * Priority is resId, then imageUrl, imagePath, bitmap and imageBytes, and the first one set
     * wins; for example, with both resId 5 and an imageUrl, the resource is used. It returns null
     * when no source is set, and imgBean itself must be non-null.
     */
    public UMImage getImage(){
        if(imgBean.resId != 0){
            return new UMImage(context, imgBean.resId);
        }else if(!TextUtils.isEmpty(imgBean.imageUrl)){
            return new UMImage(context, imgBean.imageUrl.toString());
        }else if (!TextUtils.isEmpty(imgBean.imagePath)) {
            return new UMImage(context, imgBean.imagePath.toString());
        }else if (imgBean.bitmap != null) {
            return new UMImage(context, imgBean.bitmap);
        }else if (imgBean.imageBytes != null) {
            return new UMImage(context, imgBean.imageBytes);
        }
        return null;
    }

    /**
     * True when at least one of the five sources is set, so it matches getImage returning
     * non-null; it also needs imgBean to be non-null.
     */
    public boolean checkImgIsValid(){
        return  !(imgBean.resId == 0 && TextUtils.isEmpty(imgBean.imageUrl) && TextUtils.isEmpty(imgBean.imagePath)
                && imgBean.bitmap == null && imgBean.imageBytes == null);
    }

    public abstract boolean checkParamsIsValid();


    /**
     * Holder for the image sources; each setter returns this, so calls can be chained.
     */
    public static class ImageBean2{
        public CharSequence imageUrl;
        public CharSequence imagePath;
        public int resId;
        public Bitmap bitmap;
        public byte[] imageBytes;

        public ImageBean2 setImageUrl(CharSequence imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ImageBean2 setImagePath(CharSequence imagePath) {
            this.imagePath = imagePath;
            return this;
        }

        public ImageBean2 setResId(int resId) {
            this.resId = resId;
            return this;
        }

        public ImageBean2 setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public ImageBean2 setImageBytes(byte[] imageBytes) {
            this.imageBytes = imageBytes;
            return this;
        }
    }

}
