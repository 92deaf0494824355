/*
 * Declares the app's HTTP endpoints for Retrofit, one request per method, each returning an RxJava
 * 1 Observable that emits a parsed response wrapper. Every path starts with a slash, so it
 * resolves against the host of the Retrofit base URL and drops any path the base URL carries.
 * Three wrapper shapes appear: BaseCallModel for a single value or none, BaseListCallModel for a
 * plain list, and BasePageCallModel for results requested with pageNum and pageSize. @Body objects
 * go through Retrofit's converter, @Field values are form-encoded, @Query values go in the URL,
 * and @Path values fill a placeholder in the path.
 */
package com.elbenia.cleanShoes.net;

import com.elbenia.cleanShoes.info.AddServer;
import com.elbenia.cleanShoes.info.AgreementBean;
import com.elbenia.cleanShoes.info.AreaInfo;
import com.elbenia.cleanShoes.info.BannerAdBean;
import com.elbenia.cleanShoes.info.BoxBean;
import com.elbenia.cleanShoes.info.DealRecordBean;
import com.elbenia.cleanShoes.info.DeviceBean;
import com.elbenia.cleanShoes.info.DeviceConfig;
import com.elbenia.cleanShoes.info.FaultType;
import com.elbenia.cleanShoes.info.GoodsBean;
import com.elbenia.cleanShoes.info.GoodsClassify;
import com.elbenia.cleanShoes.info.HelpInfo;
import com.elbenia.cleanShoes.info.LoginInfo;
import com.elbenia.cleanShoes.info.MainBodyBean;
import com.elbenia.cleanShoes.info.MessageInfo;
import com.elbenia.cleanShoes.info.MsgCode;
import com.elbenia.cleanShoes.info.MsgInfo;
import com.elbenia.cleanShoes.info.MsgRechargeRecordBean;
import com.elbenia.cleanShoes.info.MsgSendRecordBean;
import com.elbenia.cleanShoes.info.OpenBoxResult;
import com.elbenia.cleanShoes.info.OrderBean;
import com.elbenia.cleanShoes.info.OrderData;
import com.elbenia.cleanShoes.info.RechargeMoneyBean;
import com.elbenia.cleanShoes.info.RechargeResult;
import com.elbenia.cleanShoes.info.StaffBean;
import com.elbenia.cleanShoes.info.StaffDetailBean;
import com.elbenia.cleanShoes.info.UpdateBean;
import com.elbenia.cleanShoes.info.UploadInfo;
import com.elbenia.cleanShoes.info.WeChatPayBean;
import com.elbenia.cleanShoes.info.WithdrawRecordBean;
import com.elbenia.cleanShoes.info.WithdrawResultBean;
import com.elbenia.cleanShoes.mvp.request.AddServerBody;
import com.elbenia.cleanShoes.mvp.request.BindDeviceBody;
import com.elbenia.cleanShoes.mvp.request.BoxBody;
import com.elbenia.cleanShoes.mvp.request.BoxImgBody;
import com.elbenia.cleanShoes.mvp.request.BoxStateBody;
import com.elbenia.cleanShoes.mvp.request.ChangePwdBody;
import com.elbenia.cleanShoes.mvp.request.FaultBody;
import com.elbenia.cleanShoes.mvp.request.FaultReportBody;
import com.elbenia.cleanShoes.mvp.request.ForgetPwdBody;
import com.elbenia.cleanShoes.mvp.request.GainMainBody;
import com.elbenia.cleanShoes.mvp.request.GoodsBody;
import com.elbenia.cleanShoes.mvp.request.GoodsClassifyBody;
import com.elbenia.cleanShoes.mvp.request.LoginBody;
import com.elbenia.cleanShoes.mvp.request.OpenBoxBody;
import com.elbenia.cleanShoes.mvp.request.RechargeBody;
import com.elbenia.cleanShoes.mvp.request.RegisterBody;
import com.elbenia.cleanShoes.mvp.request.RemarkBody;
import com.elbenia.cleanShoes.mvp.request.StaffBody;
import com.elbenia.cleanShoes.mvp.request.StaffStateBody;
import com.elbenia.cleanShoes.mvp.request.WithdrawBody;
import com.elbenia.cleanShoes.net.oss.OssUploadInfo;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {

    // 获取验证码
    @GET("/api/app/getSms")
    Observable<BaseCallModel<MsgCode>> gainCode(@Query("nickName") String nickName, @Query("userName") String userName,
            @Query("smsType") int smsType);

    //获取主体
    @GET("/api/app/sms/getLoginPrincipal")
    Observable<BaseListCallModel<MainBodyBean>> getCodeLoginDevices(@Query("userName") String phone,
            @Query("smsCode") String smsCode, @Query("smsId") String smsId);

    //主体列表
    @GET("/api/app/deptList")
    Observable<BaseListCallModel<MainBodyBean>> getMainBody();

    //账号密码获取主体
    @POST("/api/app/username/getLoginPrincipal")
    Observable<BaseListCallModel<MainBodyBean>> getPwdLoginDevices(@Body GainMainBody body);

    //验证码登录
    @POST("/api/app/sms/login")
    Observable<BaseCallModel<LoginInfo>> loginWithCode(@Body LoginBody bean);

    //账号登录
    @POST("/api/app/username/login")
    Observable<BaseCallModel<LoginInfo>> loginWithPwd(@Body LoginBody bean);

    /**
     * Uses the raw BaseCallModel, so any payload comes back untyped and callers can rely only on
     * the wrapper's own fields. As a GET declared with no parameters, it sends no body and no
     * query. Its path lacks the /api/app prefix that the login calls above use.
     */
    @GET("/api/logout")
    Observable<BaseCallModel> loginOut();

    //切换主体
    @FormUrlEncoded
    @POST("/api/app/toggle/dept")
    Observable<BaseCallModel<LoginInfo>> switchBusiness(@Field("deptId") int deptId);

    //账号注册
    @POST("/api/app/register")
    Observable<BaseCallModel> register(@Body RegisterBody bean);

    //忘记密码
    @POST("/api/app/forgotPassword")
    Observable<BaseCallModel> forgetPwd(@Body ForgetPwdBody bean);

    //首页订单统计
    @GET("/api/app/order/statisticsIndex")
    Observable<BaseCallModel<OrderData>> getHomeOrderData();

    /**
     * Paged fetch of notifications. pageNum and pageSize are primitives, so they are always sent;
     * readFlag is boxed, and null omits it, so the server receives no read filter. For example,
     * getMessages(1, 20, null) requests /api/notification/pageList?pageNum=1&pageSize=20, and
     * getMessages(1, 20, 0) appends &readFlag=0.
     */
    @GET("/api/notification/pageList")
    Observable<BasePageCallModel<MessageInfo>> getMessages(@Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize, @Query("readFlag") Integer readFlag);

    //已阅读
    @POST("/api/notification/read/{id}")
    Observable<BaseCallModel> readMessage(@Path("id") int id);

    /**
     * POST with no parameters and no body annotation, so Retrofit sends an empty request body.
     * readMessage above marks a single notification instead, with the id placed in the path:
     * readMessage(42) posts to /api/notification/read/42.
     */
    @POST("/api/notification/readAll")
    Observable<BaseCallModel> readAllMessages();

    //设备列表
    @GET("/api/app/device/page")
    Observable<BasePageCallModel<DeviceBean>> getDevices(@Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    //查询所有设备
    @GET("/api/device/listByCurrentDept")
    Observable<BaseListCallModel<DeviceBean>> getAllDevices();

    //绑定设备
    @PUT("/api/app/device/bind")
    Observable<BaseCallModel<String>> bindDevice(@Body BindDeviceBody body);

    //查看订单
    @GET("/api/order/listWithGoods")
    Observable<BasePageCallModel<OrderBean>> getOrders(@Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize, @Query("beginTime") String beginTime,
            @Query("endTime") String endTime, @Query("deviceNo") String deviceNo,
            @Query("orderStatus") Integer orderStatus, @Query("searchKeyword") String searchKeyword,
            @Query("goodsIdList") ArrayList<String> goodsIdList);

    @GET("/api/order/detail")
    Observable<BaseCallModel<OrderBean>> getOrderInfo(@Query("orderNo") String orderNo);

    //订单备注
    @POST("/api/order/remark")
    Observable<BaseCallModel> remarkOrder(@Body RemarkBody bean);

    //打印条码
    @FormUrlEncoded
    @POST("/api/order/print")
    Observable<BaseCallModel> printBarCode(@Field("orderNo") String orderNo);

    //打印标签
    @FormUrlEncoded
    @POST("/api/order/print")
    Observable<BaseCallModel> printTag(@Field("orderNo") String orderNo);

    //提醒取单
    @GET("/api/order/market/remindOrder")
    Observable<BaseCallModel> remindTakeOrder(@Query("orderNo") String orderNo);

    //取消订单
    @FormUrlEncoded
    @POST("/api/order/market/cancel")
    Observable<BaseCallModel> cancelOrder(@Field("orderNo") String orderNo);

    //查询当前设备的洗涤单数量（设备空格数量)
    @GET("/api/order/needGridsCount")
    Observable<BaseCallModel<Integer>> getStoreNum(@Query("deviceId") int deviceId,
            @Query("count") int goodsCount);

    //角色信息
    @GET("/api/system/user")
    Observable<BaseCallModel<StaffDetailBean>> getRoles();

    /**
     * Paged staff list returned as StaffBean items, while getRoles and getStaffDetail return
     * StaffDetailBean, so list entries and detail records have different shapes. deleteStaff below
     * puts its whole userIds String into one path segment, and passing null there throws
     * IllegalArgumentException when the call is built instead of sending a request.
     * changeStaffState sends a StaffStateBody and returns only a String payload.
     */
    @GET("/api/system/user/list")
    Observable<BasePageCallModel<StaffBean>> getStaff(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //添加员工
    @POST("/api/system/user/add")
    Observable<BaseCallModel<String>> addStaff(@Body StaffBody body);

    //删除员工
    @DELETE("/api/system/user/{userIds}")
    Observable<BaseCallModel<String>> deleteStaff(@Path("userIds") String userIds);

    //查询员工信息
    @GET("/api/system/user/{userId}")
    Observable<BaseCallModel<StaffDetailBean>> getStaffDetail(@Path("userId") int userId);

    //编辑员工
    @PUT("/api/system/user/edit")
    Observable<BaseCallModel<String>> editStaff(@Body StaffBody body);

    //禁用启用员工
    @PUT("/api/system/user/changeStatus")
    Observable<BaseCallModel<String>> changeStaffState(@Body StaffStateBody body);

    //个人信息
    @GET("/api/app/getInfo")
    Observable<BaseCallModel<LoginInfo>> getUserInfo();

    @FormUrlEncoded
    @POST("/api/app/editAvatar")
    Observable<BaseCallModel> changeUserHeadImg(@Field("avatar") String avatar);

    //修改密码
    @PUT("/api/system/user/profile/updatePwd")
    Observable<BaseCallModel> changePwd(@Body ChangePwdBody body);

    //版本更新
    @GET("/api/version/lastVersion")
    Observable<BaseCallModel<UpdateBean>> getUpdateInfo(@Query("platform") int platform);

    //短信发送记录
    @GET("/api/smsRecord/list")
    Observable<BasePageCallModel<MsgSendRecordBean>> getMsgSendRecord(@Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("sendStatus") Integer sendStatus, @Query("month") String month);

    //重新发送
    @GET("/api/smsRecord/sendAgain")
    Observable<BaseCallModel> againSendMsg(@Query("smsId") int id);

    //短信充值金额
    @GET("/api/smsRechargeConfig/list")
    Observable<BaseListCallModel<RechargeMoneyBean>> getRechargeMoney();

    //剩余短信条数
    @GET("/api/smsAccount/info")
    Observable<BaseCallModel<MsgInfo>> getMsgInfo();

    //微信充值
    @POST("/api/app/WxPay/sms")
    Observable<BaseCallModel<WeChatPayBean>> wechatRechargeMsg(@Body RechargeBody body);

    /**
     * Sends only the chosen recharge configuration id as a form field and returns a RechargeResult
     * directly. wechatRechargeMsg above instead posts a RechargeBody and returns WeChatPayBean
     * data, and wechatPayResult below returns a RechargeResult looked up by outTradeNo. These
     * result types match IRechargeView's rechargeMsgSuc, wechatRechargeMsgSuc and wechatPaySuc.
     * rechargeConfigId is a primitive int, so it is always sent: 0 goes out as rechargeConfigId=0.
     */
    @FormUrlEncoded
    @POST("/api/smsAccount/recharge")
    Observable<BaseCallModel<RechargeResult>> rechargeMsg(@Field("rechargeConfigId") int rechargeConfigId);

    //是否支付成功 微信
    @GET("/api/smsRechargeRecord/getRecord")
    Observable<BaseCallModel<RechargeResult>> wechatPayResult(@Query("outTradeNo") String orderNo);

    //可提现金额
    @GET("/api/user/balance")
    Observable<BaseCallModel<Double>> getBalanceInfo();

    //提现费率
    @GET("/api/withdraw/rate")
    Observable<BaseCallModel<String>> getWithdrawRate();

    //申请提现
    @POST("/api/withDraw/apply")
    Observable<BaseCallModel<WithdrawResultBean>> withdraw(@Body WithdrawBody body);

    //提现记录
    @GET("/api/withDraw/list")
    Observable<BasePageCallModel<WithdrawRecordBean>> getWithdrawRecord(@Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize, @Query("month") String month);

    //提现结果
    @GET("/api/withDraw/info/{id}")
    Observable<BaseCallModel> getWithdrawResult(@Path("id") int id);

    /**
     * Form-encoded POST with four String fields, and any field passed as null is left out of the
     * body, so callers can send only the fields that apply. For example, bindThirdPlatform("abc",
     * "p", null, null) sends openId=abc&payType=p and nothing more. The BaseCallModel<String>
     * result matches the bindThirdPlatformSuc(String) callback that both ISetView and
     * IWithdrawView declare.
     */
    @FormUrlEncoded
    @POST("/api/system/user/bindOpenId")
    Observable<BaseCallModel<String>> bindThirdPlatform(@Field("openId") String openId,
            @Field("payType") String payType, @Field("aliPayAccount") String aliPayAccount,
            @Field("aliPayRealName") String aliPayRealName);

    //使用帮助
    @GET("/api/app/help")
    Observable<BaseListCallModel<HelpInfo>> getUsingHelp(@Query("helpPlatform") String helpPlatform);

    //短信充值记录
    @GET("/api/smsRechargeRecord/list")
    Observable<BasePageCallModel<MsgRechargeRecordBean>> rechargeMsgRecord(@Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize, @Query("month") String month);

    //收益记录
    @GET("/api/user/balanceRecord/list")
    Observable<BasePageCallModel<DealRecordBean>> getDealRecord(@Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize, @Query("income") Integer balanceType, @Query("month") String month);

    //协议
    @GET("/api/agreement/getByType")
    Observable<BaseCallModel<AgreementBean>> getAgreement(@Query("agreementType") int agreementType);

    //查询广告
    @GET("/api/ad/listForApp")
    Observable<BaseListCallModel<BannerAdBean>> getAdBannerData(@Query("adPlatform") int adPlatform);

    //查询所有区域
    @POST("/api/common/areaThreeTree")
    Observable<BaseListCallModel<AreaInfo>> getArea();

    //上传图片
    @Multipart
    @POST("/api/common/upload")
    Observable<BaseCallModel<UploadInfo>> upload(@Part("type") RequestBody type, @Part MultipartBody.Part file);

    //获得阿里云图片上传临时认证
    @POST("/api/common/ossAssumeRole")
    Observable<BaseCallModel<OssUploadInfo>> getOssConfigInfo();

    //设备配置
    @GET("/api/deviceConfig/getDeviceConfig")
    Observable<BaseCallModel<DeviceConfig>> getDeviceConfig(@Query("deviceId") int deviceId);

    //删除商品类别
    @FormUrlEncoded
    @POST("/api/goodsType/delete")
    Observable<BaseCallModel> deleteGoodsClassify(@Field("goodsTypeId") String goodsTypeId);

    //新增商品类别
    @POST("/api/goodsType/add")
    Observable<BaseCallModel> addGoodsClassify(@Body GoodsClassifyBody body);

    //编辑商品类别
    @POST("/api/goodsType/update")
    Observable<BaseCallModel> editGoodsClassify(@Body GoodsClassifyBody body);

    //商品类别
    @GET("/api/goodsType/page")
    Observable<BasePageCallModel<GoodsClassify>> getGoodsClassify(@Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    //全部商品类别
    @GET("/api/goodsType/list")
    Observable<BaseListCallModel<GoodsClassify>> getAllGoodsClassify();

    //全部商品
    @GET("/api/goods/list")
    Observable<BaseListCallModel<GoodsBean>> getAllGoods();

    //商品列表
    @GET("/api/goods/page")
    Observable<BasePageCallModel<GoodsBean>> getGoods(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
            @Query("goodsName") String goodsName, @Query("goodsStatus") Integer goodsStatus,
            @Query("goodsTypeIdList") String goodsTypeIdList, @Query("sort") Integer bySort);

    //增加商品
    @POST("/api/goods/add")
    Observable<BaseCallModel> addGoods(@Body GoodsBody body);

    //编辑商品
    @POST("/api/goods/update")
    Observable<BaseCallModel> editGoods(@Body GoodsBody body);

    //删除商品
    @FormUrlEncoded
    @POST("/api/goods/delete")
    Observable<BaseCallModel> deleteGoods(@Field("goodsId") int goodsId);

    //商品上架
    @FormUrlEncoded
    @POST("/api/goods/putOnShelves")
    Observable<BaseCallModel> upGoods(@Field("goodsId") int goodsId);

    //商品下架
    @FormUrlEncoded
    @POST("/api/goods/lowerShelf")
    Observable<BaseCallModel> downGoods(@Field("goodsId") int goodsId);

    //附加服务列表
    @GET("/api/goodsExtraService/page")
    Observable<BasePageCallModel<AddServer>> getAddServer(@Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    //全部附加服务
    @GET("/api/goodsExtraService/list")
    Observable<BaseListCallModel<AddServer>> getAllServer();

    //新增附加服务
    @FormUrlEncoded
    @POST("/api/goodsExtraService/add")
    Observable<BaseCallModel<String>> addAddServer(@Field("goodsExtraServiceName") String serverName);

    //编辑附加服务
    @POST("/api/goodsExtraService/update")
    Observable<BaseCallModel<String>> editAddServer(@Body AddServerBody body);

    //删除附加服务
    @FormUrlEncoded
    @POST("/api/goodsExtraService/delete")
    Observable<BaseCallModel<String>> deleteAddServer(@Field("goodsExtraServiceId") int serverId);

    //开箱
    @PUT("/api/device/grid/open")
    Observable<BaseCallModel> openBox(@Body OpenBoxBody body);

    //再次开箱
    @PUT("/api/device/grid/open")
    Observable<BaseCallModel<String>> againOpenBox(@Body OpenBoxBody body);

    //一键开箱
    @PUT("/api/device/grid/openAll/{deviceId}")
    Observable<BaseCallModel<String>> openAllBoxes(@Path("deviceId") int deviceId, @Query("openType") Integer openType);

    //仓格列表
    @GET("/api/device/grid/list")
    Observable<BaseListCallModel<BoxBean>> getBoxes(@Query("deviceId") int deviceId);

    //清理仓位
    @FormUrlEncoded
    @POST("/api/market/cleanGrid")
    Observable<BaseCallModel> cleanBox(@Field("deviceId") String deviceId, @Field("gridNo") Integer gridNo,
            @Field("openType") Integer openType);

    //清理所有仓位
    @FormUrlEncoded
    @POST("/api/market/cleanGrid")
    Observable<BaseCallModel> cleanAllBoxes(@Field("deviceId") String deviceId, @Field("gridNo") Integer gridNo,
            @Field("openType") Integer openType);

    //禁用启用仓位
    @PUT("/api/device/grid/status/edit")
    Observable<BaseCallModel> forbidBox(@Body BoxStateBody body);

    //编辑仓格
    @PUT("/api/device/grid/edit")
    Observable<BaseCallModel> editBox(@Body BoxBody body);

    //上传仓格图片
    @POST("/api/order/addFilesToOperLog")
    Observable<BaseCallModel> uploadBoxPic(@Body BoxImgBody body);

    //上传运维故障
    @POST("/api/faultHandle/add")
    Observable<BaseCallModel<FaultReportBody>> uploadFault(@Body FaultBody body);

    //故障类型
    @GET("/api/system/dict/data/type/{dictType}")
    Observable<BaseListCallModel<FaultType>> getFaultType(@Path("dictType") String dictType);

    //取洗护单
    @FormUrlEncoded
    @POST("/api/order/market/wash/openGrid")
    Observable<BaseListCallModel<OpenBoxResult>> takeOrder(@Field("orderNo") String orderNo);

    //存放订单
    @FormUrlEncoded
    @POST("/api/order/market/putBack/openGrid")
    Observable<BaseListCallModel<OpenBoxResult>> storeOrder(@Field("orderNo") String orderNo,
            @Field("needCount") int needCount);

}
