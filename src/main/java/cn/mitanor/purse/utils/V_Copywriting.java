/*
 * Callbacks a view receives when home page copy loads: a page of results, an ad image, or an error
 * for a page.
 */
package cn.mitanor.purse.utils;

import cn.mitanor.purse.model.copyeriting.InfoBean;

import java.util.List;

public interface V_Copywriting {
    //首页文案
    void showwriting_success(List<InfoBean> info, int pages);

    //拉取广告图
    void loadphoto(String ad);

    //首页文案失败
    void showwriting_fail(int pages, String info_error);

}
