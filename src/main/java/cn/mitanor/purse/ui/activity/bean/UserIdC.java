/*
 * Process-wide static holder for one user id string, null until some code assigns it.
 */
package cn.mitanor.purse.ui.activity.bean;

public class UserIdC {
    //在线状态userId
    public static String USERID;
}
