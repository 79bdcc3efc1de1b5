/*
 * Records any uncaught exception and then hands it back to whatever default handler was installed
 * before. init stores the application context and the earlier default handler in static fields,
 * then registers this object. On a crash, uncaughtException logs to logcat, writes device model,
 * SDK level, app version and the stack trace to a timestamped file, and only then delegates.
 * Without init, nothing is written to disk and there is nothing to delegate to.
 */
package cn.mitanor.purse.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 未捕获异常处理: 把异常信息写入 files/crash/ 下的日志, 再交给系统原来的处理器.
 * The context and the original handler are static, so an instance made with new works too.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    /**
     * Shared instance handed out by getInstance; the static fields make it behave the same as any
     * other instance.
     */
    private static final CrashHandler INSTANCE = new CrashHandler();

    private static Context mContext;
    private static Thread.UncaughtExceptionHandler mDefaultHandler;

    public CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is kept rather than the caller's, because it lives in a static
        // field for the whole process.
        mContext = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // If init runs twice, the current default is already a CrashHandler. Storing it as the
        // delegate would make uncaughtException call itself endlessly, so the first real handler
        // is kept instead.
        if (!(current instanceof CrashHandler)) {
            mDefaultHandler = current;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
        // The file is written before delegating, because the original handler may end the process.
        saveCrashInfo(ex);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrashInfo(Throwable ex) {
        // init has not run, so there is no files directory to write to; only the logcat line is
        // produced.
        if (mContext == null) {
            return;
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        printWriter.println("model=" + Build.MODEL + " sdk=" + Build.VERSION.SDK_INT
                + " version=" + CustomUtility.getPackageVersion(mContext));
        // The header line comes first, then the full stack trace including causes, all collected
        // into one string before any file is touched.
        ex.printStackTrace(printWriter);
        printWriter.close();

        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        File dir = new File(mContext.getFilesDir(), "crash");
        // If the crash directory is missing and cannot be created, the report is dropped quietly.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (FileWriter out = new FileWriter(new File(dir, "crash_" + time + ".log"))) {
            out.write(writer.toString());
        } catch (Exception e) {
            Log.e(TAG, "could not write crash log", e);
        }
    }
}
