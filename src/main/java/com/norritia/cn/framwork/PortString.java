/*
 * Builds the HTTP endpoint addresses the app calls as string constants, all fixed once when the
 * class is first initialized. Most are composed as server root, then the API prefix, then a module
 * segment, then an action name. A few hang static pages off the server root instead, and some use
 * fully hard-coded hosts that ignore the configured server. Constants ending in a query key such
 * as "?item_id=" or "itemId=" are incomplete, so callers must append the value. Fields that depend
 * on one another must stay declared in dependency order.
 */
package com.norritia.cn.framwork;

public class PortString {
	/**
	 * Read from the system property norritia.server only once, at class initialization, so setting
	 * the property after this class has loaded changes none of the addresses below. Because this
	 * is not a compile-time constant, every field built from it is also computed at run time
	 * rather than inlined.
	 */
	public static final String BASE_URL_R = System.getProperty("norritia.server", "http://api.backend.example");
	/**
	 * Must stay below BASE_URL_R, since a static initializer that names a field declared later by
	 * its simple name does not compile. With root R this yields R + "/index.php/Api".
	 */
	public static final String BASE_URL = BASE_URL_R + "/index.php/Api";
	/**
	 * Each module segment starts and ends with a slash so that BASE_URL + segment + action needs
	 * no separators of its own. For example, BASE_URL + "/User/" + "user_login" gives
	 * R/index.php/Api/User/user_login.
	 */
	public static final String BASE_URL_COMMON = "/Common/";
	public static final String BASE_URL_USER = "/User/";
	public static final String BASE_URL_TZ = "/Input/";
	public static final String BASE_URL_HEAD = "/Item/";
	public static final String BASE_URL_NEWS = "/News/";
	public static final String BASE_URL_TRAIN = "/Train/";
	public static final String BASE_URL_ITEM = "/Newitem/";
	public static final String BASE_URL_RESUME = "/Resume/";
	public static final String BASE_URL_OTHER = "/Shop/";
	public static final String BASE_URL_OTHER02 = "/Other/";
	
	//--外部 链接 图文信息------
	public static final String GET_SEND_BUY = BASE_URL_R+"/Raise/protocol/attorn.html";//出售项目条款 
	/**
	 * Uses the "/Other/" segment, like every field built from BASE_URL_OTHER02, while
	 * BASE_URL_OTHER maps to "/Shop/".
	 */
	public static final String WEB_URL =BASE_URL + BASE_URL_OTHER02+"codex_data";
	public static final String GO_BUY_PROJECT_MESS = BASE_URL_R+"/Raise/protocol/buy.html";//购买项目条款 
	/**
	 * This and the next four addresses are literal strings, so they keep the same host whatever
	 * norritia.server is set to.
	 */
	public static final String COMPAY_MES_URL ="http://api.backend.example/protocol/about.html";
	public static final String BACK_GOODS_MESS=	"http://api.backend.example/protocol/return.html";
	public static final String HELP_MES_URL =	"http://api.backend.example/protocol/help.html";
	public static final String SEND_PROJECT_URL="http://api.backend.example/protocol/issue.html";
	public static final String CHECKOUT_MESSAGE=	"http://api.backend.example/protocol/exchange.html";
	public static final String USER_REGISTER_URL=	"http://api.backend.example/protocol/register.html";
	/**
	 * Reaches Other/lose through BASE_URL, whereas USER_ACCTONT02 reaches the same action under an
	 * extra "/Raise" path on the root.
	 */
	public static final String PROJECT_RULE=	BASE_URL+BASE_URL_OTHER02+"lose";
	public static final String USER_RULE=	BASE_URL+BASE_URL_OTHER02+"ensure";	
	//--------------------首页---
	public static final String MAIN_DATA_ALL = BASE_URL + BASE_URL_HEAD+"index";
	public static final String BANNER_SEARCH = BASE_URL + BASE_URL_OTHER02+"banner_list";
	public static final String MAIN_IAMGE_GUANGG= BASE_URL + BASE_URL_OTHER02+"banner_list_index";
	public static final String ALL_PROJECT_CLASS= BASE_URL + BASE_URL_HEAD+"more_item";
	public static final String ALL_PRO_DATA_LIST = BASE_URL + BASE_URL_HEAD+"novel";
	public static final String PROJECT_CIRCLE = BASE_URL + BASE_URL_HEAD+"circle";
	public static final String PRO_H5_DATA = BASE_URL + BASE_URL_HEAD+"item_h5_data";
	public static final String PRO_NOTICE_MESS = BASE_URL + BASE_URL_OTHER02+"new_list";
	public static final String SHOW_PAGE_SEARCH= BASE_URL + BASE_URL_HEAD+"item_search";
	public static final String GET_HOT_SEARCH= BASE_URL + BASE_URL_OTHER02+"heat_search";
	public static final String GET_MAIN_BANNER= BASE_URL + BASE_URL_OTHER02+"index_banner";
	/**
	 * A page path on the server root, not an API action.
	 */
	public static final String MAIN_BANNER_URL= BASE_URL_R + "/Wx_lz/app/index_banner1.html";
	/**
	 * Ends in "itemId=", so the caller appends the item id to get a complete share link.
	 */
	public static final String SHARE_PROJECT_DETAIL= BASE_URL_R + "/Wx_lz/app/productInfo.html?itemId=";
	public static final String GET_PROJECT_TYPE= BASE_URL + BASE_URL_HEAD+"item_type_data";
	public static final String BANNERDETAILDATA= BASE_URL + BASE_URL_OTHER02+"banner_data";
	/**
	 * Same composed address as BANNER_SEARCH.
	 */
	public static final String BANNERLIST= BASE_URL + BASE_URL_OTHER02+"banner_list";
	public static final String GET_LANZHONG_DATA= BASE_URL + BASE_URL_OTHER02+"lz_data";
	public static final String PRO_DIAN_ZAN= BASE_URL + BASE_URL_HEAD+"like";
	public static final String PRO_MENBER_MORE= BASE_URL + BASE_URL_HEAD+"buzz";
	public static final String REVERT_PRO_MES= BASE_URL + BASE_URL_HEAD+"item_answer";
	/**
	 * Caller appends the news id after "news_id=".
	 */
	public static final String NOTICE_SHOW_URL= BASE_URL + BASE_URL_NEWS+"notice?news_id=";
	// ----------------商城------------------
		public static final String SHOP_SUBMITORDRE = BASE_URL + BASE_URL_OTHER+"submit_order";
		/**
		 * Caller appends the goods id after "goods_id=".
		 */
		public static final String DETAILS_URL = BASE_URL + BASE_URL_OTHER+"goods_info?goods_id=";

