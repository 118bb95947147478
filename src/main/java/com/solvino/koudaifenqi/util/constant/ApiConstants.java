/*
 * Gathers the app's server endpoint addresses, fixed display and contact texts, and a long series
 * of int codes as static members of a class that can't be instantiated. On class initialization
 * apiHostUrl is read once from the api.host system property, falling back to the built-in host,
 * and each path field is that string plus a path, evaluated in declaration order. Initialization
 * runs on first access to any member that isn't a compile-time constant, so the property must be
 * set before then, and later changes to it are ignored. For example, with api.host set to a host
 * H, configUrl becomes H followed by /app/config, and an H that ends in a slash leaves a double
 * slash before every path. Fields built from apiHostUrl or baseUrl are read at run time, while the
 * pure literals and every int code are constant expressions the compiler copies into each calling
 * class, so editing one of those takes effect only once its users are recompiled.
 */
package com.solvino.koudaifenqi.util.constant;

/**
 * Api常量
 */
public final class ApiConstants {
    /**
     * Private and empty so no instance can be created; together with the final class modifier this
     * leaves the members reachable only through the class name, as in ApiConstants.loginUrl, and
     * nothing outside can add to or override them.
     */
    private ApiConstants() {
    }

    /**
     * ================================正式环境==================================================*
     */


    //应用入口
    public static final String apiHostUrl = System.getProperty("api.host", "https://api.lendingapp.example");
    //APP启动的配置内容
    public static final String configUrl = apiHostUrl + "/app/config";
    //启动图片
    public static final String launchImgUrl = apiHostUrl + "/app/launch-img";
    //APP启动首页数据
    public static final String indexUrl = apiHostUrl + "/app/index";
    //获取首页广告
    public static final String indexAdvUrl = apiHostUrl + "/app/index-adv";
    //获取轮播图广告
    public static final String bannerAdvUrl = apiHostUrl + "/app/banner-adv";
    //获取APP网页内容信息
    public static final String pageDetailUrl = apiHostUrl + "/page/detail";
    //获取APP版本升级信息
    public static final String upgradeUrl = apiHostUrl + "/app/upgrade";
    //获取用户主页信息
    public static final String accountHomeUrl = apiHostUrl + "/account/home";
    //获取p2p列表
    public static final String p2pListUrl = apiHostUrl + "/project/p2p-list";
    //获取信托项目列表
    public static final String trustListUrl = apiHostUrl + "/project/trust-list";
    //获取信用转让市场
    public static final String marketForAppUrl = apiHostUrl + "/credit/market-for-app";
    //获取项目详情
    public static final String projectDetailUrl = apiHostUrl + "/project/detail";
    //获取持有的转让项目
    public static final String accountHoldUrl = apiHostUrl + "/account/hold";
    //获取理财产品信息
    public static final String savingsInfoUrl = apiHostUrl + "/savings/info";
    //获取理财产品购买记录
    public static final String savingsTradesUrl = apiHostUrl + "/account/kdb-trades";
    //投资记录
    public static final String projectTradesUrl = apiHostUrl + "/account/project-trades";
    //获取网站累积交易额和累积收益
    public static final String totalProfitsUrl = apiHostUrl + "/account/total-profits";
    //实名认证
    public static final String realVerifyUrl = apiHostUrl + "/user/real-verify";
    //注册获取验证码
    public static final String regGetCodeUrl = apiHostUrl + "/user/reg-get-code";
    //银行卡支持列表
    public static final String supportBanksUrl = apiHostUrl + "/user/support-banks";
    //理财产品转出
    public static final String savingsRolloutUrl = apiHostUrl + "/savings/rollout";
    //转出列表
    public static final String savingsRolloutListUrl = apiHostUrl + "/savings/rollout-list";
    //登录
    public static final String loginUrl = apiHostUrl + "/user/login";
    //注册
    public static final String registerUrl = apiHostUrl + "/user/register";
    //昨日收益
    public static final String lastdayProfitsUrl = apiHostUrl + "/account/lastday-profits";
    //注册
    public static final String registerAltUrl = apiHostUrl + "/user/register";
    //信用转让页面的近期申请服务
    public static final String recentlyAppliedAssignableItemsUrl = apiHostUrl + "/credit/recently-applied-assignable-items";
    //近期申请
    public static final String remainUrl = apiHostUrl + "/account/remain";
    //修改用户密码
    public static final String changePwdUrl = apiHostUrl + "/user/change-pwd";
    //帮助列表
    public static final String helpListUrl = apiHostUrl + "/page/help-list";

