/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit builds the implementation,
 * and each method sends a POST to its relative path and parses the response into the named model
 * type. Every method takes its parameters as a @QueryMap, so the map's entries are encoded into
 * the URL query string rather than sent as a form or JSON body, and Retrofit rejects a null key or
 * null value with an IllegalArgumentException. Each method returns an rx.Observable, so the
 * Retrofit instance must be built with an RxJava 1 call adapter. These Observables are cold:
 * nothing is sent until a subscriber attaches, and each subscription sends its own request. Some
 * paths are bound more than once with different response types (credit/list, set/softwareShare),
 * and some response types serve several paths, such as GetRateModle for both rate calls and
 * UserUpgradeModel for the upgrade list and both payment calls. The interface keeps no state, so
 * methods can be called in any order.
 */
package cn.mitanor.purse.api;

import cn.mitanor.purse.model.addCard.AddCardModle;
import cn.mitanor.purse.model.agent.MyagentModel;
import cn.mitanor.purse.model.auth.ListSonBankModel;
import cn.mitanor.purse.model.auth.UserAuthModel;
import cn.mitanor.purse.model.authInfo.GetBankInfoModel;
import cn.mitanor.purse.model.authInfo.UpdateAuthInfoModel;
import cn.mitanor.purse.model.avatar.UploadAvatarModel;
import cn.mitanor.purse.model.banner.BannerModel;
import cn.mitanor.purse.model.card.CreditListsModel;
import cn.mitanor.purse.model.card.MyCardModel;
import cn.mitanor.purse.model.choose.OrderChoosePayModel;
import cn.mitanor.purse.model.choosePay.ChoosePayModel;
import cn.mitanor.purse.model.code.GetCodeModle;
import cn.mitanor.purse.model.conent.ConentModel;
import cn.mitanor.purse.model.copyeriting.CopywritingModel;
import cn.mitanor.purse.model.creditList.CreditListModel;
import cn.mitanor.purse.model.creditList.EditCardModel;
import cn.mitanor.purse.model.data.GetInitDataModel;
import cn.mitanor.purse.model.data.LoweratesModel;
import cn.mitanor.purse.model.deleteCard.DeleteCardModel;
import cn.mitanor.purse.model.extens.GetExtensionModel;
import cn.mitanor.purse.model.extension.ExtensionCodeModel;
import cn.mitanor.purse.model.getcode.GetPwdCodeModel;
import cn.mitanor.purse.model.login.GetLoginAdModel;
import cn.mitanor.purse.model.login.LoginModel;
import cn.mitanor.purse.model.mag.GetNoticeModel;
import cn.mitanor.purse.model.maincard.DoctorCardModel;
import cn.mitanor.purse.model.maincard.DoctorPayModel;
import cn.mitanor.purse.model.maincard.GetPriceModel;
import cn.mitanor.purse.model.maincard.MyCouponModel;
import cn.mitanor.purse.model.maincard.ZhiFuBaoWeiXinDoctorModel;
import cn.mitanor.purse.model.mainchannel.QueryChannelModel;
import cn.mitanor.purse.model.maintop.MainTopModel;
import cn.mitanor.purse.model.material.CopywritingMaterialModel;
import cn.mitanor.purse.model.mpos.QueryMposChannelModel;
import cn.mitanor.purse.model.pos.AddOrderModel;
import cn.mitanor.purse.model.pos.BindModel;
import cn.mitanor.purse.model.pos.MeChantModel;
import cn.mitanor.purse.model.proFit.NewProFitModel;
import cn.mitanor.purse.model.problems.ProblemsSubmitModel;
import cn.mitanor.purse.model.problems.ServiceProblemsModel;
import cn.mitanor.purse.model.promote.GetPromoteModel;
import cn.mitanor.purse.model.redirect.RedirectUrlModel;
import cn.mitanor.purse.model.regist.RegistModel;
import cn.mitanor.purse.model.resetPwd.ResetPwdModel;
import cn.mitanor.purse.model.resetphone.ResetEncryptedPhoneModel;
import cn.mitanor.purse.model.reta.GetRateModle;
import cn.mitanor.purse.model.service.ServiceManagersModel;
import cn.mitanor.purse.model.setd.GetTheSeparationModel;
import cn.mitanor.purse.model.share.ShareMModel;
import cn.mitanor.purse.model.softshare.GetsoftwareShareModel;
import cn.mitanor.purse.model.tRecord.TransactionRecordModel;
import cn.mitanor.purse.model.todayprofit.TodayProfitModel;
import cn.mitanor.purse.model.upgrade.UserUpgradeModel;
import cn.mitanor.purse.model.user.GetUserRefereeModel;
import cn.mitanor.purse.model.verify.GetVerifyCodeModel;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 请求的一些api
 *
 * */
