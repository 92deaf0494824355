package com.elbenia.cleanShoes.base;

public class UrlConfig {



    /**
     * 基础url
     */
    public static String BASE_HTTP = "https://api.shoecare.example";//正式环境
    /**
     * Both roots are non-final, so either can be reassigned at runtime and every address built
     * afterwards follows the new value; the test root names plain http and port 80 explicitly.
     */
    public static String BASE_DEVELOP_HTTP = "http://test.shoecare.example:80";//测试环境

    /**
     * 检查更新接口
     **/
    public static final String CHECK_UPDATE = "/api/version/lastVersion";

    /**
     * 用户登录/注册接口
     */
    public static final String PWD_LOGIN_URL = "/api/app/username/login";
    public static final String CODE_LOGIN_URL = "/api/app/sms/login";
    public static final String REGISTER = "/api/app/register";
    public static final String FORGET_PWD = "/api/app/forgotPassword";

    /**
     * 首页相关
     */
    public static final String GET_HOME_DATA = "/api/app/order/statisticsIndex";
    /**
     * GET_PWD_LOGIN_DEVICES and GET_COED_LOGIN_DEVICES pair with PWD_LOGIN_URL and CODE_LOGIN_URL
     * through their shared /username/ and /sms/ segments.
     */
    public static final String GET_PWD_LOGIN_DEVICES = "/api/app/username/getLoginPrincipal";
    public static final String GET_COED_LOGIN_DEVICES = "/api/app/sms/getLoginPrincipal";
    public static final String GET_WITHDRAW_RATE = "/api/withdraw/rate";

    /**
     * 我的相关
     */
    public static final String GET_USER_INFO = "/api/app/getInfo";
    public static final String USER_BALANCE = "/api/user/balance";
    public static final String GET_USER_ROLES = "/api/system/user";
    public static final String RECHARGE_MONEY = "/api/smsRechargeConfig/list";
    public static final String RECHARGE_MSG = "/api/smsAccount/recharge";
    public static final String RECHARGE_RECORD = "/api/smsRechargeRecord/list";
    public static final String DEAL_RECORD = "/api/user/balanceRecord/list";
    public static final String WECHAT_RECHARGE_MSG = "/api/app/WxPay/sms";
    public static final String WECHAT_PAY_RESULT = "/api/smsRechargeRecord/getRecord";

    public static final String GET_ALL_DEVICES = "/api/device/listByCurrentDept";
    public static final String GET_AREA = "/api/common/areaThreeTree";
    public static final String ADD_STAFF = "/api/system/user/add";
    public static final String GET_STAFF = "/api/system/user/list";
    public static final String EDIT_STAFF = "/api/system/user/edit";
    /**
     * Paths holding a name in braces are templates: the braced part is not a literal segment and
     * has to be replaced by a value, so {userId} with 42 gives "/api/system/user/42".
     */
    public static final String STAFF_DETAIL = "/api/system/user/{userId}";
    /**
     * DELETE_STAFF and STAFF_DETAIL differ only in the placeholder name, so once filled they give
     * the same address and differ only in how the request is made.
     */
    public static final String DELETE_STAFF = "/api/system/user/{userIds}";
    public static final String CHANGE_STAFF_STATE = "/api/system/user/changeStatus";
    /**
     * The withdrawal paths use /api/withDraw with a capital D, while GET_WITHDRAW_RATE uses
     * /api/withdraw; URL paths are case-sensitive, so each must be kept exactly as written.
     */
    public static final String WITHDRAW = "/api/withDraw/apply";
    public static final String WITHDRAW_RESULT = "/api/withDraw/info/{id}";
    public static final String WITHDRAW_RECORD = "/api/withDraw/list";
    public static final String CHANGE_PWD = "/api/system/user/profile/updatePwd";
    public static final String MSG_INFO = "/api/smsAccount/info";
    public static final String MSG_SEND_RECORD = "/api/smsRecord/list";
    public static final String AGAIN_SEND_MSG = "/api/smsRecord/sendAgain";
    public static final String GET_AGREEMENT = "/api/agreement/getByType";
    public static final String CHANGE_USER_HEAD = "/api/app/editAvatar";
    public static final String LOGIN_OUT = "/api/logout";
    //工厂门店列表
    public static final String GET_BUSINESS = "/api/app/deptList";
    //切换门店
    public static final String SWITCH_BUSINESS = "/api/app/toggle/dept";


    /**
     * 多门店
     */
    public static final String GET_STORE_NUM = "/api/order/needGridsCount";


    /**
     * 公共
     */
    public static final String COMMON_UPLOAD = "/api/common/upload";
    public static final String BIND_THIRD_PLATFORM = "/api/system/user/bindOpenId";

