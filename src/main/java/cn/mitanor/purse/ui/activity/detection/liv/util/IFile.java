/*
 * Writes liveness-detection output under Constant.dirName, one folder per session. save stores the
 * detector's valid face crops as JPEGs and records their paths, and saveLog appends a result line
 * to a text log.
 */
package cn.mitanor.purse.ui.activity.detection.liv.util;

import com.megvii.livenessdetection.DetectionFrame;
import com.megvii.livenessdetection.Detector;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.json.JSONObject;

public class IFile  {

	/**
	 * 保存检测截图
	 */
	public boolean save(Detector mDetector, String session, JSONObject jsonObject) {
		List<DetectionFrame> frames = mDetector.getValidFrame();
		// No frames means no folder, no files and false.
		if (frames.size() == 0) {
			return false;
		}

		try {
			DetectionFrame f;
			String dirPath = Constant.dirName + "/" + session;
			File dir = new File(dirPath);
			if (!dir.exists()) {
				dir.mkdirs();
			}

			for (int i = 0; i < frames.size(); ++i) {
				f = frames.get(i);

				// Frames are numbered from zero, so session "abc" with two frames gives abc-0.jpg
				// and abc-1.jpg.
				File file = new File(dir, session + "-" + i + ".jpg");
				FileOutputStream os = new FileOutputStream(file);
				try {
					os.write(f.getCroppedFaceImageData());

					//保存检测图片路径
					jsonObject.getJSONArray("imgs").put(file.getAbsoluteFile());
					os.flush();
				} finally {
					os.close();
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 保存图片检测时间load统计日志
	 */
	public boolean saveLog(String session, String result) {

		try {
			String dirPath = Constant.dirName + "/" + session;
			File dir = new File(dirPath);
			if (!dir.exists()) {
				dir.mkdirs();
			}

			File file = new File(dir, "Log.txt");
			// Opened in append mode, so each call adds a newline and then "session,  result" to
			// the same Log.txt.
			FileOutputStream os = new FileOutputStream(file, true);
			try {
				os.write(("\n" + session + ",  " + result).getBytes());

				os.flush();
			} finally {
				os.close();
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