public interface MRRApi  {
    /**
     * 广告
     * @param map
     * @return
     */
    @POST("banner/getBanner")
    Observable<BannerModel> banner(@QueryMap Map<String, Object> map);

    /**
     * 动态标题
     * @param map
     * @return
     */
    @POST("banner/getTitle")
    Observable<MainTopModel> getMainTop(@QueryMap Map<String, Object> map);

    /**
     * 获取初始化数据接口
     * @param map
     * @return
     */
    @POST("init/getInitData")
    Observable<GetInitDataModel> getInitData(@QueryMap Map<String, Object> map);
    /**
     * 费率设置
     * @param map
     * @return
     */
    @POST("init/lowerates")
    Observable<LoweratesModel> lowerates(@QueryMap Map<String, Object> map);

    /**
     * 注册
     * @param map
     * @return
     */
    @POST("client/regist")
    Observable<RegistModel> regist(@QueryMap Map<String, Object> map);

    /**
     * 获取注册验证码
     * @param map
     * @return
     */
    @POST("client/getCode")
    Observable<GetCodeModle> getCode(@QueryMap Map<String, Object> map);

    /**
     * 重置密码
     * @param map
     * @return
     */
    @POST("client/resetPwd")
    Observable<ResetPwdModel> resetPwd(@QueryMap Map<String, Object> map);

    /**
     * 登录
     * @param map
     * @return
     */
    @POST("client/login")
    Observable<LoginModel> login(@QueryMap Map<String, Object> map);
    /**
     * 获取 登录广告图片
     * @param map
     * @return
     */
    @POST("init/getLoginAd")
    Observable<GetLoginAdModel> getLoginAd(@QueryMap Map<String, Object> map);

    /**
     * 获取渠道费率接口
     * @param map
     * @return
     */
    @POST("user/getRateMode")
    Observable<GetRateModle> getRateMode(@QueryMap Map<String, Object> map);
    /**
     * 获取费率接口
     * @param map
     * @return
     */
    @POST("my/scales")
    Observable<GetRateModle> getRateScales(@QueryMap Map<String, Object> map);

    /**
     * 获取推荐人接口
     * @param map
     * @return
     */
    @POST("user/getUserReferee")
    Observable<GetUserRefereeModel> getUserReferee(@QueryMap Map<String, Object> map);

    /**
     * 更新实名认证信息接口
     * @param map
     * @return
     */
    @POST("auth/updateAuthInfo")
    Observable<UpdateAuthInfoModel> updateAuthInfo(@QueryMap Map<String, Object> map);

    /**
     * 获取实名验证展示接口
     * @param map
     * @return
     */
    @POST("auth/getBankInfo")
    Observable<GetBankInfoModel> getBankInfo(@QueryMap Map<String, Object> map);

    /**
     * 获取子银行接口
     * @param map
     * @return
     */
    @POST("auth/listSonBank")
    Observable<ListSonBankModel> listSonBank(@QueryMap Map<String, Object> map);

    /**
     * 添加卡接口
     * @param map
     * @return
     */
    @POST("credit/addCard")
    Observable<AddCardModle> addCard(@QueryMap Map<String, Object> map);
    /**
     * 编辑卡接口
     * @param map
     * @return
     */
    @POST("credit/editCard")
    Observable<EditCardModel> editCard(@QueryMap Map<String, Object> map);

    /**
     * 移出卡接口
     * @param map
     * @return
     */
    @POST("credit/deleteCard")
    Observable<DeleteCardModel> deleteCard(@QueryMap Map<String, Object> map);

    /**
     * 卡列表接口
     * @param map
     * @return
     */
    @POST("credit/list")
    Observable<CreditListModel> credit(@QueryMap Map<String, Object> map);
    /**
     * Posts to the same credit/list path as credit above, but parses the response into
     * CreditListsModel instead of CreditListModel. The caller picks the model shape it needs by
     * choosing the method. The two methods share no cache or result, so calling both sends two
     * separate requests. The map passed here follows the same query-string encoding and null rules
     * as every other method in this interface.
     */
    @POST("credit/list")
    Observable<CreditListsModel> creditLists(@QueryMap Map<String, Object> map);