    /**
     * The same host as apiHostUrl (it follows the api.host setting too). The URLs above are
     * built from apiHostUrl and the ones below from baseUrl. packetPinkUrl, shakeDetailUrl and
     * crazyShakeUrl further down repeat the host as a literal and follow neither field.
     */
    public static final String baseUrl = apiHostUrl;


    //*****************************************************************************************//

    //域名
    public static String domain = "lendingapp.example";


    //我的银行卡
    public static final String cardsUrl = baseUrl + "/user/cards";
    //收益明细
    public static final String profitsDetailUrl = baseUrl + "/account/profits-detail";
    //理财产品投资订单
    public static final String savingsInvestOrderUrl = baseUrl + "/savings/invest-order";
    //项目投资订单
    public static final String projectInvestOrderUrl = baseUrl + "/project/invest-order";
    //提现订单
    public static final String withdrawOrderUrl = baseUrl + "/account/withdraw-order";
    //已完结项目
    public static final String finishedProjUrl = baseUrl + "/account/finished-proj";
    //生成理财产品投资图片验证码
    public static final String savingsInvestCaptchaUrl = baseUrl + "/savings/invest-captcha";
    //生成项目投资图片验证码
    public static final String projectInvestCaptchaUrl = baseUrl + "/project/invest-captcha";
    //查询用户状态信息
    public static final String userStateUrl = baseUrl + "/user/state";
    //用户每日收益统计
    public static final String userDailyProfitsUrl = baseUrl + "/account/user-daily-profits";
    //获取市场列表
    public static final String marketListUrl = baseUrl + "/app/market-list";
    //获取用户消息通知
    public static final String accountNoticeListUrl = baseUrl + "/account/notice-list";
    //获取网站消息通知
    public static final String pageNoticeListUrl = baseUrl + "/page/notice-list";
    //提交充值订单
    public static final String chargeUrl = baseUrl + "/user/charge";
    //充值查询
    public static final String chargeQueryUrl = baseUrl + "/user/charge-query";
    //查询充值记录列表
    public static final String chargeListUrl = baseUrl + "/user/charge-list";
    //查询理财产品当日剩余量
    public static final String savingsTodayRemainUrl = baseUrl + "/savings/today-remain";
    //近期申请查询列表
    public static final String remainListUrl = baseUrl + "/account/remain-list";
    //获取红点信息
    public static final String redDotInfoUrl = baseUrl + "/page/reddot-info";
    //进行中的活动列表
    public static final String listActivityUrl = baseUrl + "/page/list-activity";
    //分享信息
    public static final String shareInfoUrl = baseUrl + "/page/share-info";
    //用户个人信息
    public static final String userInfoUrl = baseUrl + "/user/info";
    //定期细则
    public static final String regularPageUrl = baseUrl + "/page/regular";
    //红包列表
    public static final String packetListUrl = baseUrl + "/account/packet-list";
    //投资信托标
    public static final String trustInvestUrl = baseUrl + "/project/trust-invest";
    //意见反馈
    public static final String addSuggestUrl = baseUrl + "/page/add-suggest";
    //修改支付密码
    public static final String changePayPasswordUrl = baseUrl + "/user/change-paypassword";
    //账户中心总览
    public static final String accountGetUrl = baseUrl + "/account/get";
    //投资理财产品
    public static final String savingsInvestUrl = baseUrl + "/savings/invest";
    //投资项目
    public static final String projectInvestUrl = baseUrl + "/project/invest";
    //理财产品交易列表
    public static final String savingsInvestListUrl = baseUrl + "/savings/invest-list";
    //项目交易列表
    public static final String projectInvestListUrl = baseUrl + "/project/invest-list";
    //获取重置密码的短信验证码
    public static final String resetPwdCodeUrl = baseUrl + "/user/reset-pwd-code";
    //验证重置密码
    public static final String verifyResetPasswordUrl = baseUrl + "/user/verify-reset-password";
    //重置密码
    public static final String resetPasswordUrl = baseUrl + "/user/reset-password";
    //重置支付密码
    public static final String resetPayPasswordUrl = baseUrl + "/user/reset-paypassword";
    //申请转让
    public static final String applyAssignmentUrl = baseUrl + "/credit/apply-assignment";
    //设置支付密码
    public static final String setPayPasswordUrl = baseUrl + "/user/set-paypassword";
    //活动详情
    public static final String activityDetailUrl = baseUrl + "/page/activity-detail";
    //风险保证金细则
    public static final String fxbzjPageUrl = baseUrl + "/page/fxbzj";
    //提现记录
    public static final String withdrawLogUrl = baseUrl + "/account/withdraw-log";
    //账户管理页面数据
    public static final String accountGetAltUrl = baseUrl + "/account/get";
    //提现
    public static final String withdrawUrl = baseUrl + "/account/withdraw";
    //绑定银行卡
    public static final String bindCardUrl = baseUrl + "/user/bind-card";
    //项目描述
    public static final String projectDescDetailUrl = baseUrl + "/project/desc-detail";
    //理财产品描述细节
    public static final String savingsDescDetailUrl = baseUrl + "/savings/desc-detail";
    //申请转让的信息
    public static final String assignUrl = baseUrl + "/credit/assign";
    //转让市场具体信息查询
    public static final String investByIdUrl = baseUrl + "/credit/invest-by-id";
    //设备上报
    public static final String deviceReportUrl = baseUrl + "/app/device-report";
    //取消转让
    public static final String cancelAssignmentUrl = baseUrl + "/credit/cancel-assignment";
    //协议页面
    public static final String agreementPageUrl = baseUrl + "/page/agreement";


