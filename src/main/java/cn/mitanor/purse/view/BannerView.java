/*
 * Screen contract returning a String-keyed map and receiving a BannerModel.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.banner.BannerModel;

import java.util.Map;

public interface BannerView extends MvpView {

    Map<String, Object> banner();

    void getbanner(BannerModel model);
}
