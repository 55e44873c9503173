/*
 * Declares the shop server's endpoints as a Retrofit interface. ApiAdapter.create builds an
 * implementation that sends each call to HostConfig.HOST plus the relative path in its @POST, with
 * Gson writing the Request as the JSON body. Gson reads each reply as the full generic type
 * declared here, so the ObjModeBean type argument decides how its generic content is built. Every
 * method returns an unstarted Call: nothing is sent until the caller runs execute or enqueue, and
 * enqueue delivers its callback on the main thread through ApiAdapter's executor. A Call runs only
 * once; clone it to send again.
 */
package com.belvavik.gs.util.api;

import com.belvavik.gs.bean.AboutCenterResponseBean;
import com.belvavik.gs.bean.AchieveBean;
import com.belvavik.gs.bean.AddShopCarBean;
import com.belvavik.gs.bean.AddressBean;
import com.belvavik.gs.bean.BackBankCardBean;
import com.belvavik.gs.bean.BannerBean;
import com.belvavik.gs.bean.BrandBean;
import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.bean.CommentList;
import com.belvavik.gs.bean.ExpressageBean;
import com.belvavik.gs.bean.FileUpload;
import com.belvavik.gs.bean.GoodsCategoryBean;
import com.belvavik.gs.bean.GoodsListBean;
import com.belvavik.gs.bean.HelpBean;
import com.belvavik.gs.bean.HelpResponseBean;
import com.belvavik.gs.bean.HomeGoodsDataBean;
import com.belvavik.gs.bean.HomeRecomBean;
import com.belvavik.gs.bean.HomeRecomCategory;
import com.belvavik.gs.bean.HomeTitle;
import com.belvavik.gs.bean.HotGoodsDetails;
import com.belvavik.gs.bean.HotListBean;
import com.belvavik.gs.bean.IntegralBean;
import com.belvavik.gs.bean.InvoiceBean;
import com.belvavik.gs.bean.NewsCategoryListBean;
import com.belvavik.gs.bean.NewsContentBean;
import com.belvavik.gs.bean.NewsListBean;
import com.belvavik.gs.bean.OrderResult;
import com.belvavik.gs.bean.PingBean;
import com.belvavik.gs.bean.QrBean;
import com.belvavik.gs.bean.RedNoticeBean;
import com.belvavik.gs.bean.RedPageBean;
import com.belvavik.gs.bean.RefundInfo;
import com.belvavik.gs.bean.RefundRecordList;
import com.belvavik.gs.bean.ResponseCreateOrderBean;
import com.belvavik.gs.bean.SearchBean;
import com.belvavik.gs.bean.ShareInfo;
import com.belvavik.gs.bean.SharesPoint;
import com.belvavik.gs.bean.ShoppGroupBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.bean.StoreBean;
import com.belvavik.gs.bean.SugtypeBean;
import com.belvavik.gs.bean.TradeRecordBean;
import com.belvavik.gs.bean.WalletBean;
import com.belvavik.gs.bean.WrapList;
import com.belvavik.gs.bean.goods.JoinTeamListBean;
import com.belvavik.gs.bean.goods.RushGoodsListBean;
import com.belvavik.gs.bean.order.OrderBean;
import com.belvavik.gs.bean.order.OrderDetailBean;
import com.belvavik.gs.util.bank.BankModel;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The shop server's calls: each is a POST to a path named as the method, with the Request as its
 * JSON body (uploads: one multipart file part).
 */
public interface ApiManager {
    /**
     * Paths have no leading slash, so Retrofit resolves them under the base URL's path rather than
     * at the host root; this needs a base URL that ends in a slash.
     */
    @POST("aboutCenter")
    Call<ObjModeBean<AboutCenterResponseBean>> aboutCenter(@Body Request request);

    @POST("achieveList")
    Call<ObjModeBean<AchieveBean>> achieveList(@Body Request request);

    /**
     * Raw ObjModeBean: any generic content of the reply gets no declared type, so Gson builds it
     * with its default maps, lists, strings and numbers.
     */
    @POST("add_address")
    Call<ObjModeBean> add_address(@Body Request request);

    @POST("addBank")
    Call<ObjModeBean> addBank(@Body Request request);