    /**
     * ================================基金接口====================================*
     */

    //基金流程
    public static final String fundAccessUrl = baseUrl + "/fund/fund-access";

    //基金公告
    public static final String fundNoticeUrl = baseUrl + "/fund/fund-notice";

    //基金赎回
    public static final String fundRedeemUrl = baseUrl + "/fund/fund-redeem";

    //预生产环境
    public static final String preBaseUrl = "https://pre-api.lendingapp.example";


    /**
     * ================================邀请有礼接口====================================*
     */
    //邀请好友
    public static final String userInviteUrl = baseUrl + "/account/user-invite";

    //邀请好友列表
    public static final String userInviteListUrl = baseUrl + "/account/user-invite-list";

    //活动--用户推荐码
    public static final String userQrcodeUrl = baseUrl + "/activity/user-qrcode";

    //发送邀请短信
    public static final String sendInviteSmsUrl = baseUrl + "/account/send-invite-sms";


    //提现进度查询

    public static final String withdrawScheduleListUrl = baseUrl + "/account/withdraw-schedule-list";

    //得到导航版本
    public static final String navigationVersionUrl = baseUrl + "/app/get-navigation-version";


    //项目分类列表
    public static final String channelCategoryUrl = baseUrl + "/project/channel-category";

    //基金信息
    public static final String fundInfoUrl = baseUrl + "/fund/fund-info";

    //已结束的项目列表
    public static final String projectDoneListUrl = baseUrl + "/project/project-done-list";

    //项目详情
    public static final String projectFullDetailUrl = baseUrl + "/project/project-detail";

    //大厅---活动列表
    public static final String hallPageUrl = baseUrl + "/page/hall";

    //活动--点赞
    public static final String laudUrl = baseUrl + "/page/laud";

    //活动--取消点赞
    public static final String cancelLaudUrl = baseUrl + "/page/cancle-laud";


    //活动
    public static final String successUpUrl = baseUrl + "/activity/success-up";

    //活动--红包

    public static final String packetPinkUrl = "https://api.lendingapp.example" + "/activity/packet-pink";


    //项目资金
    public static final String projectFundUrl = baseUrl + "/project/fund";

    //配资页面
    public static final String withFundingPageUrl = baseUrl + "/page/with-funding";

    //当日回款
    public static final String dailyRepaymentListUrl = baseUrl + "/platform-repay/daily-repayment-list";

    //换绑手机号获取验证码
    public static final String changeGetCodeUrl = baseUrl + "/user/change-get-code";

    //验证短信验证码
    public static final String verifyCodeUrl = baseUrl + "/user/verify-code";

    //更换手机号
    public static final String changePhoneUrl = baseUrl + "/user/change-phone";

