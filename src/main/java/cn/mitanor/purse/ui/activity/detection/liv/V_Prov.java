/*
 * Declares success and failure callbacks for verify, faceidverify and grade; two of the failure
 * callbacks also carry an int code.
 */
package cn.mitanor.purse.ui.activity.detection.liv;

public interface V_Prov {
    void verify_success(String obj);//成功
    void verify_fail(int code,String msg);//失败

    void faceidverify_success(String obj);//成功
    void faceidverify_fail(String msg);//失败

    void grade_success(String obj);//成功
    void grade_fail(int code,String msg);//失败

}