    /**
     * 常见问题接口
     * @param map
     * @return
     */
    @POST("service/problems")
    Observable<ServiceProblemsModel> problems(@QueryMap Map<String, Object> map);

    /**
     * 代理商推广接口
     * @param map
     * @return
     */
    @POST("my/agent")
    Observable<MyagentModel> Myagent(@QueryMap Map<String, Object> map);
    /**
     * 交易记录
     * @param map
     * @return
     */
    @POST("o/lO")
    Observable<TransactionRecordModel> tRecord(@QueryMap Map<String, Object> map);

    /**
     * 文案
     * @param map
     * @return
     */
    @POST("Copywriting/marketing")
    Observable<CopywritingModel> Copywriting(@QueryMap Map<String, Object> map);
    /**
     * 素材
     * @param map
     * @return
     */
    @POST("Copywriting/material")
    Observable<CopywritingMaterialModel> CopywritingMaterial(@QueryMap Map<String, Object> map);

    /**
     * 用户升级列表
     * @param map
     * @return
     */
    @POST("userUpgrade/myList")
    Observable<UserUpgradeModel> userUpgrade(@QueryMap Map<String, Object> map);

    /**
     * 今日收益接口
     * @param map
     * @return
     */
    @POST("my/todayprofit")
    Observable<TodayProfitModel> todayprofit(@QueryMap Map<String, Object> map);

    /**
     * 收益
     * @param map
     * @return
     */
    @POST("my/profit")
    Observable<NewProFitModel> profit(@QueryMap Map<String, Object> map);

    /**
     * 添加用户反馈接口
     * @param map
     * @return
     */
    @POST("my/problems")
    Observable<ProblemsSubmitModel> problemsSubmit(@QueryMap Map<String, Object> map);

    /**
     * 获取业务经理接口
     * @param map
     * @return
     */
    @POST("service/managers")
    Observable<ServiceManagersModel> managers(@QueryMap Map<String, Object> map);

    /**
     * 获取改绑资料接口
     * @param map
     * @return
     */
    @POST("client/resetEncryptedPhone")
    Observable<ResetEncryptedPhoneModel> resetEncryptedPhone(@QueryMap Map<String, Object> map);

    /**
     * 获取分成接口
     * @param map
     * @return
     */
    @POST("client/getTheSeparation")
    Observable<GetTheSeparationModel> getTheSeparation(@QueryMap Map<String, Object> map);

    /**
     * 分成是否开通
     * @param map
     * @return
     */
    @POST("client/openTheSeparation")
    Observable<GetTheSeparationModel> openTheSeparation(@QueryMap Map<String, Object> map);

    /**
     * 获取扩展码接口
     * @param map
     * @return
     */
    @POST("set/mEQI")
    Observable<ExtensionCodeModel> mEQI(@QueryMap Map<String, Object> map);

    /**
     * 获取查询分润接口
     * @param map
     * @return
     */
    @POST("set/softwareShare")
    Observable<GetsoftwareShareModel> getsoftwareShare(@QueryMap Map<String, Object> map);

    /**
     * 获取推广信息接口
     * @param map
     * @return
     */
    @POST("extens/getExtension")
    Observable<GetExtensionModel> getExtension(@QueryMap Map<String, Object> map);
    /**
     * 获取软件推广接口
     * @param map
     * @return
     */
    @POST("extens/getPromote")
    Observable<GetPromoteModel> getPromote(@QueryMap Map<String, Object> map);

    /**
     * 修改是否显示短信接口
     * @param map
     * @return
     */
    @POST("kysorder/getSms")
    Observable<GetPriceModel> getSms(@QueryMap Map<String, Object> map);
    /**
     * 短信费用
     * @param map
     * @return
     */
    @POST("kysorder/price")
    Observable<GetPriceModel> price(@QueryMap Map<String, Object> map);

    /**
     * 通知公告列表接口
     * @param map
     * @return
     */
    @POST("notice/getNotice")
    Observable<GetNoticeModel> getNotice(@QueryMap Map<String, Object> map);
    /**
     * 通知公告内容接口
     * @param map
     * @return
     */
    @POST("notice/getconent")
    Observable<ConentModel> notice(@QueryMap Map<String, Object> map);

    /**
     * 获取验证码接口
     * @param map
     * @return
     */
    @POST("client/getPwdCode")
    Observable<GetPwdCodeModel> getPwdCode(@QueryMap Map<String, Object> map);