    /**
     * Object as the type argument reads the generic content the same way as the raw form, through
     * Gson's default object mapping.
     */
    @POST("addressDel")
    Call<ObjModeBean<Object>> addressDel(@Body Request request);

    /**
     * Retrofit passes the full List<AddressBean> type to Gson, so each element is built as an
     * AddressBean rather than a map.
     */
    @POST("addresslist")
    Call<ObjModeBean<List<AddressBean>>> addresslist(@Body Request request);

    @POST("addSuggest")
    Call<ObjModeBean> addSuggest(@Body Request request);

    @POST("applyPartner")
    Call<ObjModeBean> applyPartner(@Body Request request);

    @POST("applyTax")
    Call<ObjModeBean<Object>> applyTax(@Body Request request);

    /**
     * Replies in the same List<BannerBean> shape as getBanner.
     */
    @POST("bannerBrandList")
    Call<ObjModeBean<List<BannerBean>>> bannerBrandList(@Body Request request);

    @POST("brandHomeGoodsList")
    Call<ObjModeBean<List<PingBean>>> brandHomeGoodsList(@Body Request request);

    @POST("cancelOrder")
    Call<ObjModeBean> cancelOrder(@Body Request request);

    @POST("cashToBank")
    Call<ObjModeBean> cashToBank(@Body Request request);

    @POST("catalog")
    Call<ObjModeBean<List<HomeRecomCategory>>> catalog(@Body Request request);

    @POST("catalogBrandHomeList")
    Call<ObjModeBean<List<GoodsCategoryBean>>> catalogBrandHomeList(@Body Request request);

    /**
     * Wrapped in WrapList, while catalogBrandHomeList replies with a bare list, so the two reply
     * shapes can't be read with one type.
     */
    @POST("catalogBrandList")
    Call<ObjModeBean<WrapList<GoodsCategoryBean>>> catalogBrandList(@Body Request request);

    @POST("change_login")
    Call<ObjModeBean> change_login(@Body Request request);

    @POST("change_trade_pswd")
    Call<ObjModeBean> change_trade_pswd(@Body Request request);

    /**
     * The generic content is read as a String; a JSON object in that place would fail to parse.
     */
    @POST("changeInfo")
    Call<ObjModeBean<String>> changeInfo(@Body Request request);

    @POST("chooseAllGoods")
    Call<ObjModeBean> chooseAllGoods(@Body Request request);

    @POST("chooseGoods")
    Call<ObjModeBean> chooseGoods(@Body Request request);

    @POST("comment")
    Call<ObjModeBean> comment(@Body Request request);

    @POST("commentList")
    Call<ObjModeBean<CommentList>> commentList(@Body Request request);

    @POST("confirmOrderRecive")
    Call<ObjModeBean> confirmOrderRecive(@Body Request request);

    /**
     * Each order attempt is one Call; to resend after a failure, use clone() or a new call, since
     * a Call that has run can't run again.
     */
    @POST("createOrder")
    Call<ObjModeBean<ResponseCreateOrderBean>> createOrder(@Body Request request);

    @POST("delBucket")
    Call<ObjModeBean> delBucket(@Body Request request);

    @POST("delCollect")
    Call<ObjModeBean> delCollect(@Body Request request);

    @POST("deleteBank")
    Call<ObjModeBean> deleteBank(@Body Request request);

    @POST("doCollect")
    Call<ObjModeBean<HotGoodsDetails>> doCollect(@Body Request request);

    @POST("forget")
    Call<ObjModeBean> forget(@Body Request request);

    /**
     * Same CodeBean reply shape as sendcashcode.
     */
    @POST("getAuthCode")
    Call<ObjModeBean<CodeBean>> getAuthCode(@Body Request request);

    @POST("getBank")
    Call<ObjModeBean<List<BackBankCardBean>>> getBank(@Body Request request);

    @POST("getBanner")
    Call<ObjModeBean<List<BannerBean>>> getBanner(@Body Request request);

    @POST("getBrandlist")
    Call<ObjModeBean<WrapList<GoodsCategoryBean>>> getBrandlist(@Body Request request);

    @POST("getBucketList")
    Call<ObjModeBean<ShoppGroupBean>> getBucketList(@Body Request request);

    /**
     * Same ExpressageBean reply as getExpressageById, which differs only in path.
     */
    @POST("getExpressage")
    Call<ObjModeBean<ExpressageBean>> getExpressage(@Body Request request);