    //获取当前用户换绑进度
    public static final String changeProcessUrl = baseUrl + "/user/get-change-process";

    //支付方式
    public static final String payModeUrl = baseUrl + "/project/pay-mode";

    //用户退出
    public static final String logoutUrl = baseUrl + "/user/logout";

//***********************************************代金券相关**************************************************************************************************

    /**
     * 获取当前最优代金券
     */
    public static final String bestVoucherUrl = baseUrl + "/voucher/show-best-voucher";

    /**
     * 获取投资页面可用的代金券列表
     */
    public static final String availableVouchersUrl = baseUrl + "/voucher/show-available-vouchers";

    /**
     * 获取代金券列表
     */
    public static final String vouchersUrl = baseUrl + "/voucher/show-vouchers";
//***********************************************代金券相关**************************************************************************************************


    /**
     * 获取我的推广的红包列表
     */
    public static final String sharedPacketsUrl = baseUrl + "/account/get-user-shared-packets";

    /**
     * 关于我们
     */
    public static final String aboutUsUrl = baseUrl + "/page/about-us";

    /**
     * 获取地区数据
     */
    public static final String areaUrl = baseUrl + "/account/area";

    /**
     * 获取支行列表
     */
    public static final String subBranchBankListUrl = baseUrl + "/account/sub-branch-bank-list";


    /**
     * 网站当日回款
     */
    public static final String todayRepayUrl = baseUrl + "/project/today-repay";

    /**
     * 每日摇一摇领取奖励
     */
    public static final String dailyShakeAwardUrl = baseUrl + "/daily-shake/daily-shake-award";
    /**
     * 每日摇一摇获得的奖励清单
     */
    public static final String dailyShakeAwardRecordsUrl = baseUrl + "/daily-shake/get-award-records";
    /**
     * 当月账单
     */
    public static final String monthlyBillUrl = baseUrl + "/account/monthly-bill";

    /**
     * 获取今天剩余几次摇一摇
     */
    public static final String dailyShakeRemainTimesUrl = baseUrl + "/daily-shake/get-remain-times";

    /**
     * 理财产品预转出
     */
    public static final String savingsPreRolloutUrl = baseUrl + "/savings/pre-rollout";

    /**
     * 理财产品交易--列表
     */
    public static final String savingsTradesAltUrl = baseUrl + "/account/kdb-trades";

    /**
     * 每日摇一摇分享成功后调用此接口
     */
    public static final String dailyShakeShareSuccessUrl = baseUrl + "/daily-shake/share-success";

    /**
     * 获取用户持有的项目列表
     */
    public static final String holdProjectListUrl = baseUrl + "/account/hold-project-list";

    /**
     * 论坛页面
     */
    public static final String forumBbsUrl = baseUrl + "/page/forum-bbs";

    /**
     * 获取新版首页
     */
    public static final String newIndexUrl = baseUrl + "/app/new-index";

    /**
     * 获取积分首页
     */
    public static final String integrationHomeUrl = baseUrl + "/intergration/home";
    /**
     * 兑换入口
     */
    public static final String integrationConvertUrl = baseUrl + "/intergration/convert";
    /**
     * 积分明细
     */
    public static final String integrationDetailsUrl = baseUrl + "/intergration/details";
    /**
     * 签到
     */
    public static final String integrationSignInUrl = baseUrl + "/intergration/sign-in";
    /**
     * 赚取积分
     */
    public static final String integrationEarnUrl = baseUrl + "/intergration/earn";
    /**
     * 积分规则
     */
    public static final String integrationRulesUrl = baseUrl + "/intergration/rules";

    /**
     * 解绑银行卡
     */
    public static final String unBindCardUrl = baseUrl + "/user/un-bind-card";

    /**
     * A fixed literal with plain http and a numeric host plus its own path, built neither from
     * apiHostUrl nor from baseUrl, so the api.host property has no effect on it; being made only
     * of literals, its text is compiled into every class that reads it.
     */
    public static final String ipWebUrl = "http://203.0.113.10/lending/frontend/web";
    /**
     * 获取消息小喇叭内容
     */
    public static final String noticeTrumpetUrl = baseUrl + "/page/notice-trumpet";

    /**
     * 验证登录密码
     */
    public static final String verifyPwdUrl = baseUrl + "/user/verify-pwd";

