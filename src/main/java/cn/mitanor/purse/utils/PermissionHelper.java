/*
 * Requests a runtime permission when it is not yet granted, and only on Android 6.0 (API 23) and
 * later, where runtime permissions exist.
 */
package cn.mitanor.purse.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionHelper {

	/**
	 * Request code sent with every request, so onRequestPermissionsResult can recognize the
	 * answer; it is not final.
	 */
	public static int PERMISSION_CODE=110;
	
	
	/**
	 * The context must be an AppCompatActivity, or the cast below throws ClassCastException.
	 */
	public void isHavePM(Context contexteg,String permissiontext) {
		
		//运行时权限只在android6.0以上需要申请
		if (isversion()) {
			//判断是否已有该权限
			if (ContextCompat.checkSelfPermission(contexteg, permissiontext) != PackageManager.PERMISSION_GRANTED) {
				//如果没有授予权限就请求权限
				ActivityCompat.requestPermissions((AppCompatActivity)contexteg, new String[]{permissiontext}, PERMISSION_CODE);
			}
		}
	}
			
	/**
	 * Only permissiontext is checked, but the whole permissiont array is requested when it is
	 * missing.
	 */
	public void isHavePM(Context contexteg,String permissiontext,String[] permissiont) {
		
		//运行时权限只在android6.0以上需要申请
		if (isversion()) {
			//判断是否已有该权限
			if (ContextCompat.checkSelfPermission(contexteg, permissiontext) != PackageManager.PERMISSION_GRANTED) {
				//如果没有授予权限就请求权限
				ActivityCompat.requestPermissions((AppCompatActivity)contexteg, permissiont, PERMISSION_CODE);
			}
		}
	}
	
	
	public boolean isversion(){
		// 是否为android6.0及以上
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			return true;
		}else{
			return false;
		}
	}
	
}
