/*
 * Runs a single ID card photo capture. onCreate reads orientation and side from Configuration and
 * picks the matching guide and tip. The camera opens once the preview TextureView's surface
 * exists, from onSurfaceTextureAvailable or from onResume, and is released on pause or when the
 * surface goes. A tap on the root view takes one picture. Its JPEG is shrunk on the callback and
 * passed to deliver, which routes it and finishes the activity.
 */
package cn.mitanor.purse.ui.activity.detection.faceid.newFaceid;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.databinding.ActivityDetectBinding;
import cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.utils.Configuration;

import com.megvii.idcardquality.IDCardQualityLicenseManager;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

/**
 * ID card capture: the camera preview behind the card guide; a tap takes the picture. The side
 * comes from Configuration (1 the portrait side, 2 the emblem side) and goes on as JPEG bytes,
 * "idcardimg_bitmap" for side 1 and "portraitimg_bitmap" for side 2: as the result when the
 * caller waits for one (with "type"), otherwise to the screen that shows that side. Without the
 * ID card quality licence nothing is captured and the screen closes with RESULT_CANCELED.
 */
public class NewIDCardDetectActivity extends BaseActivity implements TextureView.SurfaceTextureListener {

    /**
     * deliver passes the caller's value for this extra on to the next screen unchanged; it is null
     * when the caller sent none.
     */
    public static final String Mark_PATH = "Paths";
    private static final String KEY_FRONT = "idcardimg_bitmap";
    private static final String KEY_BACK = "portraitimg_bitmap";
    /** Longest side of the image handed on; keeps the extra small enough for an Intent. */
    private static final int MAX_SIDE = 1280;

    private ActivityDetectBinding binding;
    private TextView tips;
    /**
     * Non-null only between a successful openCamera and releaseCamera; takePicture does nothing
     * while it is null.
     */
    private Camera camera;
    private int cardType;
    private boolean isVertical;
    /**
     * True while a picture is being taken, so further taps do not call takePicture again;
     * releaseCamera clears it.
     */
    private boolean taking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        cardType = Configuration.getCardType(this);
        isVertical = Configuration.getIsVertical(this);
        binding.idcardscanCnLayoutGuide.setVisibility(isVertical ? View.VISIBLE : View.GONE);
        binding.idcardscanCnLayoutGuideH.setVisibility(isVertical ? View.GONE : View.VISIBLE);
        tips = isVertical ? binding.tvMegviiIdcardCnTips : binding.tvMegviiIdcardCnHTips;
        tips.setText(cardType == 1 ? "请将身份证人像面放入框内" : "请将身份证国徽面放入框内");

        // A cached licence check of zero or less ends the screen before the surface listener is
        // set, so the camera is never opened.
        if (new IDCardQualityLicenseManager(this).checkCachedLicense() <= 0) {
            tips.setText("身份证识别未授权");
            Toast.makeText(this, "身份证识别未授权，请稍后再试", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        binding.idcardscanCnLayoutSurface.setSurfaceTextureListener(this);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A surface that stayed available across the pause does not fire onSurfaceTextureAvailable
        // again, so this reopens the camera released in onPause. Testing camera == null avoids a
        // second open when the surface callback already opened it.
        if (camera == null && binding != null && binding.idcardscanCnLayoutSurface.isAvailable()) {
            openCamera(binding.idcardscanCnLayoutSurface.getSurfaceTexture());
        }
    }

    @Override
    protected void onPause() {
        // Releasing before the activity leaves the foreground frees the camera for other apps.
        releaseCamera();
        super.onPause();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        openCamera(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        releaseCamera();
        // Returning true tells the TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    private void openCamera(SurfaceTexture surface) {
        try {
            // Camera.open() with no argument opens the first back-facing camera and returns null
            // when the device has none.
            camera = Camera.open();
            if (camera == null) {
                throw new IllegalStateException("no back camera");
            }
            // The 90-degree turn shows the sensor's landscape image upright on a portrait screen.
            // It affects only the preview, not the pixels of the captured picture.
            camera.setDisplayOrientation(isVertical ? 90 : 0);
            camera.setPreviewTexture(surface);
            camera.startPreview();
        } catch (Exception e) {
            releaseCamera();
            tips.setText("无法打开相机，请检查相机权限");
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        // Clearing the flag here lets a camera reopened after resume take a new picture.
        taking = false;
    }

    private void takePicture() {
        if (camera == null || taking) {
            return;
        }
        taking = true;
        // Only the JPEG callback is given; the shutter and raw callbacks are null.
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera c) {
                deliver(shrink(data));
            }
        });
    }

    private void deliver(byte[] jpeg) {
        // Side 1 gets KEY_FRONT, and any other value, not only 2, is treated as the back side.
        String key = cardType == 1 ? KEY_FRONT : KEY_BACK;
        // A calling activity exists only when this screen was started for a result, so the image
        // goes back as the result instead of opening a new screen.
        if (getCallingActivity() != null) {
            Intent data = new Intent();
            data.putExtra("type", cardType == 1 ? "front" : "back");
            data.putExtra(key, jpeg);
            setResult(RESULT_OK, data);
        } else {
            Intent intent = new Intent(this, cardType == 1
                    ? NewShowIDCardFaceActivity.class : NewShowIDCardOppositeActivity.class);
            intent.putExtra(key, jpeg);
            intent.putExtra(Mark_PATH, getIntent().getStringExtra(Mark_PATH));
            // The capture-progress bean, if the caller sent one, is forwarded under the same key.
            Serializable upBean = getIntent().getSerializableExtra("key");
            if (upBean != null) {
                intent.putExtra("key", upBean);
            }
            startActivity(intent);
        }
        // Finishing in both branches takes the capture screen off the back stack.
        finish();
    }

    private static byte[] shrink(byte[] jpeg) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap == null) {
            // Bytes that cannot be decoded are passed on as they came, without resizing.
            return jpeg;
        }
        // Example: a 4000x3000 capture gives scale 0.32 and a 1280x960 image. An image whose
        // longest side is at most 1280 keeps its size and is only re-encoded.
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > MAX_SIDE) {
            float scale = (float) MAX_SIDE / longest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // At quality 90, whatever could be decoded is re-encoded, so the bytes handed on come from
        // this encoder even when no resizing took place.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
