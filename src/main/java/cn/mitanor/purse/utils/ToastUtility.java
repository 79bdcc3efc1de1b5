/*
 * Shows long toasts by passing the text as a message to a shared Handler, which builds and shows a
 * new Toast. setToast must run first, because showText uses the stored context.
 */
package cn.mitanor.purse.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtility {

	private static Toast mToast;

	private static Context mContext;

	/**
	 * 初始化
	 *
	 * @param context
	 */
	public static void setToast(Context context) {
		mContext = context;
	}

	/**
	 * 都可以用的
	 * @param text
	 */
	public static void showToast(String text) {
		// Null or empty text is ignored, and any toast already showing is cancelled before the new
		// one is queued.
		if (!TextUtils.isEmpty(text)) {
			if (mToast != null) {
				mToast.cancel();
			}
			Message msg = new Message();
			msg.obj = text;
			handler.sendMessage(msg);
		}
	}


	/**
	 * 放在主线程显示
	 */
	public static Handler handler = new Handler() {
		// The Handler was created with the default constructor, so this runs on the looper of the
		// thread that first loaded the class.
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Object obj = msg.obj;
			showText(String.valueOf(obj));
		}
	};

	/**
	 * 显示吐司
	 *
	 * @param text
	 */
	private static void showText(String text) {
		mToast = Toast.makeText(mContext, text, Toast.LENGTH_LONG);
		mToast.setText(text);
		mToast.setDuration(Toast.LENGTH_LONG);
		mToast.show();
	}

	public static void cancelToast(){
		if(mToast!=null)
			mToast.cancel();
	}

}
