/*
 * Runs the liveness step between identity capture and verification. onCreate prepares the bean and
 * the detector. Once the texture view's surface exists, the front camera starts and every preview
 * frame goes to the detector. A passed detection stops the camera, stores the best frame and the
 * detector's data, then hands over to ProvActivity. The detecting flag stops a second hand-over,
 * whether it would come from a later frame or from onPause.
 */
package cn.mitanor.purse.ui.activity.detection.liv;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.TextureView;

import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.databinding.LivenessLayoutBinding;
import cn.mitanor.purse.ui.activity.detection.faceid.bean.IDCardUpBean;
import cn.mitanor.purse.ui.activity.detection.faceid.bean.UpdateBean;
import cn.mitanor.purse.ui.activity.detection.liv.util.IFile;

import com.megvii.livenessdetection.Detector;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * Liveness check before face verification: the front camera's preview goes to the liveness
 * detector until the face has passed; the best face frame is kept and ProvActivity verifies it
 * (PRO_TYPE 0). Leaving the screen during the check ends it as interrupted (PRO_TYPE 1). "key" is
 * the UpdateBean, or the IDCardUpBean of the capture screens, which is turned into one. Without
 * the liveness licence the detector does not start: the screen says so and closes.
 */
public class LivenessActivity extends BaseActivity implements TextureView.SurfaceTextureListener,
        Camera.PreviewCallback {

    private LivenessLayoutBinding binding;
    private Detector detector;
    private Camera camera;
    private UpdateBean bean;
    /**
     * True only while frames should go to the detector. It is set false before every hand-over, so
     * onPause and later frames cannot start ProvActivity twice.
     */
    private boolean detecting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LivenessLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bean = toUpdateBean(getIntent().getSerializableExtra("key"));
        detector = new Detector(this);
        // When init fails, detecting stays false and no surface listener is set, so no camera
        // opens and onPause does not hand over.
        if (!detector.init()) {
            binding.livenessLayoutPromptText.setText("活体检测未授权");
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("活体检测授权失败！请稍后继续.")
                    .setCancelable(false)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).show();
            return;
        }
        detecting = true;
        binding.livenessLayoutPromptText.setText("请将脸部移入框内");
        binding.livenessLayoutTextureview.setSurfaceTextureListener(this);
    }

    @Override
    protected void onPause() {
        releaseCamera();
        // isFinishing is true after toProv, after the dialog's finish and after a back press. So
        // only an interruption such as going to the background reaches toProv(1).
        if (detecting && !isFinishing()) {
            detecting = false;
            toProv(1);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        detector.release();
        super.onDestroy();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        try {
            camera = Camera.open(frontCameraId());
            // Rotates the preview by 90 degrees for display only; the frames passed to
            // onPreviewFrame are not rotated by this call.
            camera.setDisplayOrientation(90);
            camera.setPreviewTexture(surface);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            releaseCamera();
            binding.livenessLayoutPromptText.setText("无法打开相机，请检查相机权限");
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        releaseCamera();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (!detecting) {
            return;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        if (detector.doDetection(data, size.width, size.height)) {
            // Cleared first, because preview callbacks may still be queued; those return at the
            // check above.
            detecting = false;
            releaseCamera();
            // The best frame and the detector data are taken now, before toProv finishes the
            // activity and onDestroy releases the detector.
            keepBestFrame();
            ProvActivity.setStruct(detector.getFaceIDDataStruct());
            toProv(0);
        }
    }

    private void keepBestFrame() {
        try {
            JSONObject saved = new JSONObject().put("imgs", new JSONArray());
            if (new IFile().save(detector, String.valueOf(System.currentTimeMillis()), saved)) {
                // The first "imgs" entry becomes the bean's best image only when save reports
                // success. An empty array throws here; the exception is caught and the bean stays
                // unchanged.
                bean.setImageBestData(saved.getJSONArray("imgs").get(0).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toProv(int proType) {
        Intent intent = new Intent(this, ProvActivity.class);
        intent.putExtra(ProvActivity.PRO_TYPE, proType);
        Bundle bundle = new Bundle();
        bundle.putSerializable("key", bean);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared before stopping, so no frame reaches onPreviewFrame with a
            // released camera. camera is nulled, so repeated calls from onPause, onDestroy and the
            // surface callback do nothing.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private static int frontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        // Without a front camera, camera 0 is used, for example the rear camera on a device that
        // has only one.
        return 0;
    }

    /**
     * ProvActivity reads "key" as an UpdateBean; the capture screens send an IDCardUpBean.
     */
    private static UpdateBean toUpdateBean(Serializable key) {
        if (key instanceof UpdateBean) {
            return (UpdateBean) key;
        }
        // Any other key, null included, yields an empty bean, so keepBestFrame and the hand-over
        // still have a bean to use.
        UpdateBean updateBean = new UpdateBean();
        if (key instanceof IDCardUpBean) {
            updateBean.setName(((IDCardUpBean) key).getName());
            updateBean.setIdcardNum(((IDCardUpBean) key).getIdcardNum());
        }
        return updateBean;
    }
}
