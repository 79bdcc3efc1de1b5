package cn.mitanor.purse.ui.Fragment.my.web;

/**
 * The Alipay pay page (extra "url"): the same page screen as the WeChat one.
 */
public class WebZhiFuBaoActivity extends WebWeiXinActivity {
}