    @POST("getExpressageById")
    Call<ObjModeBean<ExpressageBean>> getExpressageById(@Body Request request);

    @POST("getFollowShopList")
    Call<ObjModeBean<List<BrandBean>>> getFollowShopList(@Body Request request);

    /**
     * Replies in the same HotGoodsDetails shape as doCollect.
     */
    @POST("getGoodsDetails")
    Call<ObjModeBean<HotGoodsDetails>> getGoodsDetails(@Body Request request);

    /**
     * getVipHot, hotList and jiCaiList reply in this same HotListBean shape, so one reading path
     * fits all four.
     */
    @POST("getGoodsList")
    Call<ObjModeBean<HotListBean>> getGoodsList(@Body Request request);

    @POST("getInvoiceInfo")
    Call<ObjModeBean<InvoiceBean>> getInvoiceInfo(@Body Request request);

    @POST("getInvoiceList")
    Call<ObjModeBean<List<InvoiceBean>>> getInvoiceList(@Body Request request);

    @POST("getInvoiceOrdInfo")
    Call<ObjModeBean<InvoiceBean>> getInvoiceOrdInfo(@Body Request request);

    @POST("getInvoiceOrdList")
    Call<ObjModeBean<List<InvoiceBean>>> getInvoiceOrdList(@Body Request request);

    @POST("getJifenShareInfo")
    Call<ObjModeBean<ShareInfo>> getJifenShareInfo(@Body Request request);

    @POST("getJoinTeamList")
    Call<ObjModeBean<JoinTeamListBean>> getJoinTeamList(@Body Request request);

    /**
     * Typed OrderResult, while getPayInfoByIntegral leaves its content as Object.
     */
    @POST("getPayInfo")
    Call<ObjModeBean<OrderResult>> getPayInfo(@Body Request request);

    @POST("getPayInfoByIntegral")
    Call<ObjModeBean<Object>> getPayInfoByIntegral(@Body Request request);

    /**
     * Same SearchBean reply shape as search.
     */
    @POST("getRecommendList")
    Call<ObjModeBean<SearchBean>> getRecommendList(@Body Request request);

    /**
     * A WrapList of records, read the same way as the other WrapList replies.
     */
    @POST("getRefundRecordList")
    Call<ObjModeBean<WrapList<RefundRecordList>>> getRefundRecordList(@Body Request request);

    @POST("getRushGoodsList")
    Call<ObjModeBean<RushGoodsListBean>> getRushGoodsList(@Body Request request);

    @POST("getShops")
    Call<ObjModeBean<List<StoreBean>>> getShops(@Body Request request);

    @POST("getVipHot")
    Call<ObjModeBean<HotListBean>> getVipHot(@Body Request request);

    @POST("getZhList")
    Call<ObjModeBean<List<BankModel>>> getZhList(@Body Request request);

    @POST("goodsCategory")
    Call<ObjModeBean<WrapList<GoodsCategoryBean>>> goodsCategory(@Body Request request);

    @POST("help_center")
    Call<ObjModeBean<List<HelpBean>>> help_center(@Body Request request);

    @POST("helpContent")
    Call<ObjModeBean<HelpResponseBean>> helpContent(@Body Request request);

    @POST("hotList")
    Call<ObjModeBean<HotListBean>> hotList(@Body Request request);

    /**
     * login and regis reply with the same SignInfo shape.
     */
    @POST("info")
    Call<ObjModeBean<SignInfo>> info(@Body Request request);

    @POST("invoiceDel")
    Call<ObjModeBean<Object>> invoiceDel(@Body Request request);

    @POST("invoiceSave")
    Call<ObjModeBean<Object>> invoiceSave(@Body Request request);

    @POST("jiCaiList")
    Call<ObjModeBean<HotListBean>> jiCaiList(@Body Request request);

    @POST("jifenGoldQrCode")
    Call<ObjModeBean<QrBean>> jifenGoldQrCode(@Body Request request);

    @POST("judge_phone")
    Call<ObjModeBean> judge_phone(@Body Request request);

    @POST("login")
    Call<ObjModeBean<SignInfo>> login(@Body Request request);

    @POST("mycollect")
    Call<ObjModeBean<List<GoodsListBean>>> mycollect(@Body Request request);