	// ----------------众筹团队------
	public static final String BUY_PROJECT_DETAILS = BASE_URL + BASE_URL_HEAD + "item_attorn_data";
	public static final String EDIT_BUY_PROJECT = BASE_URL + BASE_URL_ITEM + "item_sale_update";
	public static final String GET_BUY_PRO_LIST = BASE_URL + BASE_URL_ITEM + "sale_history_list";
	public static final String GO_BUY_SEND_PROJECT = BASE_URL + BASE_URL_ITEM + "buy_item";
	public static final String GO_PROJECT_SEND = BASE_URL + BASE_URL_ITEM + "item_sale_release";
	/**
	 * Add and delete for bank cards go to "/User/", while the bank list comes from "/Other/".
	 */
	public static final String GO_ADD_USER_BANK = BASE_URL + BASE_URL_USER + "add_bank";
	public static final String GO_HELP_MONEY_SUCCESS = BASE_URL + BASE_URL_HEAD + "stochastic_item";
	public static final String CHECK_USER_IS_HELP = BASE_URL + BASE_URL_HEAD + "money_fetch";
	public static final String GET_PRO_TYPE_LIST = BASE_URL + BASE_URL_HEAD + "item_trade";
	public static final String GET_MYPRO_STATUS = BASE_URL + BASE_URL_USER + "myitem";
	public static final String GET_MY_MARK_NET = BASE_URL + BASE_URL_ITEM + "user_mark_list";
	public static final String GET_MY_MONEY_LISY = BASE_URL + BASE_URL_ITEM + "user_bill";
	public static final String DEL_BANK_ID = BASE_URL + BASE_URL_USER + "del_bank";
	public static final String GET_BANK_LIST_ALL = BASE_URL + BASE_URL_OTHER02 + "open_bank_list";
	public static final String GET_RETURN_GOODSLIST = BASE_URL + BASE_URL_OTHER + "refunds_list";
	public static final String USER_APPLY_COMMIT_NUM = BASE_URL + BASE_URL_OTHER + "refunds_info";
	public static final String USER_APPLY_GOODS = BASE_URL + BASE_URL_OTHER + "user_refunds";
	/**
	 * Returns to the "/Other/" segment for a lookup list.
	 */
	public static final String GET_ALL_CITY_LIST = BASE_URL + BASE_URL_OTHER02 + "getCityList";
	// ----------收货地址-----------
	public static final String USER_SHOWADDRESS = BASE_URL+BASE_URL_USER+"my_address";
	public static final String USER_ADDADDRESS = BASE_URL+BASE_URL_USER+"add_address";
	public static final String USER_CHANGEADDRESS = BASE_URL+BASE_URL_USER+"save_my_address";
	public static final String GET_USER_ADDRESS = BASE_URL + BASE_URL_USER + "my_address";
	// ----------购物车-----------
	public static final String GET_MY_SHOP_CAR = BASE_URL + BASE_URL_USER + "my_cart";
	public static final String SHOP_ADDBUYCAR = BASE_URL + BASE_URL_OTHER + "add_cart";
	public static final String DELETE_CAR_GOODS = BASE_URL + BASE_URL_USER + "del_cart";
	// -------修改个人信息-------
	public static final String DEL_MY_ADDRESS = BASE_URL + BASE_URL_USER + "del_address";
	public static final String GET_MY_SHOW_MESSAGE = BASE_URL + BASE_URL_USER + "mymsg";
	// -------支付开关
	public static final String GO_PAY_ON_OFF = BASE_URL + BASE_URL_OTHER02 + "pay_type";
 	
