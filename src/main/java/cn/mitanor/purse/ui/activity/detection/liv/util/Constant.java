/*
 * Holds shared static values: the faceapp folder on external storage, resolved once when the class
 * loads, plus key strings for cached session data.
 */
package cn.mitanor.purse.ui.activity.detection.liv.util;

import android.os.Environment;

public class Constant
{
	// 自定义参数，存放检测截图
	public static String dirName = Environment.getExternalStorageDirectory()
			.getAbsolutePath()
			+ "/faceapp";
	// session内容
	public static String cacheText = "livenessDemo_text";
	// 最后检测截图
	public static String cacheImage = "livenessDemo_image";
	// 最后检测视频
	public static String cacheVideo = "livenessDemo_video";
	public static String cacheCampareImage = "livenessDemo_campareimage";

}