    /**
     * 设备运行
     */
    //绑定终端设备
    public static final String BIND_DEVICE = "/api/app/device/bind";
    //根据机器码，条码等获取订单信息
    public static final String GET_ORDER_INFO = "/api/order/detail";
    //上传故障设备
    public static final String UPLOAD_FAULT = "/api/faultHandle/add";
    //获取所有订单
    public static final String GET_ORDERS = "/api/order/listWithGoods";
    //获取小票打印条码
    public static final String PRINT_BAR_CODE = "/api/order/print";
    //获取标签打印条码
    public static final String PRINT_TAG = "/api/order/print";
    //催取订单
    public static final String REMIND_TAKE_ORDER = "/api/order/market/remindOrder";
    //获取设备配置
    public static final String GET_DEVICE_CONFIG = "/api/deviceConfig/getDeviceConfig";
    //门店取衣
    public static final String TAKE_ORDER = "/api/order/market/wash/openGrid";
    //纸箱存衣/行李箱取衣
    public static final String STORE_ORDER = "/api/order/market/putBack/openGrid";
    //取消订单
    public static final String CANCEL_ORDER = "/api/order/market/cancel";
    //根据设备id和门店获取所有格子信息
    public static final String GET_BOXES = "/api/device/grid/list";
    //清洗完成，清空柜子
    public static final String CLEAN_BOX = "/api/market/cleanGrid";
    //一键清空全部柜子
    public static final String CLEAN_ALL_BOXES = "/api/market/cleanGrid";
    //开箱
    public static final String OPEN_BOX = "/api/device/grid/open";
    //再次开箱
    public static final String AGAIN_OPEN_BOX = "/api/device/grid/open";
    //打开所有锁
    public static final String OPEN_ALL_BOXES = "/api/device/grid/openAll/{deviceId}";
    //读取所有消息
    public static final String READ_ALL_MESSAGES = "/api/notification/readAll";
    //读取单个消息
    public static final String READ_MESSAGE = "/api/notification/read/{id}";
    //上传格子照片到操作记录
    public static final String UPLOAD_BOX_PIC = "/api/order/addFilesToOperLog";
    //编辑格子信息
    public static final String EDIT_BOX = "/api/device/grid/edit";
    //禁用箱子
    public static final String FORBID_BOX = "/api/device/grid/status/edit";
    //获取广告位图片
    public static final String GET_AD_BANNER = "/api/ad/listForApp";
    //使用帮助
    public static final String USING_HELP = "/api/app/help";
    //获取oss路径
    public static final String GET_OSS_PATH_NAME = "/api/common/ossAssumeRole";


    /**
     * 商品管理
     */
    public static final String GET_GOODS = "/api/goods/page";
    /**
     * GET_GOODS and GOODS_CLASSIFY end in /page, while ALL_GOODS and ALL_GOODS_CLASSIFY end in
     * /list, giving a paged and an unpaged query for goods and for their classifications;
     * GET_ADD_SERVER and GET_ALL_ADD_SERVER follow the same split.
     */
    public static final String ADD_GOODS = "/api/goods/add";
    public static final String ALL_GOODS = "/api/goods/list";
    public static final String EDIT_GOODS = "/api/goods/update";
    public static final String DELETE_GOODS = "/api/goods/delete";
    /**
     * Putting goods on shelves and taking them off use two separate paths rather than one path
     * with a flag.
     */
    public static final String GOODS_UP = "/api/goods/putOnShelves";
    public static final String GOODS_DOWN = "/api/goods/lowerShelf";
    public static final String ADD_GOODS_CLASSIFY = "/api/goodsType/add";
    public static final String EDIT_GOODS_CLASSIFY = "/api/goodsType/update";
    public static final String DELETE_GOODS_CLASSIFY = "/api/goodsType/delete";
    public static final String ALL_GOODS_CLASSIFY = "/api/goodsType/list";
    public static final String GOODS_CLASSIFY = "/api/goodsType/page";

    /**
     * 故障类型
     */
    public static final String FAULT_TYPE = "/api/system/dict/data/type/{dictType}";

    /**
     * This is the paged message list; marking messages as read uses READ_MESSAGE and
     * READ_ALL_MESSAGES in the device section.
     */
    public static final String GET_MESSAGES = "/api/notification/pageList";

    /**
     * The add-on service paths share the /api/goodsExtraService prefix and the same add, delete,
     * update, page and list endings as the goods paths above.
     */
    public static final String ADD_ADD_SERVER = "/api/goodsExtraService/add";
    public static final String DELETE_ADD_SERVER = "/api/goodsExtraService/delete";
    public static final String EDIT_ADD_SERVER = "/api/goodsExtraService/update";
    public static final String GET_ADD_SERVER = "/api/goodsExtraService/page";
    public static final String GET_ALL_ADD_SERVER = "/api/goodsExtraService/list";


}