    /**
     * 提交图片接口
     * @param map
     * @return
     */
    @POST("portrait/uploadAvatar")
    Observable<UploadAvatarModel> uploadAvatar(@QueryMap Map<String, Object> map);
    /**
     *获取认证渠道
     * @param map
     * @return
     */
    @POST("channel/queryChannel")
    Observable<QueryChannelModel> queryChannel(@QueryMap Map<String, Object> map);
    /**
     *获取选择渠道
     * @param map
     * @return
     */
    @POST("channel/details")
    Observable<ChoosePayModel> choosePay(@QueryMap Map<String, Object> map);
    /**
     *获取地址
     * @param map
     * @return
     */
    @POST("kayou/cardransom/redirecturl")
    Observable<RedirectUrlModel> redirecturl(@QueryMap Map<String, Object> map);

    /**
     *我的团队获取数据
     * @param map
     * @return
     */
    @POST("my/mechant")
    Observable<MeChantModel> mechant(@QueryMap Map<String, Object> map);
    /**
     *查询mPos激活通道
     * @param map
     * @return
     */
    @POST("channel/queryMposChannel")
    Observable<QueryMposChannelModel> queryMposChannel(@QueryMap Map<String, Object> map);
    /**
     * 添加订单
     * @param map
     * @return
     */

    @POST("order/addOrder")
    Observable<AddOrderModel> addOrder(@QueryMap Map<String, Object> map);
    /**
     * 点击选择通道
     * @param map
     * @return
     */

    @POST("order/choosePay")
    Observable<OrderChoosePayModel> OrderChoosePay(@QueryMap Map<String, Object> map);

    /**
     * mPos绑定
     * @param map
     * @return
     */

    @POST("mpos/bind")
    Observable<BindModel> bind(@QueryMap Map<String, Object> map);

    /**
     * 获取mPos设备
     * @param map
     * @return
     */

    @POST("mpos/getDevice")
    Observable<QueryMposChannelModel> getDevice(@QueryMap Map<String, Object> map);

    /**
     * 获取认证资料
     * @param map
     * @return
     */

    @POST("auth/myCard")
    Observable<MyCardModel> myCard(@QueryMap Map<String, Object> map);
    /**
     * 验证验证码
     * @param map
     * @return
     */

    @POST("verify/getVerifyCode")
    Observable<GetVerifyCodeModel> getVerifyCode(@QueryMap Map<String, Object> map);
    /**
     * 用户认证升级
     * @param map
     * @return
     */

    @POST("user/authUpgrade")
    Observable<UserAuthModel> auth(@QueryMap Map<String, Object> map);
    /**
     * 分享码数据
     * @param map
     * @return
     */

    @POST("set/softwareShare")
    Observable<ShareMModel> softwareShare(@QueryMap Map<String, Object> map);
    /**
     * 合作方Logo
     * @param map
     * @return
     */

    @POST("Copywriting/getPartnerLogo")
    Observable<LoginModel> getPartnerLogo(@QueryMap Map<String, Object> map);

    /**
     * 获取优惠券列表
     * @param map
     * @return
     */

    @POST("doctorCard/myCoupon")
    Observable<MyCouponModel> myCoupon(@QueryMap Map<String, Object> map);
    /**
     * 医生签约刷卡通道选择
     * @param map
     * @return
     */

    @POST("kysorder/doctorPay")
    Observable<DoctorPayModel> doctorPay(@QueryMap Map<String, Object> map);
    /**
     * 微信支付
     * @param map
     * @return
     */

    @POST("WXPay/weixin")
    Observable<UserUpgradeModel> weixin(@QueryMap Map<String, Object> map);
    /**
     * 支付宝支付
     * @param map
     * @return
     */

    @POST("WXPay/zhifubao")
    Observable<UserUpgradeModel> zhifubao(@QueryMap Map<String, Object> map);

    /**
     * 医生签约 微信支付
     * @param map
     * @return
     */

    @POST("WXPay/weixinDoctor")
    Observable<ZhiFuBaoWeiXinDoctorModel> weixinDoctor(@QueryMap Map<String, Object> map);
    /**
     * 医生签约 支付宝支付
     * @param map
     * @return
     */

    @POST("WXPay/zhifubaoDoctor")
    Observable<ZhiFuBaoWeiXinDoctorModel> zhifubaoDoctor(@QueryMap Map<String, Object> map);

    /**
     * 医生签约卡历史记录
     * @param map
     * @return
     */
    @POST("doctorCard/history")
    Observable<DoctorCardModel> doctorCard(@QueryMap Map<String, Object> map);




}
