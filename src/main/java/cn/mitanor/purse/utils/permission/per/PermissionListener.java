/*
 * AndPermission calls these only when its activity implements this interface, checked with
 * instanceof.
 */
package cn.mitanor.purse.utils.permission.per;

import java.util.List;

/**
 * 权限申请结果
 */
public interface PermissionListener {

    void onSucceed(int requestCode, List<String> grantPermissions);

    void onFailed(int requestCode, List<String> deniedPermissions);
}
