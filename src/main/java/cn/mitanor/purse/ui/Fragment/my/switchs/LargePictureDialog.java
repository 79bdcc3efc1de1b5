/*
 * Borderless transparent dialog that shows one bitmap at full window size in a LargePhotoView and
 * closes when the picture is tapped.
 */
package cn.mitanor.purse.ui.Fragment.my.switchs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.CustomUtility;

public class LargePictureDialog extends Dialog {
    private Context context;
    private LargePhotoView lpPicture;

    private Bitmap bitShow;

    public LargePictureDialog(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.context = context;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_large_picture);
        setCancelable(true);

        lpPicture = findViewById(R.id.lpPicture);

        int width = CustomUtility.getWindowWidth(context);
        int height = CustomUtility.getWindowHeight(context);
        // Sized to the full window width and height before the dialog is first laid out.
        ViewGroup.LayoutParams params = lpPicture.getLayoutParams();
        params.width = width;
        params.height = height;

        lpPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Recycles the bitmap shown before, so callers pass a new bitmap each time and stop using the
     * old one; passing the same bitmap again would recycle it before it is set.
     */
    public void showPicture(Bitmap bit) {
        if (bitShow != null) {
            bitShow.recycle();
        }

        bitShow = bit;
        lpPicture.setImageBitmap(bit);
    }

}