	// -----------购买-----------------------
	public static final String GO_PAY_ORDER_NOW = BASE_URL + BASE_URL_OTHER + "order_pay";
	public static final String GO_MARK_ORDER_PAY = BASE_URL + BASE_URL_OTHER + "mark_goods_pay";
	
	
	/**
	 * Recharge, withdrawal and recommendation records all live under "/User/".
	 */
	public static final String GET_EXCHANG_MONEY = BASE_URL + BASE_URL_USER + "back_data";
	public static final String COMMIT_ADD_MONEY =BASE_URL + BASE_URL_USER + "recharge";
	public static final String USER_ADDMONEYRECORD = BASE_URL+BASE_URL_USER+"my_recharge_list";
	public static final String USER_EXANGERECORD = BASE_URL+BASE_URL_USER+"back_list";
	public static final String COMMIT_CHECKOUT_MES = BASE_URL + BASE_URL_USER + "umoney_handle";
	public static final String USER_SHARERECORD = BASE_URL+BASE_URL_USER+"user_groom";
	/**
	 * Literal path appended to the root, bypassing BASE_URL and the segment constants; compare
	 * USER_RULE, which reaches Other/ensure through BASE_URL.
	 */
	public static final String USER_ACCTONT01 = BASE_URL_R+"/Raise/index.php/Api/Other/ensure";
	public static final String USER_ACCTONT02 = BASE_URL_R+"/Raise/index.php/Api/Other/lose";
	
	
	// -----------众筹项目------------------
	public static final String ADD_MONEY_MESSAGE = BASE_URL + BASE_URL_HEAD+"item_dynamic_add";
	public static final String DELETE_DARFT = BASE_URL + BASE_URL_HEAD+"del_draft";
	/**
	 * Caller appends the item id after "item_id=".
	 */
	public static final String LOOK_ADMIN_URL_NOW= BASE_URL+BASE_URL_HEAD+"item_content?item_id=";
	public static final String LOOK_PRO_DETAILS = BASE_URL + BASE_URL_HEAD+"myitem_details";
	public static final String GET_MY_HELP_PRO = BASE_URL + BASE_URL_ITEM+"my_help_list";
	/**
	 * GET_MY_HELP_PRO2 and GET_MY_SHARE_PRO resolve to the same User/in_item address.
	 */
	public static final String GET_MY_HELP_PRO2 = BASE_URL + BASE_URL_USER+"in_item";
	public static final String GET_MY_SHARE_PRO = BASE_URL + BASE_URL_USER+"in_item";
	public static final String GO_COMMLIST = BASE_URL + BASE_URL_HEAD+"visitor_comment";
	public static final String GET_PROUPFILE_URL =  BASE_URL + BASE_URL_HEAD+"url_item";
	public static final String LOOK_ALL_LIST_MES = BASE_URL + BASE_URL_HEAD+"more_comment";
	// 我反馈的项目
	public static final String MY_FEED_BACK = BASE_URL + BASE_URL_USER+"my_item_repay";
	public static final String MY_FEED_BACK_DETAILS = BASE_URL + BASE_URL_USER+"item_repay_list";
	