    /**
     * 每日摇一摇页面的设置
     */
    public static final String dailyShakePatternConfigUrl = baseUrl + "/daily-shake/page-pattern-config";

    /**
     * 每日摇一摇最近获得的奖励
     */
    public static final String dailyShakeRecentAwardsUrl = baseUrl + "/daily-shake/recent-awards";

    /**
     * 用户等级任务列表
     */
    public static final String userLevelMissionListUrl = baseUrl + "/user-level/mission-list";

    /**
     * 取消换手机号申请
     */
    public static final String cancelChangePhoneUrl = baseUrl + "/user/cancel-change-phone";

    /**
     * 兑换代金券
     */
    public static final String couponConvertUrl = baseUrl + "/coupon/convert";

    /**
     * 获取项目列表
     */
    public static final String projectListUrl = baseUrl + "/project/project-list";
    /**
     * 获取换手机号信息
     */
    public static final String changePhoneInfoUrl = baseUrl + "/user/change-phone-info";

    /**
     * 等级特权列表
     */
    public static final String userLevelPrivilegeListUrl = baseUrl + "/user-level/privilege-list";

    /**
     * 注册获取语音验证码
     */
    public static final String regGetAudioCodeUrl = baseUrl + "/user/reg-get-audio-code";


    /**
     * 摇一摇详情
     */
    public static final String shakeDetailUrl = "https://api.lendingapp.example/shake/shake_detail.php";
    /**
     * 疯狂摇一摇
     */
    public static final String crazyShakeUrl = "https://api.lendingapp.example/shake/crazy_shake.php";

//*****************************************************************************************************************************************************************
    //投资项目
    public static final String projectInvestV2Url = baseUrl + "/project/invest-v2";
    //充值信息
    public static final String chargeInfoUrl = baseUrl + "/user/charge-info";
    //提现信息
    public static final String withdrawInfoUrl = baseUrl + "/account/withdraw-info";
    /**
     * 消息推送
     */
    public static final String msgPushUrl = baseUrl + "/app/msg-push";
    /**
     * 获取弹出框数据
     */
    public static final String popBoxUrl = baseUrl + "/page/pop-box";

    //邀请联系人信息
    public static final String inviteContactsInfoUrl = baseUrl + "/account/invite-contacts-info";
    //更换手机号平台
    public static final String changePlatformUrl = baseUrl + "/user/change-platform";
    //银行卡激活
    public static final String activeCardUrl = baseUrl + "/user/active-card";
    //申请更换银行预留手机号
    public static final String applyChangeBankPhoneUrl = baseUrl + "/user/apply-change-bank-phone";
    //获取默认用户收货地址
    public static final String integrationUserAddressUrl = baseUrl + "/intergration/user-address";
    //新增收货地址
    public static final String integrationUserAddressAddUrl = baseUrl + "/intergration/user-address-add";
    //获取用户地址列表
    public static final String integrationUserAddressListUrl = baseUrl + "/intergration/user-address-list";
    //用户地址信息编辑页面
    public static final String addressEditPageUrl = baseUrl + "/intergration/address-edit-page";
    //编辑用户地址
    public static final String integrationUserAddressEditUrl = baseUrl + "/intergration/user-address-edit";
    //删除用户收货地址
    public static final String integrationUserAddressDelUrl = baseUrl + "/intergration/user-address-del";
    //获取银行卡详情
    public static final String cardDetailUrl = baseUrl + "/user/card-detail";
    //获取用户最后一次使用的收货地址
    public static final String integrationDetailRecordAddressUrl = baseUrl + "/intergration/detail-record-address";
    //项目详情（计算利息）
    public static final String projectDetailCalcUrl = baseUrl + "/project/project-detail-calc";
    //用户主要操作的银行卡
    public static final String mainCardUrl = baseUrl + "/user/main-card";
    //二维码扫描
    public static final String qrCodeScanUrl = baseUrl + "/charge/qr-code-scan";
    //获取用户会员等级首页信息
    public static final String userLevelHomeUrl = baseUrl + "/user-level/home";
    //用户等级：签到
    public static final String userLevelSignInUrl = baseUrl + "/user-level/sign-in";
    //用户等级详情
    public static final String userLevelDetailsUrl = baseUrl + "/user-level/details";
    //用户等级任务完成后获得积分
    public static final String userLevelMissionIntegralUrl = baseUrl + "/user-level/get-mission-integral";

