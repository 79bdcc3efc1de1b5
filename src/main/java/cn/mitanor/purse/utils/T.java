/*
 * Shows toasts through one shared Toast that is reused and closed one second after the latest
 * call.
 */
package cn.mitanor.purse.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class T {
	private static Toast mToast;
	private static Handler mHandler = new Handler();
	private static Runnable cancelTask = new Runnable() {
		public void run() {
			mToast.cancel();
		}
	};
	private static void makeText(Context mContext, String text) {
		try{
			// Removing the pending cancel first keeps the toast up during rapid calls: calls at 0
			// and 800 ms close it at 1800 ms.
			mHandler.removeCallbacks(cancelTask);
			if (mToast != null) {
				mToast.setText(text);
			} else {
				mToast = Toast.makeText(mContext, text, Toast.LENGTH_LONG);
			}
			mHandler.postDelayed(cancelTask, 1000);
			mToast.show();
		}catch (Exception e){
			return;
		}
	}

	public static void show(Context mContext, String txt) {
		makeText(mContext, txt);
	}
}