	/**
	 * Uses the "/Input/" segment despite sitting among the project constants.
	 */
	public static final String GET_MY_DEL_LIST = BASE_URL + BASE_URL_TZ+"my_put";
	
	
	// -----------我的分享页面-----------
	public static final String COMMIT_USER_WORK = BASE_URL + BASE_URL_RESUME+"save_work";
	public static final String SHOP_CRIPRI_ALL_LIST = BASE_URL + BASE_URL_HEAD+"item_pen";
	public static final String SHOP_CRIPRI_ID = BASE_URL + BASE_URL_HEAD+"item_screen";
	public static final String GET_HELP_MONEY_LIST  = BASE_URL + BASE_URL_RESUME+"yue_money";
	public static final String COMMIT_USER_JINENG = BASE_URL + BASE_URL_RESUME+"i_skill";
	public static final String COMMIT_USER_JINENGLIST = BASE_URL + BASE_URL_RESUME+"i_skill_look";
	public static final String DELETE_USER_JINENGLIST = BASE_URL + BASE_URL_RESUME+"del_skill";
	public static final String GET_USER_WORK_LIST = BASE_URL + BASE_URL_RESUME+"live";
	public static final String COMMIT_USER_STUDY = BASE_URL + BASE_URL_RESUME+"i_teach";
	public static final String USER_MSSAGE_COMMIT = BASE_URL + BASE_URL_RESUME+"save_info";
	public static final String USER_MES_LOOK_DETAILS = BASE_URL + BASE_URL_RESUME+"preview";
	// ---------个人求职信息------
	public static final String ADD_MY_MESS_COMMIT = BASE_URL + BASE_URL_RESUME+"i_info";
	public static final String ADD_MY_IMAGES = BASE_URL + BASE_URL_RESUME+"show";
	public static final String DELETE_USER_WORK = BASE_URL + BASE_URL_RESUME+"del_work";
	public static final String GET_NOTICE_LIST = BASE_URL + BASE_URL_NEWS+"more_notice";
	public static final String TALEM_TYPE_LIST = BASE_URL + BASE_URL_RESUME+"resume_cate";
	public static final String TALEM_ALL = BASE_URL + BASE_URL_RESUME+"select_re";
	/**
	 * TALEM_ALL and RESUME_MES_LIST are the same Resume/select_re address.
	 */
	public static final String RESUME_MES_LIST = BASE_URL + BASE_URL_RESUME+"select_re";
	public static final String WORK_TIME_LIST = BASE_URL + BASE_URL_RESUME+"life";
	public static final String SEL_RESUME_MESSAGE = BASE_URL + BASE_URL_RESUME+"re_screen";
	public static final String IS_OPEN_MY_RESUME = BASE_URL + BASE_URL_RESUME+"save_open";
	public static final String CHANG_RESUME_HEAD_PHOTO=BASE_URL + BASE_URL_RESUME+"save_head_pic";
	
	public static final String GET_HELP_WORK_LIST = BASE_URL + BASE_URL_RESUME+"vocations";
	public static final String GET_HELP_WORK_COMMIT = BASE_URL + BASE_URL_RESUME+"i_want";
	
	/**
	 * Login, registration and password actions are composed under "/User/".
	 */
	public static final String GO_WEIXIN_LOGIN_CODE = BASE_URL + BASE_URL_USER+"wxlogin";
	
	public static final String USER_LOGIN = BASE_URL+BASE_URL_USER+"user_login";
	public static final String USER_REGISTER = BASE_URL+BASE_URL_USER+"user_enroll";
	public static final String USER_FORGETPASSWORD = BASE_URL+BASE_URL_USER+"forget_pwd";
	/**
	 * Project submission and draft saving go to "/Item/", while the limit-money lookup goes to
	 * "/Other/".
	 */
	public static final String USER_SEND_PROJECT = BASE_URL+BASE_URL_HEAD+"add_item";
	public static final String EDIT_MY_DRAFT = BASE_URL+BASE_URL_HEAD+"save_draft";
	public static final String FIND_ADMIN_MONEY = BASE_URL+BASE_URL_OTHER02+"item_limit_money";
	public static final String NOE_PAY_MONEY = BASE_URL+BASE_URL_HEAD+"support_item";
	