    //获取个人信息
    public static final String personalDetailUrl = baseUrl + "/personal/personal-detail";
    /**
     * Shares the /personal/ prefix with personalDetailUrl and differs only by the -new suffix;
     * both are built from baseUrl, so with the default host this is that host followed by
     * /personal/personal-detail-new, and both follow any api.host override together.
     */
    public static final String personalDetailNewUrl = baseUrl + "/personal/personal-detail-new";
    //测试用
    public static final String devWebUrl = "http://192.168.39.214/frontend/web";


    //客服电话
    public static final String servicePhone = "400-123-4567";
    /**
     * Held as a String rather than an int, so its digits are text: no arithmetic or numeric
     * parsing happens here, and leading zeros or a length beyond the int range would be kept
     * exactly as written.
     */
    public static final String qqNumber = "123456789";
    /**
     * A literal with its own http scheme and host, independent of api.host; websiteHost on the
     * next line repeats the same host without the scheme, so changing one means changing the other
     * by hand to keep them matching.
     */
    public static final String websiteUrl = "http://www.lendingapp.example";
    /**
     * Equals websiteUrl with its scheme prefix removed; neither field is derived from the other,
     * and nothing in this class checks that they stay in step.
     */
    public static final String websiteHost = "www.lendingapp.example";
    /**
     * Display titles and lookup keys come in pairs here: dailyShakeTitle with dailyShakeKey,
     * todayRepayTitle with todayRepayKey, and activityCenterTitle with activityKey; each title
     * holds Chinese text while each key is a lowercase ASCII word or words joined by an
     * underscore.
     */
    public static final String dailyShakeTitle = "天天摇";
    /**
     * Spelled in lowercase with an underscore; a comparison with String.equals is exact and
     * case-sensitive, so daily_shake and Daily_Shake would not be treated as the same key.
     */
    public static final String dailyShakeKey = "daily_shake";
    /**
     * Paired with todayRepayTitle on the next line, with the key declared before its title, the
     * reverse of the daily shake pair just above.
     */
    public static final String todayRepayKey = "today_repay";
    /**
     * Title half of the todayRepayKey pair; like the other titles it is plain text and is never
     * joined with a host or path anywhere in this class.
     */
    public static final String todayRepayTitle = "今日还款";
    /**
     * Paired with activityCenterTitle on the next line; unlike the other two pairs, the key and
     * title names differ, as activityKey has no Center in it.
     */
    public static final String activityKey = "activity";
    public static final String activityCenterTitle = "活动中心";
    /**
     * Plain text with no placeholders, so it is shown exactly as written; nothing in this class
     * formats, translates or looks it up by key.
     */
    public static final String communityTitle = "示例社区";
    /**
     * A fixed literal used as stored text; no member here splits, validates or combines it with
     * any URL.
     */
    public static final String companyAddress = "示例市示例区示例路1号";
    /**
     * A literal whose domain part matches websiteHost and the domain field only because the same
     * text was typed in each place; no field refers to another, so changing the site domain means
     * editing all of them.
     */
    public static final String hrEmail = "hr@lendingapp.example";
    /**
     * 公司名称
     */
    public static final String companyName = "示例理财";
    /**
     * 公司简介
     */
    public static final String companyIntroduction = "示例理财成立于2014年12月，注册资金5000万元。公司以改善普通大众理财习惯为己任，以丰富普通大众理财渠道及保障投资人债权权益为企业核心价值观，旨在通过互联网技术和严格的风险控制管理技术为广大投资者带来更高、更稳健的投资收益。让普惠金融惠及更多的人民群众，实现金融民主化的目标。";
    /**
     * 支付服务协议声明
     */
    public static final String payAgreementText = "我已阅读并同意《支付服务协议》，并知悉该项目在示例理财招商银行千万风险保证金保障范围内";
    /**
     * 理财产品服务协议声明
     */
    public static final String savingsAgreementText = "我已阅读并同意《示例宝服务协议》，并知悉该项目在示例理财招商银行千万风险保证金保障范围内";

    //*****************************************************************************************//

    public static final int code2 = 2;

    /**
     * From code2 onward each int constant's value equals the number in its name, so code3 is 3 and
     * code1004 is 1004, and no two constants share a value; any set of them can therefore serve
     * together as case labels in one switch without a duplicate-label compile error.
     */
    public static final int code3 = 3;

