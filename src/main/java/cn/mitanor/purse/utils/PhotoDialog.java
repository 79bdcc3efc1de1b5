/*
 * Full-screen dialog that shows one network image on black. setPhotoPath clears the view and asks
 * the shared ImageLoader to fill it. A tap dismisses the dialog. A long press saves the bitmap
 * currently shown, if any, through ImageUtility; otherwise it shows a not-loaded toast.
 */
package cn.mitanor.purse.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

/**
 * 图片预览: 全屏显示, 点击关闭, 长按保存到相册
 */
public class PhotoDialog extends Dialog {

    private final ImageView imageView;

    public PhotoDialog(Context context) {
        super(context);
        // Android requires window features to be requested before content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            // Layout size is set on the window as well, since the dialog window otherwise wraps
            // its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                savePhoto();
                return true;
            }
        });
    }

    /** 网络图片地址 */
    public void setPhotoPath(String photoPath) {
        // Clearing first stops the previous photo from showing, or being saved by a long press,
        // while the new one loads.
        imageView.setImageDrawable(null);
        ImageLoader.getInstance(3, ImageLoader.Type.LIFO).loadImage(photoPath, imageView, true);
    }

    private void savePhoto() {
        Drawable drawable = imageView.getDrawable();
        // Until the loader has delivered a bitmap, the drawable is null or not a BitmapDrawable,
        // so there is nothing to save yet.
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            T.show(getContext(), "图片还未加载完成");
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        ImageUtility.saveImageToLocal(bitmap, getContext(), true);
    }
}
