/*
 * Helpers for local photos: where camera shots and saved bitmaps go, how picked images are shrunk
 * and re-encoded, and how the gallery is told about new files. The album directory sits under
 * external storage. Compressed copies go to the app cache once setImageUtility has stored a
 * context, and under the album directory otherwise. Both compression entry points run
 * compressToFile on a new thread and post the outcome to the main thread. Any failure falls back
 * to the original path, so callbacks always get a usable path.
 */
package cn.mitanor.purse.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import cn.mitanor.purse.base.MyApplication;

/**
 * 本地图片: 拍照路径, 压缩, 保存, 通知相册. 压缩在工作线程进行, 回调在主线程.
 */
public class LocImageUtility {

    /**
     * Longest side, in pixels, that compressToFile aims for before choosing a power-of-two sample
     * size.
     */
    private static final int MAX_SIDE = 1280;

    private static Context context;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Only the application context is kept, because it is held in a static field.
     */
    public static void setImageUtility(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** 相册目录, 在外部存储根目录下, 与FileProvider的external-path对应 */
    private static File getAlbumDir() {
        // The result of mkdirs is not checked, so callers get the path even when creation failed.
        File folder = new File(Environment.getExternalStorageDirectory(), MyApplication.APP_NAME);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /** 压缩图片的目录 */
    private static File getCompressDir() {
        // Without setImageUtility, compressed copies land in a "compress" folder inside the album
        // directory instead of the cache directory.
        File folder = context != null ? new File(context.getCacheDir(), "compress") : new File(getAlbumDir(), "compress");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    private static String timeStamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
    }

    /** 拍照保存的文件 (文件本身不创建) */
    public static File getCameraLocalPath() {
        // Second-precision timestamp, so two calls within the same second return the same path.
        return new File(getAlbumDir(), "IMG_" + timeStamp() + ".jpg");
    }

    /** 通知相册刷新 */
    public static void NotifyPhonePicture(Context ctx, String picturePath) {
        if (TextUtils.isEmpty(picturePath)) {
            return;
        }
        // Asks the media scanner to index the file so it shows up in the gallery.
        ctx.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(picturePath))));
    }

    /**
     * 压缩一张图片到新文件, 回调新路径; 失败时回调原路径
     * @param maxSizeM 文件大小上限(MB), 0为不限
     */
    public static void getCompressBitmapPath(final String path, final int maxSizeM, final PictureCompress compress) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Compression runs off the main thread; only the callback is posted back to it.
                final String result = compressToFile(path, maxSizeM);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        compress.CompressPath(result);
                    }
                });
            }
        }).start();
    }

    /** 压缩多张图片, 按原顺序回调新路径 */
    public static void getCompressBitmapPath(final ArrayList<String> paths, final int maxSizeM, final PictureCompressLs compress) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // One entry is added per input, in input order, and failed items keep their
                // original path. A null list gives an empty result, which is still delivered.
                final ArrayList<String> result = new ArrayList<>();
                if (paths != null) {
                    for (String path : paths) {
                        result.add(compressToFile(path, maxSizeM));
                    }
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        compress.CompressPath(result);
                    }
                });
            }
        }).start();
    }

    /** 把照片转正(按EXIF角度旋转)并缩小后存为新文件, 回调新路径 */
    public static void getBitmapconvert(String path, int maxSizeM, PictureCompress compress) {
        // Same work as getCompressBitmapPath, which already rotates by EXIF angle and shrinks the
        // image.
        getCompressBitmapPath(path, maxSizeM, compress);
    }

    private static String compressToFile(String path, int maxSizeM) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            // For example, 4000×3000 gives 4000 > 1280, so 2; then 2000 > 1280, so 4; then 1000
            // stops it, and the decoded image is about 1000×750. If the bounds cannot be read, the
            // loop does not run, the decode returns null, and the original path is returned.
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inSampleSize = sample;
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return path;
            }
            // Rotation is applied to the decoded pixels, because the re-encoded JPEG no longer
            // carries the original orientation.
            int degree = ImageUtility.getBitmapAngle(path);
            if (degree != 0) {
                Matrix m = new Matrix();
                m.postRotate(degree);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            }
            int quality = 90;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            // With maxSizeM 2 the limit is 2,097,152 bytes. Quality drops 90, 80 and so on, and
            // stops at 10 even if the file is still larger. A maxSizeM of 0 or less skips the
            // loop.
            long limit = maxSizeM * 1024L * 1024L;
            while (limit > 0 && bos.size() > limit && quality > 10) {
                quality -= 10;
                bos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            }
            // A random UUID name keeps concurrent compressions from overwriting each other.
            File out = new File(getCompressDir(), "cmp_" + UUID.randomUUID().toString() + ".jpg");
            FileOutputStream fos = new FileOutputStream(out);
            try {
                bos.writeTo(fos);
                fos.flush();
            } finally {
                fos.close();
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            // Any decoding or writing error falls back to the untouched original path.
            return path;
        }
    }

    /** 显示本地图片缩略图 */
    public static void ShowLocImage(String path, ImageView imageView) {
        // Uses the shared loader, so these thumbnails share its cache and queue.
        ImageLoader.getInstance(3, ImageLoader.Type.LIFO).loadImage(path, imageView, false);
    }

    /** 把bitmap保存为相册目录下的jpg文件, 失败返回null */
    public static File BitmapToFile(Bitmap bm) {
        // The UUID fragment keeps two saves in the same second from sharing a file name.
        File file = new File(getAlbumDir(), "IMG_" + timeStamp() + "_" + UUID.randomUUID().toString().substring(0, 8) + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            return file;
        } catch (Exception e) {
            // Any write error returns null; a partly written file may remain on disk.
            return null;
        }
    }

    public static String getFilePath(File file) {
        return file == null ? null : file.getAbsolutePath();
    }

    public interface PictureCompress {
        void CompressPath(String path);
    }

    public interface PictureCompressLs {
        void CompressPath(ArrayList<String> paths);
    }
}