    public static final int code4 = 4;

    public static final int code5 = 5;

    public static final int code6 = 6;

    public static final int code7 = 7;

    public static final int code8 = 8;

    public static final int code9 = 9;

    public static final int code10 = 10;

    public static final int code11 = 11;

    public static final int code12 = 12;

    /**
     * Values from code2 through code89 form an unbroken run of consecutive integers, each declared
     * one after another in ascending order.
     */
    public static final int code13 = 13;

    public static final int code14 = 14;

    public static final int code15 = 15;

    public static final int code16 = 16;

    public static final int code17 = 17;

    public static final int code18 = 18;

    public static final int code19 = 19;

    public static final int code20 = 20;

    public static final int code21 = 21;

    public static final int code22 = 22;

    public static final int code23 = 23;

    public static final int code24 = 24;

    public static final int code25 = 25;

    public static final int code26 = 26;

    public static final int code27 = 27;

    public static final int code28 = 28;

    public static final int code29 = 29;

    public static final int code30 = 30;

    public static final int code31 = 31;

    public static final int code32 = 32;

    public static final int code33 = 33;

    public static final int code34 = 34;

    public static final int code35 = 35;

    public static final int code36 = 36;

    public static final int code37 = 37;

    public static final int code38 = 38;

    public static final int code39 = 39;

    public static final int code40 = 40;

    public static final int code41 = 41;

    public static final int code42 = 42;

    public static final int code43 = 43;

    public static final int code44 = 44;

    public static final int code45 = 45;

    public static final int code46 = 46;

    public static final int code47 = 47;

    public static final int code48 = 48;

    public static final int code49 = 49;

    public static final int code50 = 50;

    public static final int code51 = 51;

    public static final int code52 = 52;

    public static final int code53 = 53;

    public static final int code54 = 54;

    public static final int code55 = 55;

    public static final int code56 = 56;

    public static final int code57 = 57;

    public static final int code58 = 58;

    public static final int code59 = 59;

    public static final int code60 = 60;

    public static final int code61 = 61;

    public static final int code62 = 62;

    public static final int code63 = 63;

    public static final int code64 = 64;

    public static final int code65 = 65;


    /**
     * The extra blank lines around code66 carry no meaning; the run goes straight from code65
     * through code66 to code67.
     */
    public static final int code66 = 66;


    public static final int code67 = 67;

    public static final int code68 = 68;

    public static final int code69 = 69;

    public static final int code70 = 70;

    public static final int code71 = 71;

    public static final int code72 = 72;

    public static final int code73 = 73;

    public static final int code74 = 74;

    public static final int code75 = 75;

    public static final int code76 = 76;

    public static final int code77 = 77;

    public static final int code78 = 78;

    public static final int code79 = 79;

    public static final int code80 = 80;

    public static final int code81 = 81;

    public static final int code82 = 82;

    public static final int code83 = 83;

    public static final int code84 = 84;

    public static final int code85 = 85;

    public static final int code86 = 86;

    public static final int code87 = 87;

    public static final int code88 = 88;

    public static final int code89 = 89;

    /**
     * The run jumps from code89 to code92, so no constant in this class holds 90 or 91, and a
     * value of 90 or 91 matches none of these names.
     */
    public static final int code92 = 92;

    public static final int code93 = 93;

    public static final int code94 = 94;

    public static final int code95 = 95;

    public static final int code96 = 96;

    public static final int code97 = 97;

    public static final int code98 = 98;

    public static final int code99 = 99;

    /**
     * Counting up by one again from code92, the run reaches code100, the first three-digit value,
     * and goes on without a gap through code125.
     */
    public static final int code100 = 100;

    public static final int code101 = 101;

    public static final int code102 = 102;

    public static final int code103 = 103;

    public static final int code104 = 104;

    public static final int code105 = 105;

    public static final int code106 = 106;

    public static final int code107 = 107;

    public static final int code108 = 108;

    public static final int code109 = 109;

    public static final int code110 = 110;

    public static final int code111 = 111;

    public static final int code112 = 112;

    public static final int code113 = 113;

    public static final int code114 = 114;

    public static final int code115 = 115;

    public static final int code116 = 116;