    @POST("open_acount")
    Call<ObjModeBean> open_acount(@Body Request request);

    @POST("operBucket")
    Call<ObjModeBean<AddShopCarBean>> operBucket(@Body Request request);

    @POST("payLancall")
    Call<ObjModeBean<Object>> payLancall(@Body Request request);

    @POST("points_list")
    Call<ObjModeBean<SharesPoint>> points_list(@Body Request request);

    @POST("queryHomeData")
    Call<ObjModeBean<HomeGoodsDataBean>> queryHomeData(@Body Request request);

    @POST("queryHomeDataThree")
    Call<ObjModeBean<List<GoodsListBean>>> queryHomeDataThree(@Body Request request);

    @POST("queryHomePageTitle")
    Call<ObjModeBean<List<HomeTitle>>> queryHomePageTitle(@Body Request request);

    @POST("queryHomeRecom")
    Call<ObjModeBean<HomeRecomBean>> queryHomeRecom(@Body Request request);

    @POST("queryNewsCategory")
    Call<ObjModeBean<List<NewsCategoryListBean>>> queryNewsCategory(@Body Request request);

    @POST("queryNewsContent")
    Call<ObjModeBean<NewsContentBean>> queryNewsContent(@Body Request request);

    @POST("queryNewsList")
    Call<ObjModeBean<List<NewsListBean>>> queryNewsList(@Body Request request);

    /**
     * Same OrderDetailBean reply shape as queryOrderDetailByWaitPay, which differs only in path.
     */
    @POST("queryOrderDetail")
    Call<ObjModeBean<OrderDetailBean>> queryOrderDetail(@Body Request request);

    @POST("queryOrderDetailByWaitPay")
    Call<ObjModeBean<OrderDetailBean>> queryOrderDetailByWaitPay(@Body Request request);

    @POST("queryOrderList")
    Call<ObjModeBean<WrapList<OrderBean>>> queryOrderList(@Body Request request);

    @POST("red_notice")
    Call<ObjModeBean<List<RedNoticeBean>>> red_notice(@Body Request request);

    /**
     * The reply's content is left as Object, so only the envelope of ObjModeBean carries typed
     * fields.
     */
    @POST("refundApply")
    Call<ObjModeBean<Object>> refundApply(@Body Request request);

    /**
     * Reads one record as RefundInfo, the type ServiceActivity casts its reply data to.
     */
    @POST("refundInfo")
    Call<ObjModeBean<RefundInfo>> refundInfo(@Body Request request);

    @POST("regis")
    Call<ObjModeBean<SignInfo>> regis(@Body Request request);

    @POST("requestIntegralList")
    Call<ObjModeBean<IntegralBean>> requestIntegralList(@Body Request request);

    @POST("saveInfo")
    Call<ObjModeBean> saveInfo(@Body Request request);

    @POST("search")
    Call<ObjModeBean<SearchBean>> search(@Body Request request);

    @POST("selectBank")
    Call<ObjModeBean> selectBank(@Body Request request);

    @POST("sendcashcode")
    Call<ObjModeBean<CodeBean>> sendcashcode(@Body Request request);

    @POST("sendredpacakge")
    Call<ObjModeBean<RedPageBean>> sendredpacakge(@Body Request request);

    @POST("setPwTx")
    Call<ObjModeBean> setPwTx(@Body Request request);

    @POST("shopInfo")
    Call<ObjModeBean<StoreBean>> shopInfo(@Body Request request);

    @POST("sugtypes")
    Call<ObjModeBean<List<SugtypeBean>>> sugtypes(@Body Request request);

    @POST("trade_record")
    Call<ObjModeBean<TradeRecordBean>> trade_record(@Body Request request);

    @POST("updMakTx")
    Call<ObjModeBean> updMakTx(@Body Request request);

    @Multipart
    @POST("upImg")
    Call<ObjModeBean<FileUpload>> upImg(@Part MultipartBody.Part file);

    /**
     * The same one-part form as upImg, but the reply content is read as a String.
     */
    @Multipart
    @POST("upload")
    Call<ObjModeBean<String>> upload(@Part MultipartBody.Part file);

    /**
     * Reads the content as WalletBean.
     */
    @POST("wallet_2_list")
    Call<ObjModeBean<WalletBean>> wallet_2_list(@Body Request request);
}