	public static final String LOOK_MONEY_MES = BASE_URL+BASE_URL_HEAD+"item_dynamic";
	
	
	
	public static final String USER_CHANGMESSAGES = BASE_URL+BASE_URL_USER+"user_info_save";
	public static final String USER_CHANGPASSWORD = BASE_URL+BASE_URL_USER+"pwd_save";
	
	/**
	 * Order and goods actions for the mall all use "/Shop/".
	 */
	public static final String SHOP_GOODSDETAIL = BASE_URL + BASE_URL_OTHER+"goods_data";
	public static final String SHOP_GOODSCONFIRM = BASE_URL + BASE_URL_OTHER+"buy_goods";
	public static final String SHOP_ORDERLIST = BASE_URL + BASE_URL_OTHER+"my_order_list";
	public static final String SHOP_CONFIRMGOODS = BASE_URL + BASE_URL_OTHER+"recipient";
	public static final String SHOP_DELETEOREDR = BASE_URL + BASE_URL_OTHER+"del_order";
	public static final String SHOP_CANCELOREDR = BASE_URL + BASE_URL_OTHER+"cancel_order";
	public static final String SHOP_WRITECOMMENT = BASE_URL + BASE_URL_OTHER+"comment_goods";
	public static final String SHOP_COMENTDATA = BASE_URL + BASE_URL_OTHER+"goods_comment_data";
	public static final String SHOP_MORECOMMENT = BASE_URL + BASE_URL_OTHER+"more_comment";
	public static final String SHOP_MAIN_SELLETE_ID = BASE_URL + BASE_URL_OTHER+"term";
	public static final String SHOW_MAIN_MESSAGE = BASE_URL+BASE_URL_HEAD+"index";
	/**
	 * The only field built on the "/Common/" segment.
	 */
	public static final String GET_USER_VERCODE = BASE_URL + BASE_URL_COMMON+"sms";
	
	
	//--------------首页 团队-----------------------
	public static final String TRAING_LIST = BASE_URL+BASE_URL_TRAIN+"train_index";
	public static final String TRAING_DETAILS = BASE_URL+BASE_URL_TRAIN+"train";
	public static final String TRAING_ADD_USER = BASE_URL+BASE_URL_TRAIN+"enroll";
	public static final String MY_TRAING_LIST = BASE_URL+BASE_URL_TRAIN+"my_enroll";
	/**
	 * Caller appends the training id after "train_id=".
	 */
	public static final String TRAING_HTML = BASE_URL+BASE_URL_TRAIN+"train_data?train_id=";

	//--------------首页 投资-----------------------
	public static final String GET_TZ_LIST = BASE_URL+BASE_URL_TZ+"input_list";
	public static final String GET_TOUZI_COMMIT = BASE_URL+BASE_URL_TZ+"input_apply";
	public static final String GET_TZ_ADDRESS = BASE_URL+BASE_URL_TZ+"area_list";
	public static final String GET_TZ_DETAILS = BASE_URL+BASE_URL_TZ+"user_input";
	public static final String GO_COMMIT_FANKUI = BASE_URL+BASE_URL_TZ+"put_data";
	public static final String GET_TOUZI_TYPE = BASE_URL+BASE_URL_TZ+"stage_list";
	public static final String GO_PRO_delivery = BASE_URL+BASE_URL_TZ+"put_item";
	public static final String MY_GO_TOUZI = BASE_URL+BASE_URL_USER+"my_input_item_list";
	
	//-----------------首页--------------------
	public static final String UPAPK_VERSION = BASE_URL+BASE_URL_OTHER02+"version_find";
	public static final String LOCAL_MESS_ABOUT = BASE_URL+BASE_URL_OTHER02+"datas";
	public static final String MY_MESSAGE_REFRESH = BASE_URL+BASE_URL_OTHER02+"break_user";
	public static final String SHOW_SHOPCITY_CITY = BASE_URL+BASE_URL_OTHER+"shop_index";
	
	//--分享 ----
	public static final String SHARE_DOWN_APP="https://www.share-site.example/index.php/Wap/Index/down_share";
	/**
	 * Root-based, outside the API prefix; the caller appends the name value after "g_name=".
	 */
	public static final  String SHARE_REGISTER = BASE_URL_R+"/index.php/Wap/Index/index?g_name=";
	
}