    public static final int code117 = 117;

    public static final int code118 = 118;

    public static final int code119 = 119;

    public static final int code120 = 120;


    /**
     * The blank line after code120 is only spacing; code121 follows on directly at 121.
     */
    public static final int code121 = 121;

    public static final int code122 = 122;

    public static final int code123 = 123;

    public static final int code124 = 124;

    public static final int code125 = 125;


    /**
     * Values skip from 125 to 150, so none of 126 through 149 has a constant here; code150 to
     * code152 open the next run.
     */
    public static final int code150 = 150;

    public static final int code151 = 151;

    public static final int code152 = 152;

    /**
     * code1000 through code1006 form a separate run of seven values declared between code152 and
     * code153; declaration order has no effect on a constant's value, so the number, not the
     * position in the source, tells which group a constant belongs to.
     */
    public static final int code1000 = 1000;

    public static final int code1001 = 1001;

    public static final int code1002 = 1002;

    public static final int code1003 = 1003;

    public static final int code1004 = 1004;

    public static final int code1005 = 1005;

    /**
     * code1006 is the largest value in the class; after it the declarations return to the run in
     * the 150s.
     */
    public static final int code1006 = 1006;

    /**
     * Picks up at 153, directly after code152 in value even though the seven constants of the 1000
     * run sit between them in the source.
     */
    public static final int code153 = 153;

    public static final int code154 = 154;

    public static final int code155 = 155;

    public static final int code156 = 156;

    public static final int code157 = 157;

    public static final int code158 = 158;

    public static final int code159 = 159;

    public static final int code160 = 160;

    public static final int code161 = 161;

    public static final int code162 = 162;

    public static final int code163 = 163;

    /**
     * From here declarations sit on consecutive lines with few blank lines between them; only the
     * spacing changes, and each name still holds the number it carries.
     */
    public static final int code164 = 164;
    public static final int code165 = 165;
    public static final int code166 = 166;
    public static final int code167 = 167;
    public static final int code168 = 168;
    public static final int code169 = 169;
    public static final int code170 = 170;
    public static final int code171 = 171;
    public static final int code172 = 172;
    public static final int code173 = 173;
    /**
     * code177 is declared ahead of code174 through code176; since every value here is a literal,
     * the out-of-order placement changes nothing, and 177 still appears only once.
     */
    public static final int code177 = 177;

    public static final int code174 = 174;
    public static final int code175 = 175;
    public static final int code176 = 176;
    /**
     * Goes from code176 straight to code178 because code177 was already declared above, so each
     * value from 174 to 180 is defined exactly once.
     */
    public static final int code178 = 178;
    public static final int code179 = 179;
    public static final int code180 = 180;

    public static final int code181 = 181;
    public static final int code182 = 182;
    public static final int code183 = 183;


    /**
     * Blank lines split the 180s into small groups, 181 to 183, 184 to 185 and 186 to 189, with no
     * break in the values themselves.
     */
    public static final int code184 = 184;
    public static final int code185 = 185;

    public static final int code186 = 186;
    public static final int code187 = 187;
    public static final int code188 = 188;
    public static final int code189 = 189;

    public static final int code190 = 190;
    public static final int code191 = 191;
    public static final int code192 = 192;
    public static final int code193 = 193;
    public static final int code194 = 194;
    public static final int code195 = 195;
    public static final int code196 = 196;
    public static final int code197 = 197;
    public static final int code198 = 198;
    public static final int code199 = 199;
    public static final int code200 = 200;
    public static final int code201 = 201;
    public static final int code202 = 202;
    public static final int code203 = 203;
    public static final int code204 = 204;
    public static final int code205 = 205;
    public static final int code206 = 206;
    public static final int code207 = 207;
    public static final int code208 = 208;
    public static final int code209 = 209;

    public static final int code210 = 210;
    public static final int code211 = 211;

    public static final int code212 = 212;

    public static final int code213 = 213;

    public static final int code214 = 214;

    public static final int code215 = 215;

    public static final int code216 = 216;

    public static final int code217 = 217;

    public static final int code218 = 218;

    /**
     * code219 is the last declaration and the highest value outside the 1000 run, so the int
     * constants cover 2 to 89, 92 to 125, 150 to 219 and 1000 to 1006, each value once.
     */
    public static final int code219 = 219;

}
