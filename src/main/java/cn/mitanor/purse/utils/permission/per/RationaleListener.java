/*
 * Gets the request code and a Rationale; calling resume or cancel continues the flow.
 */
package cn.mitanor.purse.utils.permission.per;

/**
 * 用户曾拒绝过权限时回调, 由调用方决定是否说明原因后继续
 */
public interface RationaleListener {

    void showRequestPermissionRationale(int requestCode, Rationale rationale);
}
