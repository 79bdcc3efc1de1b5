/*
 * Loads bitmaps from a URL or a local file into ImageViews through one shared instance. loadImage
 * tags the view with the path and serves memory-cache hits at once. Misses go into a shared task
 * queue, and a fixed pool pulls tasks oldest-first or newest-first. Each worker decodes at a
 * reduced sample size, caches the result, and posts it to the main thread. The view is updated
 * only if its tag still equals the path, so a recycled view is not given an older image.
 */
package cn.mitanor.purse.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载: 网络图片或本地图片, 内存缓存, 固定线程数, 任务按先进先出或后进先出执行,
 * 结果在主线程设置到ImageView (只在该ImageView仍然对应这个地址时)
 */
public class ImageLoader {

    public enum Type {
        FIFO, LIFO
    }

    /**
     * Target size in pixels used when the view has not been laid out yet and reports zero width or
     * height.
     */
    private static final int DEFAULT_SIZE = 480;

    private static ImageLoader mInstance;

    private final LruCache<String, Bitmap> mLruCache;
    private final ExecutorService mThreadPool;
    private final LinkedList<Runnable> mTaskQueue = new LinkedList<>();
    private final Type mType;
    private final Handler mUIHandler = new Handler(Looper.getMainLooper());

    private ImageLoader(int threadCount, Type type) {
        mType = type == null ? Type.LIFO : type;
        // The LruCache budget is in bytes, one eighth of the heap limit, matching the byte count
        // that sizeOf returns.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        mLruCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // The entry size is the bitmap's pixel memory, row bytes times height, so the
                // cache evicts by memory rather than by entry count.
                return value.getRowBytes() * value.getHeight();
            }
        };
        // At least one thread is used, even if threadCount is zero or negative.
        mThreadPool = Executors.newFixedThreadPool(Math.max(1, threadCount));
    }

    /** 单例, 参数只在第一次创建时生效 */
    public static synchronized ImageLoader getInstance(int threadCount, Type type) {
        if (mInstance == null) {
            mInstance = new ImageLoader(threadCount, type);
        }
        return mInstance;
    }

    /**
     * @param path      网络地址或本地文件路径
     * @param isFromNet true为网络图片
     */
    public void loadImage(final String path, final ImageView imageView, final boolean isFromNet) {
        if (path == null || imageView == null) {
            return;
        }
        // The tag marks the latest request for this view. Results that finish later for an earlier
        // path fail the tag check and are discarded.
        imageView.setTag(path);
        Bitmap cached = mLruCache.get(path);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        // Requested size only steers the sample size in sampleSize; the decoded bitmap can still
        // be larger than the view.
        final int reqWidth = imageView.getWidth() > 0 ? imageView.getWidth() : DEFAULT_SIZE;
        final int reqHeight = imageView.getHeight() > 0 ? imageView.getHeight() : DEFAULT_SIZE;
        addTask(new Runnable() {
            @Override
            public void run() {
                // The cache is checked again on the worker, because an earlier task for the same
                // path may have filled it while this one waited.
                Bitmap bitmap = mLruCache.get(path);
                if (bitmap == null) {
                    bitmap = isFromNet ? loadFromNet(path, reqWidth, reqHeight) : loadFromFile(path, reqWidth, reqHeight);
                    if (bitmap != null) {
                        mLruCache.put(path, bitmap);
                    }
                }
                final Bitmap result = bitmap;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed load leaves the view's current image untouched.
                        if (result != null && path.equals(imageView.getTag())) {
                            imageView.setImageBitmap(result);
                        }
                    }
                });
            }
        });
    }

    private void addTask(Runnable task) {
        synchronized (mTaskQueue) {
            mTaskQueue.add(task);
        }
        // Every addTask submits exactly one runnable that polls exactly one task, so each queued
        // task runs once. Which task a given pool slot runs is chosen only when it starts. With
        // LIFO, the most recently requested image, usually the one on screen, is loaded first.
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                Runnable next;
                synchronized (mTaskQueue) {
                    next = mType == Type.LIFO ? mTaskQueue.pollLast() : mTaskQueue.pollFirst();
                }
                if (next != null) {
                    next.run();
                }
            }
        });
    }

    private static Bitmap loadFromNet(String url, int reqWidth, int reqHeight) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            // Any status other than 200, including redirects, yields null; exceptions are also
            // turned into null, so callers only ever see a bitmap or null.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream is = conn.getInputStream();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            is.close();
            byte[] data = bos.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode only fills outWidth and outHeight without allocating pixels. The
            // full download is buffered so the same bytes can be decoded a second time with the
            // chosen sample size.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = sampleSize(options, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static Bitmap loadFromFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // The file's EXIF angle is applied after decoding so the photo appears upright. The
        // rotated copy replaces the decoded bitmap.
        int degree = ImageUtility.getBitmapAngle(path);
        if (bitmap != null && degree != 0) {
            Matrix m = new Matrix();
            m.postRotate(degree);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        }
        return bitmap;
    }

    private static int sampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sample = 1;
        // The sample size doubles while halving again would still cover the request. For example,
        // 4000×3000 with a request of 480×480 gives 2 and then 4; at 8 the result would be
        // 500×375, which is below 480 in height, so 4 is returned.
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        return sample;
    }
}
