/*
 * Loads, downsamples, rotates and saves bitmaps for ImageViews and files. Local images are decoded
 * in two passes: a bounds-only pass reads the size, and a second pass decodes with an inSampleSize
 * worked out from it. getBitmapAngle turns the EXIF orientation into degrees, which is then
 * applied as a Matrix rotation. Saving writes a JPEG into a folder named by the static albumName
 * under external storage and then broadcasts a media-scan intent. Remote URLs go through the
 * Universal Image Loader singleton, which showImage initializes lazily. setNinePathImage builds
 * its bitmap on an AsyncTask and sets it on the view in onPostExecute.
 */
package cn.mitanor.purse.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

/**图片操作类
 */
public class ImageUtility {

	/**
	 * Cached per instance after the first showImage call; it holds the library's process-wide
	 * singleton, so initialization happens at most once per process.
	 */
	private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
	private DisplayImageOptions defaultOptions;
	private static com.nostra13.universalimageloader.core.ImageLoader igLoader;
    private static Context context ;
    /**
     * Folder name under the external storage root and the prefix of generated file names; changing
     * it through setImageUtility affects every later call of getCameraLocalPath and both
     * saveImageToLocal methods.
     */
    public static String albumName = "id";

    public static void  setImageUtility(String name){
        albumName = name;
    }


	/** 加载图片
	 * @param url
	 * @param imageView
	 */
	public void  showImage(String url,ImageView imageView){
		try{
			// The singleton is fetched lazily and initialized with a default configuration built
			// from the view's context only when no other code has initialized it yet.
			if (imageLoader == null) {
				imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
				if (!imageLoader.isInited()) {
					imageLoader.init(com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(imageView.getContext()));
				}
			}
			imageLoader.displayImage(url, imageView, defaultOptions);
		}catch(OutOfMemoryError error){
			// Out of memory is absorbed here: a garbage collection is requested and the image is
			// simply not shown, while any other exception is swallowed silently.
			System.gc();
		}catch(Exception e){
		}
	}

	/**图片压缩
	 * @param srcPath
	 * @return
	 */
	public static Bitmap compressImageFromFile(String srcPath) {
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		// The first pass fills only outWidth and outHeight; it allocates no pixels and returns
		// null.
		newOpts.inJustDecodeBounds = true;
		Bitmap bitmap = null;
		File f = new File(srcPath);
		// When the file is missing the bounds pass is skipped, and the final decode below yields
		// null.
		if (f.exists()) {
			bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
		}
		newOpts.inJustDecodeBounds = false;
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;
		float ww = 480f;
		float hh = 800f;
		int be = 1;
		// The sample factor follows the longer side: 1920×1080 gives (int)(1920/480)=4, 1080×1920
		// gives (int)(1920/800)=2, and a square image matches neither branch and keeps 1.
		if (w > h && w > ww) {
			be =(int) ((float) newOpts.outWidth / ww);
		} else if (w < h && h > hh) {
			be =(int) ((float) newOpts.outHeight / hh);
		}
		if (be <= 0)
			be = 1;
		newOpts.inSampleSize = be;
		newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
		newOpts.inPurgeable = true;
		newOpts.inInputShareable = true;
		bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
		return bitmap;

	}

	/**获得当前照相路径
	 * @return
	 */
	public static File getCameraLocalPath() {
		// Builds albumName_yyyyMMddHHmmss.jpg inside the album folder and creates the folder if
		// needed, but not the file; two calls within the same second return the same path.
		SimpleDateFormat timeStampFormat = new SimpleDateFormat(
				"yyyyMMddHHmmss");
		String filename = timeStampFormat.format(new Date(System
				.currentTimeMillis()));
		File folder = new File(Environment.getExternalStorageDirectory(), albumName);
		String savePath = Environment.getExternalStorageDirectory() + "/" + albumName;
		if (!folder.exists()) {
			folder.mkdirs();

		}
		String fileNamePath = albumName + "_" + filename + ".jpg";
		File fileResult = new File(folder, fileNamePath);

		return fileResult;
	}

