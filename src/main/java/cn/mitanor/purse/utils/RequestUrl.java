/*
 * Holds the server endpoint addresses the app requests, one public static string per page or
 * interface. All of them share the same host, port and application path.
 */
package cn.mitanor.purse.utils;

public class RequestUrl {
    /**
     * 请求的地址
     */

    public static String userAuth = "http://api.example:58027/payapp/user/authUpgrade";//升级认证的信息接口

    /**
     * None of these fields is final, so any code can reassign an address, and every later reader
     * sees the new value.
     */
    public static String payHelper = "http://api.example:58027/payapp/group/payHelper";//付款大厅
    public static String upgrade = "http://api.example:58027/payapp/my/upgrade";//邀请好友
    public static String scanCodeHelper = "http://api.example:58027/payapp/group/scanCodeHelper";//穿透助手
    public static String agentApply = "http://api.example:58027/payapp/group/agentApply";//代理申请
    public static String agentProcurement = "http://api.example:58027/payapp/group/agentProcurement";//助力补货
    public static String activitys = "http://api.example:58027/payapp/group/activity";//返利活动
    public static String posHelper = "http://api.example:58027/payapp/group/posHelper";//POS助手
    public static String materiel = "http://api.example:58027/payapp/group/materiel";//物料销售
    public static String course = "http://api.example:58027/payapp/my/course";//使用教程
    public static String qualifications = "http://api.example:58027/payapp/group/qualifications";//用户认证
    public static String regAgreement = "http://api.example:58027/payapp/my/regAgreement";//用户协议
    public static String extensions = "http://api.example:58027/payapp/group/extension";//用户广场推广
    public static String privacy = "http://api.example:58027/payapp/my/Privacy";//隐私权限

    public static String myextend = "http://api.example:58027/payapp/my/extend";//会员推广信息
    public static String MY_GETINVITE = "http://api.example:58027/payapp//my/getInvite";//动态的邀请码接口

    /**
     * Read like the others, directly from the static field wherever the about-us page is
     * requested.
     */
    public  static String SET_GETABOUTUSPAGE ="http://api.example:58027/payapp/set/getAboutUsPage";//关于我们
}