	/**保存图片到本地,刷新相册
	 * @param bitmap 图片
	 * @param context 显示图片的Activity
	 * @param isMassage 是否提示Toast
	 * @return  图片路径
	 */
	public static String saveImageToLocal(Bitmap bitmap, Context context,
			boolean isMassage) {

		// Uses the same naming as getCameraLocalPath; because FileOutputStream truncates, an
		// existing file with that timestamp name is replaced.
		SimpleDateFormat timeStampFormat = new SimpleDateFormat(
				"yyyyMMddHHmmss");
		String filename = timeStampFormat.format(new Date(System
				.currentTimeMillis()));
		File folder = new File(Environment.getExternalStorageDirectory(), albumName);
		String savePath =Environment.getExternalStorageDirectory() +"/"+ albumName;
		if (!folder.exists()) {
			folder.mkdirs();

		}
		String fileNamePath = albumName + "_" + filename + ".jpg";
		File fileResult = new File(folder, fileNamePath);
		try {
			FileOutputStream fos = new FileOutputStream(fileResult);
			// Writes JPEG at quality 100; the finally block closes the stream even when compress
			// or flush throws, and any write failure makes the method return an empty string.
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
			} finally {
				fos.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		String imagePath = savePath+"/"+fileNamePath;
		// The file is already written at this point, so failures while notifying the media scanner
		// or showing the message are only logged and the path is still returned.
		try {
			NotifyPhonePicture(context, imagePath);
			if (isMassage) {
				T.show(context, "保存成功");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}


		return imagePath;
	}

	/**
	 * With a caller-chosen name, an existing file is not overwritten; the empty string return
	 * marks that case and a failed write.
	 */
	public static String saveImageToLocal(String name ,Bitmap bitmap, Context context,
									   boolean isMassage) {


		File folder = new File(Environment.getExternalStorageDirectory(), albumName);
		if (!folder.exists()) {
			folder.mkdirs();
		}
		// name is used as the file name exactly as given; no extension or timestamp is added.
		File fileResult = new File(folder, name);

		if (fileResult.exists()){
			T.show(context, "您已经保存过此图片");
			return "";
		}

		try {
			FileOutputStream fos = new FileOutputStream(fileResult);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
			} finally {
				fos.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		// The folder's string form is the storage path plus albumName, so the result has the same
		// format as the timestamped overload.
		String imagePath = folder+"/"+name;
		try {
			NotifyPhonePicture(context, imagePath);
			if (isMassage) {
				T.show(context, "保存成功");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}


		return imagePath;
	}

	/**刷新相册
	 * @param context 被刷新的容器
	 * @param picturePath 路径
	 */
	public static void NotifyPhonePicture(Context context, String picturePath) {
		context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",Uri.parse("file://" + picturePath)));
	}

	/**
	 * 把bitmap转换成file
	 * @param bm
	 * @return file
	 */
	public static File BitmapToFile(Bitmap bm) {
		// A random UUID names a .png file directly in the external storage root, so each call
		// writes a new file instead of replacing an earlier one.
		String imageName = UUID.randomUUID().toString();
		String path = Environment.getExternalStorageDirectory().toString()
				+ "/" + imageName + ".png";
		String state = Environment.getExternalStorageState();
		// Returns null without writing when external storage is not mounted.
		if (!state.equals(Environment.MEDIA_MOUNTED)) {
			T.show(context, "内存卡未加载");
			return null;
		}
		File file = null;
		try {
			file = new File(path);
			if (file.exists()) {
				file.delete();
			}
			FileOutputStream out = new FileOutputStream(file);
			try {
				// PNG is lossless, so the quality argument 50 has no effect on the output.
				bm.compress(Bitmap.CompressFormat.PNG, 50, out);
				out.flush();
			} finally {
				out.close();
			}

		} catch (Exception e) {
			// Exceptions are only logged, and the File is returned either way.
			e.printStackTrace();
		}
		return file;

	}

	/**得到当前图片的角度，用来判断图片显示需要旋转角度
	 * @param picturePath
	 * @return
	 */
	public static int getBitmapAngle(String picturePath) {
		// Maps the EXIF orientation to degrees: an unreadable file, a missing tag (default 0) and
		// the mirrored or transposed orientations all yield 0, so the result is only ever 0, 90,
		// 180 or 270.
		int degree = 0;
		// 初始化EXifInterface对象获取角度信息
		ExifInterface exifInterface = null;
		try {
			// Construction throws IOException when the file cannot be read; exifInterface then
			// stays null and degree stays 0.
			exifInterface = new ExifInterface(picturePath);
		} catch (IOException e) {
			e.toString();
		}
		if (exifInterface != null) {
			// 获取图片的旋转角度
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					0);

			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			}
		}

		return degree;
	}

	/**根据拍照出来的图片的角度，重置图片的显示角度跟预览角度一致
	 * @param picturePath
	 * @param bitmapShow
	 * @return
	 */
	public static Bitmap ResetBitmapAngle(String picturePath, Bitmap bitmapShow) {
		// Rotation builds a new filtered bitmap and neither changes nor recycles the input, so
		// when the two differ the caller owns both; a 90 or 270 degree turn swaps the sides, e.g.
		// 400×300 becomes 300×400.
		int degree = getBitmapAngle(picturePath);

		// A null or recycled input yields null; when no rotation is needed the same instance is
		// returned.
		if (bitmapShow != null && !bitmapShow.isRecycled()) {
			if (degree != 0) {
				Matrix matrix = new Matrix();
				matrix.postRotate(degree);
				// 返回旋转后的图片
				return Bitmap.createBitmap(bitmapShow, 0, 0,
						bitmapShow.getWidth(), bitmapShow.getHeight(), matrix,
						true);
			}
			return bitmapShow;
		}
		return null;
	}

	/**
	 * Callback for the ShowLocalImage overload that returns a bitmap; at most one of its methods
	 * runs per call, on the calling thread.
	 */
	public static interface LocalBit {
		public void loadSuccess();

		public void loadFailure();
	}

	/**显示本地相册图片
	 * @param imageView(显示的ImageView)
	 * @param imagePath（图片路径）
	 */
	public static Bitmap ShowLocalImage(ImageView imageView, String imagePath, final LocalBit callBack) {
		// Samples so the longer side lands near 200 px: for 3000×4000 the factor is
		// (int)(4000/200)=20, which the decoder rounds down to the power of two 16, giving about
		// 188×250 before rotation.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		Bitmap bitmap =  BitmapFactory.decodeFile(imagePath, options);
		float width = options.outWidth;
		float height = options.outHeight;
		float bigWidth = width > height ? width : height;
		float scale = bigWidth / 200;
		int be = (int) scale;
		// A factor of 0, as for images whose longer side is under 200 px, is raised to 1, so such
		// images decode at full size.
		if (be <= 0)
			be = 1;
		options.inSampleSize = be; // 设置缩放比例  
		options.inJustDecodeBounds = false;
		int degree = getBitmapAngle(imagePath);
		try {
			// imageView and callBack may be null; an exception here is only logged and the method
			// returns the bitmap last assigned, which is null when the decode itself threw.
			bitmap =  BitmapFactory.decodeFile(imagePath, options);
			if (bitmap != null) {
				if (degree != 0) {
					Matrix m = new Matrix();
					m.postRotate(degree); // 旋转angle度
					bitmap = Bitmap.createBitmap(bitmap, 0, 0,
							bitmap.getWidth(), bitmap.getHeight(), m, true);// 从新生成图片
				}
				if (imageView != null){
					imageView.setImageBitmap(bitmap);
				}
				if (callBack != null){
					callBack.loadSuccess();
				}
			} else {
				if (callBack != null){
					callBack.loadFailure();
				}
			}

		} catch (Exception e) {
			Log.e("图片错误",e.toString());
		}
		return bitmap;
	}

	/**显示本地相册图片
	 * @param imageView(显示的ImageView)
	 * @param imagePath（图片路径）
	 */
	public static void ShowLocalImage(ImageView imageView, String imagePath, int loadError) {
		// Uses the same sampling and rotation as the callback overload, but imageView must not be
		// null; when decoding fails the drawable resource loadError is shown instead, and -1
		// leaves the view unchanged.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imagePath, options);
		float width = options.outWidth;
		float height = options.outHeight;
		float bigWidth = width > height ? width : height;
		float scale = bigWidth / 200;
		int be = (int) scale;
		if (be <= 0)
			be = 1;
		options.inSampleSize = be; // 设置缩放比例  
		options.inJustDecodeBounds = false;
		int degree = getBitmapAngle(imagePath);
		Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
		if (bitmap != null) {
			if (degree != 0) {
				Matrix m = new Matrix();
				m.postRotate(degree); // 旋转angle度
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
						bitmap.getHeight(), m, true);// 从新生成图片
			}
			imageView.setImageBitmap(bitmap);
		} else {
			if(loadError != -1){
				imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(loadError));
			}
		}
	}

	/**显示本地相册图片
	 * @param imageView(显示的ImageView)
	 * @param imagePath（图片路径）
	 */
	public static void ShowLocalImage(ImageView imageView, String imagePath, boolean compares) {
		// With compares false, inSampleSize keeps its default, so the image decodes at full
		// resolution before rotation; a failed decode leaves the view unchanged.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imagePath, options);
		float width = options.outWidth;
		float height = options.outHeight;
		float bigWidth = width > height ? width : height;
		float scale = bigWidth / 200;
		int be = (int) scale;
		if(compares){
			options.inSampleSize = be <= 0 ? 1 : be;
		}
		options.inJustDecodeBounds = false;
		int degree = getBitmapAngle(imagePath);
		Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
		if (bitmap != null) {
			if (degree != 0) {
				Matrix m = new Matrix();
				m.postRotate(degree); // 旋转angle度
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
						bitmap.getHeight(), m, true);// 从新生成图片
			}
			imageView.setImageBitmap(bitmap);
		}
	}


	/**
	 * Divides the long side by the short side from a bounds-only decode, so a valid image gives at
	 * least 1: 1080×1920 gives 1920/1080≈1.78 and a square gives 1.0.
	 */
	public static float getImageRadio(String file){
		float imageRadio = 1.0f;
		try {

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(file, options);
			int picwidth = options.outWidth;
			int picheight =options.outHeight;
			if (picheight > picwidth){
				imageRadio = picheight / (picwidth * 1.0f);
			}else{
				imageRadio = picwidth / (picheight * 1.0f);
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
		return imageRadio;
	}




	/**根据本地路径返回一个缩放好大小的Bitmap
	 * @param imagePath //本地路径
	 * @param reqWidth //图片的宽
	 * @param reqHeight //图片的高
	 * @return 缩放后的图片
	 */
	public static Bitmap getBitmapWithSize( String imagePath, int reqWidth, int reqHeight, boolean fitCenter) {
		// 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This is the bounds-only pass; the purgeable flags stay set for the real decode further
		// down.
		options.inJustDecodeBounds = true;		
		options.inInputShareable = true;
		options.inPurgeable = true;
		BitmapFactory.decodeFile(imagePath, options);	
		int angle =getBitmapAngle(imagePath);
		// ResetBitmapAngle rotates only after decoding, so for a 90 or 270 degree image the
		// requested size is swapped to match the unrotated pixels.
		if(angle==90 || angle  == 270){
			int temp = reqHeight;
			reqHeight = reqWidth;
			reqWidth = temp;
		}
		// 计算inSampleSize值
		if(fitCenter){
			// fitCenter takes the smaller ratio, so both sides stay at or above the request;
			// otherwise the larger ratio gives a smaller bitmap. For 4000×3000 and a 1000×1000
			// request, min gives 3, which the decoder rounds to 2 for 2000×1500, and max gives 4
			// for 1000×750. A ratio below 1 casts to 0, which the decoder treats as 1.
			options.inSampleSize = (int) Math.min((float) options.outWidth / reqWidth,
				    (float)options.outHeight / reqHeight);
		}else{
			options.inSampleSize = (int) Math.max((float) options.outWidth / reqWidth,
				    (float)options.outHeight / reqHeight);
		}
				
		// 使用获取到的inSampleSize值再次解析图片

		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
		// Applies the EXIF rotation; the result may be a new bitmap, and it is null when the
		// decode failed.
		return ResetBitmapAngle(imagePath, bitmap);
	}
	
	
	/**获得本地图片
	 * @param imagePath
	 * @return
	 */
	public static Bitmap getLocalBitmap(String imagePath) {
		// Uses the same 200 px sampling and EXIF rotation as ShowLocalImage but returns the bitmap
		// instead of setting a view; an unreadable file gives null.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imagePath, options);
		float width = options.outWidth;
		float height = options.outHeight;
		float bigWidth = width > height ? width : height;
		float scale = bigWidth / 200;
		int be = (int) scale;
		if (be <= 0)
			be = 1;
		options.inSampleSize = be; // 设置缩放比例  
		options.inJustDecodeBounds = false;
		int degree = getBitmapAngle(imagePath);		
		Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);	
		if(bitmap!=null && degree != 0){
			Matrix m = new Matrix();
			m.postRotate(degree); // 旋转angle度
			bitmap = Bitmap.createBitmap(bitmap, 0, 0,
					bitmap.getWidth(), bitmap.getHeight(),
					m, true);	//从新生成图片		
		}
		return bitmap;

	}

	/**获得本地图片
	 * @param imagePath
	 * @return
	 */
	public static Bitmap getLocalBitmap(String imagePath,boolean compare) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imagePath, options);
		float width = options.outWidth;
		float height = options.outHeight;
		float bigWidth = width > height ? width : height;
		// With compare false no sampling is set, so the bitmap is full resolution.
		if(compare){
			float scale = bigWidth / 200;
			int be = (int) scale;
			if (be <= 0)
				be = 1;
			options.inSampleSize = be; // 设置缩放比例
		}
		options.inJustDecodeBounds = false;
		int degree = getBitmapAngle(imagePath);
		Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
		if(bitmap!=null && degree != 0){
			Matrix m = new Matrix();
			m.postRotate(degree); // 旋转angle度
			bitmap = Bitmap.createBitmap(bitmap, 0, 0,
					bitmap.getWidth(), bitmap.getHeight(),
					m, true);	//从新生成图片
		}
		return bitmap;
	}

	/**设置图片
	 * @param viewImage
	 * @param res
	 * @param bitShow
	 * @param resId
	 */
	public static void setNinePathImage(final ImageView viewImage,final Resources res,final Bitmap bitShow,final int resId,final int showSize, final float ratio){
		// The work runs off the UI thread and the result is set in onPostExecute, so this must be
		// started from the UI thread. bitShow has to stay unrecycled until then, and resId must
		// name a nine-patch, because its chunk builds the NinePatch.
		AsyncTask<Integer, Integer, Bitmap> asynch = new AsyncTask<Integer, Integer, Bitmap>(){
			@Override
			protected Bitmap doInBackground(Integer... params) {
				int width = bitShow.getWidth();
				int height = bitShow.getHeight();
				float scale = 1;
				float bigWidth = 0;
				float smallWidth = 0;
				if(width > height){
					bigWidth = width;
					smallWidth = height;
				}else{
					bigWidth = height;
					smallWidth = width;
				}
				// Sizing caps the aspect at ratio. For 300×900 with ratio 2 and showSize 200,
				// 900/300=3 exceeds 2, so the long side is clamped to 600 and scale=200/600,
				// giving 100×300. For 400×300 the aspect 1.33 is within the ratio, scale=200/400,
				// giving 200×150.
				float heightScale = bigWidth / smallWidth;
				if(heightScale > ratio){
					if(width > height) {
						bigWidth = height;
						smallWidth = bigWidth * ratio;
					}else{
						smallWidth = width;
						bigWidth = smallWidth * ratio;
					}
				}else{
					bigWidth = height;
					smallWidth = width;
				}
				scale = showSize / Math.max(smallWidth,bigWidth);
				int showWidth = (int) (scale * width);
				int showHeight = (int) (scale * height);
				//背景
				Bitmap bitmapTo =BitmapFactory.decodeResource(res,resId);
				// The nine-patch is stretched over this canvas first; drawing the photo with
				// SRC_IN then keeps its pixels only where the nine-patch is opaque, which clips it
				// to that shape.
				Bitmap bitmap = Bitmap.createBitmap(showWidth, showHeight, Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				Paint paint = new Paint();			
				Rect mRect = new Rect(0, 0, showWidth, showHeight);
				paint.setAntiAlias(true);
				NinePatch patch = new NinePatch(bitmapTo,bitmapTo.getNinePatchChunk(),null);
				patch.draw(canvas, mRect);			       
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
				canvas.drawBitmap(bitShow, null, mRect, paint);
				// A second canvas draws the nine-patch again as a frame and places the clipped
				// image inset by 1 px on every edge, so the frame's outer pixels stay visible
				// around it.
				Bitmap bitmapShow = Bitmap.createBitmap(showWidth,showHeight, Bitmap.Config.ARGB_8888);	
				Canvas canvasShow = new Canvas(bitmapShow);
				Paint paintShow = new Paint();			
				Rect mRectShow = new Rect(0, 0, showWidth, showHeight);
				paintShow.setAntiAlias(true);
				NinePatch patchShow = new NinePatch(bitmapTo,bitmapTo.getNinePatchChunk(),null);
				patchShow.draw(canvasShow,mRectShow);
				canvasShow.drawBitmap(bitmap, mRectShow,new Rect(1,1,showWidth-1,showHeight-1), paintShow);
				// Only the resource bitmap and the intermediate are recycled; bitShow is left to
				// the caller.
				bitmapTo.recycle();
				bitmap.recycle();
				return bitmapShow;
			}
			@Override
			protected void onPostExecute(Bitmap showImage) {
				super.onPostExecute(showImage);
				viewImage.setImageBitmap(showImage);
			}	
		};
		asynch.execute();
		
	}
	
	/**
	 * 将字节数组解析成图片
	 * @param temp
	 * @return Bitmap
	 */
	public static Bitmap getBitmapFromByte(byte[] temp){
		// Null input returns null; bytes that cannot be decoded also yield null from
		// decodeByteArray.
		if(temp != null){
			//将字节数组转换为ImageView可调用的Bitmap对象  
			Bitmap myBitmap = BitmapFactory.decodeByteArray(temp, 0, temp.length);  
			return myBitmap;
		}else{ 
			return null;
		}
	}

	/**
	 * Pairs a file path with its decoded bitmap, in the form carried in the list that
	 * ImageCallBack receives.
	 */
	public static class PictureAddBean {
		private String path;
		private Bitmap bit;

		public String getPath() {
			return path;
		}

		public void setPath(String path) {
			this.path = path;
		}

		public Bitmap getBit() {
			return bit;
		}

		public void setBit(Bitmap bit) {
			this.bit = bit;
		}
	}

	public static interface ImageCallBack{
		public void ImageClick(int length, ImageView imageView, Bitmap tempBit, ArrayList<PictureAddBean> bitmaps);
	}
}
