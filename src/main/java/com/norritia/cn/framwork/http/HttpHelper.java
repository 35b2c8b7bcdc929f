/*
 * Turns each app action into an HTTP request against an address from PortString, through one
 * shared instance. Almost every method builds a form POST with the private post helper, which adds
 * name and value pairs in order. Multi-value fields are then appended with addAll and uploads with
 * file parameters, and execute hands the response to the caller's callback. The two exceptions,
 * getWeiXinMes and wuLiuMes, send GET requests to paths under PortString.BASE_URL_R. stopRefresh
 * sends nothing and only ends SmartRefreshLayout animations.
 */
package com.norritia.cn.framwork.http;

import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.norritia.cn.framwork.PortString;
import com.norritia.cn.framwork.utils.TimeUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.RegisterBean;
import com.norritia.cn.uiactivity.entry.WeiXinData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.List;

/**
 * 网络请求：每个方法把参数按固定的名字发到 PortString 中的地址，结果交给回调
 */
public class HttpHelper {

    /**
     * Created when the class loads, and the private constructor leaves getInstance as the only way
     * to reach it. The class has no other fields, so calls carry no request state between them.
     */
    private static final HttpHelper INSTANCE = new HttpHelper();

    private HttpHelper() {
    }

    /**
     * Every caller shares this one object. Because no method keeps anything between calls, sharing
     * it passes no data from one request to another.
     */
    public static HttpHelper getInstance() {
        return INSTANCE;
    }

    /**
     * POST 表单：params 依次为 名字, 值, 名字, 值 ...
     */
    private static PostRequest<String> post(String url, String... params) {
        // The request is only built here; nothing is sent until a caller invokes execute on what
        // is returned.
        PostRequest<String> request = OkGo.<String>post(url);
        // Pairs are read two at a time, and a trailing name without a value is dropped: ("a", "1",
        // "b") sends only a=1, and no arguments give an empty form.
        for (int i = 0; i + 1 < params.length; i += 2) {
            request.params(params[i], params[i + 1]);
        }
        return request;
    }

    private static PostRequest<String> addAll(PostRequest<String> request, String key, List<String> values) {
        // A null or empty list adds nothing. Passing false tells OkGo to keep earlier values under
        // the same key, so each entry becomes its own field: two URLs give two photo_url fields.
        if (values != null) {
            for (String value : values) {
                request.params(key, value, false);
            }
        }
        return request;
    }

    /**
     * 结束刷新和加载更多
     */
    public void stopRefresh(SmartRefreshLayout refreshLayout) {
        // A null layout is ignored. Both finish calls are made because the caller does not say
        // whether a refresh or a load-more was running.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    //--------------------------- 账号 ---------------------------

    public <T> void getVerCode(String phone, HttpCallBack<T> callBack) {
        // T does not shape the request; it is only the callback's type parameter, as in every
        // generic method in this class.
        post(PortString.GET_USER_VERCODE, "phone", phone).execute(callBack);
    }

    /**
     * 发送验证码，成功后 TextView 倒计时 60 秒（TimeUtils），期间不可点击
     */
    public void sendVerCode(String phone, final TextView textView) {
        // Wraps getVerCode with RegisterBean as the result type. Only success starts the
        // countdown; the failure, expired-login and no-more-data callbacks just toast the message
        // they receive and leave the TextView untouched.
        getVerCode(phone, new HttpCallBack<RegisterBean>() {
            @Override
            public void isSucceed(RegisterBean bean) {
                ToastUtil.showToast("发送成功，请注意查收");
                // The countdown runs on the same TextView the caller passed to sendVerCode.
                new TimeUtils(textView).RunTimer();
            }

            @Override
            public void isFail(String code, String message) {
                ToastUtil.showToast(message);
            }

            @Override
            public void isLogingPast(String code, String message) {
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String code, String message) {
                ToastUtil.showToast(message);
            }
        });
    }

    public <T> void userGoRegister(String platform, String phone, String password, String code, String type,
                                   String openid, HttpCallBack<T> callBack) {
        // All six fields are sent on every call, whatever type is; the values, openid included,
        // come straight from the caller.
        post(PortString.USER_REGISTER, "platform", platform, "phone", phone, "password", password, "code", code,
                "type", type, "openid", openid).execute(callBack);
    }

    public <T> void userGoLogin(String phone, String password, String type, HttpCallBack<T> callBack) {
        // Password login. The two-string overload below shares the name, but it is picked by
        // argument count and posts to a different endpoint.
        post(PortString.USER_LOGIN, "phone", phone, "password", password, "type", type).execute(callBack);
    }

    /**
     * 第三方登录
     */
    public <T> void userGoLogin(String type, String openid, HttpCallBack<T> callBack) {
        // Posts only type and openid, to GO_WEIXIN_LOGIN_CODE rather than USER_LOGIN.
        post(PortString.GO_WEIXIN_LOGIN_CODE, "type", type, "openid", openid).execute(callBack);
    }

    /**
     * 微信授权 code 换取 access_token 和 openid
     */
    public <T> void getWeiXinMes(String appid, String secret, String code, String grantType,
                                 HttpCallBackWeiXin<T> callBack) {
        // Unlike the other methods, this goes through OkHttpUtils as a GET with query parameters.
        // Its URL is built by appending the path to PortString.BASE_URL_R, and it reports to an
        // HttpCallBackWeiXin instead of an HttpCallBack.
        OkHttpUtils.get().url(PortString.BASE_URL_R + "/sns/oauth2/access_token")
                .addParams("appid", appid).addParams("secret", secret)
                .addParams("code", code).addParams("grant_type", grantType)
                .build().execute(callBack);
    }

    public <T> void forgetPassWord(String phone, String password, String code, HttpCallBack<T> callBack) {
        // Sends no token or uid. changPassWord below adds both to the same phone, password and
        // code fields and posts to a different endpoint.
        post(PortString.USER_FORGETPASSWORD, "phone", phone, "password", password, "code", code).execute(callBack);
    }

    public <T> void changPassWord(String token, String uid, String phone, String password, String code,
                                  HttpCallBack<T> callBack) {
        post(PortString.USER_CHANGPASSWORD, "token", token, "uid", uid, "phone", phone, "password", password,
                "code", code).execute(callBack);
    }

    public <T> void changeUserMess(String token, String uid, String type, String email, HttpCallBack<T> callBack) {
        // USER_CHANGMESSAGES is shared by all three changeUserMess overloads, changeUserNickName
        // and uploadUserTrueMes. Each sends token, uid and type plus its own fields, here email.
        post(PortString.USER_CHANGMESSAGES, "token", token, "uid", uid, "type", type, "email", email)
                .execute(callBack);
    }

    public <T> void changeUserMess(String token, String uid, String type, String province, String city,
                                   HttpCallBack<T> callBack) {
        post(PortString.USER_CHANGMESSAGES, "token", token, "uid", uid, "type", type, "province", province,
                "city", city).execute(callBack);
    }

    /**
     * 上传头像
     */
    public <T> void changeUserMess(String token, String uid, String type, String nickname, File userPic,
                                   HttpCallBack<T> callBack) {
        // Adding a File parameter makes OkGo send the whole request as multipart rather than a
        // plain form. The nickname travels in the same request as the picture.
        post(PortString.USER_CHANGMESSAGES, "token", token, "uid", uid, "type", type, "nickname", nickname)
                .params("user_pic", userPic).execute(callBack);
    }

    public <T> void changeUserNickName(String token, String uid, String type, String nickname,
                                       HttpCallBack<T> callBack) {
        // Same fields as the upload overload above minus user_pic, so with no file attached the
        // request stays a plain form.
        post(PortString.USER_CHANGMESSAGES, "token", token, "uid", uid, "type", type, "nickname", nickname)
                .execute(callBack);
    }

    /**
     * 实名认证
     */
    public <T> void uploadUserTrueMes(String token, String uid, String type, String truename, String idcard,
                                      HttpCallBack<T> callBack) {
        // truename and idcard go out as ordinary form fields on the shared profile endpoint,
        // exactly as the caller typed them.
        post(PortString.USER_CHANGMESSAGES, "token", token, "uid", uid, "type", type, "truename", truename,
                "idcard", idcard).execute(callBack);
    }

    public <T> void refreshMymes(String uid, String token, HttpCallBack<T> callBack) {
        // The argument order here is uid then token. Callers must not swap them, since each value
        // is sent under the name beside it.
        post(PortString.MY_MESSAGE_REFRESH, "uid", uid, "token", token).execute(callBack);
    }

    public <T> void upApk(HttpCallBack<T> callBack) {
        // Calling post with no pairs sends a POST with an empty form. getLocalMessage and the
        // other parameterless fetches below work the same way.
        post(PortString.UPAPK_VERSION).execute(callBack);
    }

    public <T> void getLocalMessage(HttpCallBack<T> callBack) {
        post(PortString.LOCAL_MESS_ABOUT).execute(callBack);
    }

    //--------------------------- 首页、项目 ---------------------------

    /**
     * place：1 首页，2 项目圈，4 人才，5 启动页
     */
    public <T> void getBannerAll(String place, HttpCallBack<T> callBack) {
        // place is sent as given; nothing here checks it against the listed values.
        post(PortString.BANNERLIST, "place", place).execute(callBack);
    }

    public <T> void getNoticeListAll(String page, HttpCallBack<T> callBack) {
        // page is a string here and in every paged method, and it is forwarded without validation.
        post(PortString.GET_NOTICE_LIST, "page", page).execute(callBack);
    }

    public <T> void proAllList(HttpCallBack<T> callBack) {
        // proAllList, getAllCityShow and getProCircle post empty forms and differ only in
        // endpoint.
        post(PortString.MAIN_DATA_ALL).execute(callBack);
    }

    public <T> void getAllCityShow(HttpCallBack<T> callBack) {
        post(PortString.GET_ALL_CITY_LIST).execute(callBack);
    }

    public <T> void getProCircle(HttpCallBack<T> callBack) {
        post(PortString.PROJECT_CIRCLE).execute(callBack);
    }

    public <T> void getAllProList(String type, String page, HttpCallBack<T> callBack) {
        // The overload below adds trade_id to the same endpoint. This one leaves the trade filter
        // out of the form entirely rather than sending an empty value.
        post(PortString.ALL_PRO_DATA_LIST, "type", type, "page", page).execute(callBack);
    }

    public <T> void getAllProList(String type, String page, String tradeId, HttpCallBack<T> callBack) {
        post(PortString.ALL_PRO_DATA_LIST, "type", type, "page", page, "trade_id", tradeId).execute(callBack);
    }

    public <T> void getMoreMenberProList(String page, HttpCallBack<T> callBack) {
        // Paged by page alone, with no login fields.
        post(PortString.PRO_MENBER_MORE, "page", page).execute(callBack);
    }

    public <T> void showAllClassPro(String page, String type, HttpCallBack<T> callBack) {
        // The argument order is page then type, the reverse of getAllProList, so callers switching
        // between the two must not swap the values.
        post(PortString.ALL_PROJECT_CLASS, "page", page, "type", type).execute(callBack);
    }

    public <T> void getSearchList(String name, String page, HttpCallBack<T> callBack) {
        post(PortString.SHOW_PAGE_SEARCH, "name", name, "page", page).execute(callBack);
    }

    public <T> void getHotNameList(HttpCallBack<T> callBack) {
        // getHotNameList, getDataAllShow, getProTypeList, getProjectType and showShopCripeID all
        // post empty forms to their own endpoints.
        post(PortString.GET_HOT_SEARCH).execute(callBack);
    }

    public <T> void getDataAllShow(HttpCallBack<T> callBack) {
        post(PortString.GET_LANZHONG_DATA).execute(callBack);
    }

    public <T> void getProTypeList(HttpCallBack<T> callBack) {
        post(PortString.GET_PRO_TYPE_LIST).execute(callBack);
    }

    public <T> void getProjectType(HttpCallBack<T> callBack) {
        post(PortString.GET_PROJECT_TYPE).execute(callBack);
    }

    public <T> void showShopCripeID(HttpCallBack<T> callBack) {
        post(PortString.SHOP_CRIPRI_ID).execute(callBack);
    }

    public <T> void lookProDetails(String itemId, HttpCallBack<T> callBack) {
        // This overload and the one below hit different endpoints: LOOK_PRO_DETAILS here, and
        // PRO_H5_DATA there with uid added. Choosing an overload by argument count therefore also
        // chooses the server route.
        post(PortString.LOOK_PRO_DETAILS, "item_id", itemId).execute(callBack);
    }

    /**
     * uid 为空表示未登录
     */
    public <T> void lookProDetails(String itemId, String uid, HttpCallBack<T> callBack) {
        post(PortString.PRO_H5_DATA, "item_id", itemId, "uid", uid).execute(callBack);
    }

    public <T> void goProUserDianZan(String uid, String token, String itemId, String action,
                                     HttpCallBack<T> callBack) {
        // action is forwarded unchanged with item_id; the method keeps no record of the current
        // like state.
        post(PortString.PRO_DIAN_ZAN, "uid", uid, "token", token, "item_id", itemId, "action", action)
                .execute(callBack);
    }

    public <T> void lookAllCommentList(String itemId, String page, HttpCallBack<T> callBack) {
        // Comments are paged per project by item_id and page with no login fields. goComm and
        // revetPromessage, which write comments, add uid and token.
        post(PortString.LOOK_ALL_LIST_MES, "item_id", itemId, "page", page).execute(callBack);
    }

    public <T> void goComm(String uid, String token, String itemId, String comment, HttpCallBack<T> callBack) {
        post(PortString.GO_COMMLIST, "uid", uid, "token", token, "item_id", itemId, "comment", comment)
                .execute(callBack);
    }

    public <T> void revetPromessage(String uid, String token, String itemId, String commentId, String reply,
                                    HttpCallBack<T> callBack) {
        // comment_id names the comment being answered and reply carries the text, sent with the
        // project's item_id.
        post(PortString.REVERT_PRO_MES, "uid", uid, "token", token, "item_id", itemId, "comment_id", commentId,
                "reply", reply).execute(callBack);
    }

    public <T> void lookProMoneyMes(String itemId, String page, HttpCallBack<T> callBack) {
        // Paged like the comment list, by item_id and page, without login fields.
        post(PortString.LOOK_MONEY_MES, "item_id", itemId, "page", page).execute(callBack);
    }

    public <T> void addMoneyMessage(String uid, String token, String itemId, String startTime, String endTime,
                                    String content, HttpCallBack<T> callBack) {
        // start_time, end_time and content are strings already formatted by the caller; no date
        // parsing happens here.
        post(PortString.ADD_MONEY_MESSAGE, "uid", uid, "token", token, "item_id", itemId, "start_time", startTime,
                "end_time", endTime, "content", content).execute(callBack);
    }

    public <T> void getGoMoneySuccPro(HttpCallBack<T> callBack) {
        // Empty form; unlike lookProMoneyMes it is not tied to any item_id.
        post(PortString.GO_HELP_MONEY_SUCCESS).execute(callBack);
    }

    /**
     * mold：1 互助项目的上限，2 投资项目的起投金额
     */
    public <T> void getAdminMonrey(String mold, HttpCallBack<T> callBack) {
        post(PortString.FIND_ADMIN_MONEY, "mold", mold).execute(callBack);
    }

    public <T> void payTypeOnOff(HttpCallBack<T> callBack) {
        post(PortString.GO_PAY_ON_OFF).execute(callBack);
    }

    /**
     * 支持项目：pay_type 1 支付宝，2 微信，3 余额（带加密的 pay_pwd）
     */
    public <T> void goPayMoneyNow(String uid, String token, String itemId, String money, String comment,
                                  String time, String payType, String payPwd, HttpCallBack<T> callBack) {
        // pay_pwd is sent on every call regardless of pay_type; this method does not switch fields
        // by payment type.
        post(PortString.NOE_PAY_MONEY, "uid", uid, "token", token, "item_id", itemId, "money", money,
                "comment", comment, "time", time, "pay_type", payType, "pay_pwd", payPwd).execute(callBack);
    }

    public <T> void checkoutSendPro(String uid, String token, HttpCallBack<T> callBack) {
        post(PortString.CHECK_USER_IS_HELP, "uid", uid, "token", token).execute(callBack);
    }

    /**
     * 发布项目（send_type 1 提交，2 存草稿；item_id 为草稿的 id，新项目为空）
     */
    public <T> void goAddProject(String uid, String token, String tradeId, String title, String province,
                                 String city, String openingTime, String info, String classify, String ensureType,
                                 String isSite, String isCompany, String coreName, String coreRole, String coreWall,
                                 List<File> photo, String sendType, String itemId, List<String> photoUrl,
                                 String mold, HttpCallBack<T> callBack) {
        PostRequest<String> request = post(PortString.GO_PROJECT_SEND, "uid", uid, "token", token,
                "trade_id", tradeId, "title", title, "province", province, "city", city,
                "opening_time", openingTime, "info", info, "classify", classify, "ensure_type", ensureType,
                "is_site", isSite, "is_company", isCompany, "core_name", coreName, "core_role", coreRole,
                "core_wall", coreWall, "send_type", sendType, "item_id", itemId, "mold", mold);
        // Every form field is added first. Then addAll appends each kept photo URL as its own
        // photo_url field, then addFileParams adds the new files under photo, and only then is the
        // request sent.
        addAll(request, "photo_url", photoUrl).addFileParams("photo", photo).execute(callBack);
    }

    public <T> void sendProjectAdd(String uid, String token, String money, String title, String tradeId,
                                   String needTime, String info, String typeId, String sonId, List<File> photo,
                                   String province, String city, String ensureType, HttpCallBack<T> callBack) {
        // Separate route from goAddProject: USER_SEND_PROJECT takes money, need_time, type_id and
        // son_id, has no draft or photo_url fields, and its only upload is the photo files.
        post(PortString.USER_SEND_PROJECT, "uid", uid, "token", token, "money", money, "title", title,
                "trade_id", tradeId, "need_time", needTime, "info", info, "type_id", typeId, "son_id", sonId,
                "province", province, "city", city, "ensure_type", ensureType)
                .addFileParams("photo", photo).execute(callBack);
    }

    public <T> void goEditDraft(String uid, String token, String itemId, HttpCallBack<T> callBack) {
        // goEditDraft, goDeleteDraft and getSendProFileUrl send the same uid, token and item_id
        // triple and differ only in endpoint.
        post(PortString.EDIT_MY_DRAFT, "uid", uid, "token", token, "item_id", itemId).execute(callBack);
    }

    public <T> void goDeleteDraft(String uid, String token, String itemId, HttpCallBack<T> callBack) {
        post(PortString.DELETE_DARFT, "uid", uid, "token", token, "item_id", itemId).execute(callBack);
    }

    public <T> void getSendProFileUrl(String uid, String token, String itemId, HttpCallBack<T> callBack) {
        post(PortString.GET_PROUPFILE_URL, "uid", uid, "token", token, "item_id", itemId).execute(callBack);
    }

    /**
     * 我的项目：state 为项目状态
     */
    public <T> void getMyProShowList(String uid, String token, String state, String page, HttpCallBack<T> callBack) {
        // The overload below adds mold to the same endpoint; this one omits it from the form.
        post(PortString.GET_MYPRO_STATUS, "uid", uid, "token", token, "state", state, "page", page)
                .execute(callBack);
    }

    public <T> void getMyProShowList(String uid, String token, String state, String page, String mold,
                                     HttpCallBack<T> callBack) {
        post(PortString.GET_MYPRO_STATUS, "uid", uid, "token", token, "state", state, "page", page, "mold", mold)
                .execute(callBack);
    }

    public <T> void getMyProShareList(String uid, String token, String page, HttpCallBack<T> callBack) {
        // getMyProShareList and getMyHelpList send the same uid, token and page to different
        // endpoints.
        post(PortString.GET_MY_SHARE_PRO, "uid", uid, "token", token, "page", page).execute(callBack);
    }

    public <T> void getMyHelpList(String uid, String token, String page, HttpCallBack<T> callBack) {
        post(PortString.GET_MY_HELP_PRO, "uid", uid, "token", token, "page", page).execute(callBack);
    }

    public <T> void getBuyProDetails(String attornId, HttpCallBack<T> callBack) {
        // attorn_id alone identifies the listing; no login fields are sent.
        post(PortString.BUY_PROJECT_DETAILS, "attorn_id", attornId).execute(callBack);
    }

    public <T> void goBuyProject(String uid, String token, String payPwd, String attornId, HttpCallBack<T> callBack) {
        // Payment here is by pay_pwd only. There is no pay_type field, unlike goPayMoneyNow.
        post(PortString.GO_BUY_SEND_PROJECT, "uid", uid, "token", token, "pay_pwd", payPwd, "attorn_id", attornId)
                .execute(callBack);
    }

    public <T> void getBuyProList(String uid, String token, String type, String page, HttpCallBack<T> callBack) {
        post(PortString.GET_BUY_PRO_LIST, "uid", uid, "token", token, "type", type, "page", page).execute(callBack);
    }

    public <T> void getFeedBackList(String uid, String token, String type, String page, HttpCallBack<T> callBack) {
        // Both feedback methods post uid, token, type and page. getMyFeedBackList below posts to
        // MY_FEED_BACK_DETAILS instead and adds i_uid.
        post(PortString.MY_FEED_BACK, "uid", uid, "token", token, "type", type, "page", page).execute(callBack);
    }

    /**
     * i_uid：投资人的 uid
     */
    public <T> void getMyFeedBackList(String uid, String token, String type, String iUid, String page,
                                      HttpCallBack<T> callBack) {
        post(PortString.MY_FEED_BACK_DETAILS, "uid", uid, "token", token, "type", type, "i_uid", iUid, "page", page)
                .execute(callBack);
    }

    public <T> void getMyDelvieyList(String uid, String token, String page, String type, HttpCallBack<T> callBack) {
        post(PortString.GET_MY_DEL_LIST, "uid", uid, "token", token, "page", page, "type", type).execute(callBack);
    }

    public <T> void goComeiy(String uid, String token, String putId, String putData, HttpCallBack<T> callBack) {
        post(PortString.GO_COMMIT_FANKUI, "uid", uid, "token", token, "put_id", putId, "put_data", putData)
                .execute(callBack);
    }

    /**
     * 向投资人 i_uid 投递项目，item_id 为逗号分隔的项目 id
     */
    public <T> void goDelPro(String uid, String token, String iUid, String itemId, HttpCallBack<T> callBack) {
        // itemId is passed through as one string, so joining several ids is the caller's job.
        post(PortString.GO_PRO_delivery, "uid", uid, "token", token, "i_uid", iUid, "item_id", itemId)
                .execute(callBack);
    }

    //--------------------------- 投资人、培训 ---------------------------

    public <T> void getMyTouZiList(String uid, String token, String page, String type, HttpCallBack<T> callBack) {
        post(PortString.MY_GO_TOUZI, "uid", uid, "token", token, "page", page, "type", type).execute(callBack);
    }

    /**
     * type：1 最新，2 最热
     */
    public <T> void getTzMenberList(String page, String type, String tradeId, String stageId, String areaId,
                                    HttpCallBack<T> callBack) {
        // All three filter ids go into the form on every call; no overload here leaves a filter
        // out.
        post(PortString.GET_TZ_LIST, "page", page, "type", type, "trade_id", tradeId, "stage_id", stageId,
                "area_id", areaId).execute(callBack);
    }

    public <T> void goCommitTZmes(String uid, String token, String userInfo, String tradeId, String stageId,
                                  String min, String max, String areaId, String cases, HttpCallBack<T> callBack) {
        // min and max are sent as the caller wrote them; no range check happens here.
        post(PortString.GET_TOUZI_COMMIT, "uid", uid, "token", token, "user_info", userInfo, "trade_id", tradeId,
                "stage_id", stageId, "min", min, "max", max, "area_id", areaId, "cases", cases).execute(callBack);
    }

    public <T> void getTZaddresssList(HttpCallBack<T> callBack) {
        post(PortString.GET_TZ_ADDRESS).execute(callBack);
    }

    public <T> void lookTZDetails(String iUid, HttpCallBack<T> callBack) {
        // Looks up by i_uid only, so no login fields are needed.
        post(PortString.GET_TZ_DETAILS, "i_uid", iUid).execute(callBack);
    }

    public <T> void getTouZiJieDuan(HttpCallBack<T> callBack) {
        post(PortString.GET_TOUZI_TYPE).execute(callBack);
    }

    public <T> void getTraingList(String uid, String page, HttpCallBack<T> callBack) {
        // Sends uid without a token, unlike getMyTraingList, which adds token and posts to
        // MY_TRAING_LIST.
        post(PortString.TRAING_LIST, "uid", uid, "page", page).execute(callBack);
    }

    public <T> void goLookTrainDetails(String trainId, HttpCallBack<T> callBack) {
        post(PortString.TRAING_DETAILS, "train_id", trainId).execute(callBack);
    }

    public <T> void addTraingCommit(String uid, String token, String trainId, String name, String education,
                                    String phone, String sex, HttpCallBack<T> callBack) {
        // Registration sends the login fields and train_id together with the applicant's name,
        // education, phone and sex, all as strings from the caller.
        post(PortString.TRAING_ADD_USER, "uid", uid, "token", token, "train_id", trainId, "name", name,
                "education", education, "phone", phone, "sex", sex).execute(callBack);
    }

    public <T> void getMyTraingList(String uid, String token, String page, HttpCallBack<T> callBack) {
        post(PortString.MY_TRAING_LIST, "uid", uid, "token", token, "page", page).execute(callBack);
    }

    //--------------------------- 钱包 ---------------------------

    public <T> void getBankListAll(HttpCallBack<T> callBack) {
        post(PortString.GET_BANK_LIST_ALL).execute(callBack);
    }

    public <T> void addUserBank(String uid, String token, String name, String bankNum, String bankName,
                                String bankBranch, String isDefault, HttpCallBack<T> callBack) {
        // bank_num is sent as text, so leading zeros in the card number are kept.
        post(PortString.GO_ADD_USER_BANK, "uid", uid, "token", token, "name", name, "bank_num", bankNum,
                "bank_name", bankName, "bank_branch", bankBranch, "is_default", isDefault).execute(callBack);
    }

    public <T> void deleteUserBankID(String uid, String token, String bankId, HttpCallBack<T> callBack) {
        post(PortString.DEL_BANK_ID, "uid", uid, "token", token, "bank_id", bankId).execute(callBack);
    }

    public <T> void getCheckoutUser(String uid, String token, HttpCallBack<T> callBack) {
        post(PortString.GET_EXCHANG_MONEY, "uid", uid, "token", token).execute(callBack);
    }

    /**
     * 提现
     */
    public <T> void commitCheckoutMes(String uid, String token, String money, String bankId, String payPwd,
                                      HttpCallBack<T> callBack) {
        // Needs pay_pwd along with money and bank_id. getCheckoutUser above posts only uid and
        // token to GET_EXCHANG_MONEY.
        post(PortString.COMMIT_CHECKOUT_MES, "uid", uid, "token", token, "money", money, "bank_id", bankId,
                "pay_pwd", payPwd).execute(callBack);
    }

    /**
     * 充值：pay_type 1 支付宝，2 微信
     */
    public <T> void commitAddMoney(String uid, String token, String payType, String money, HttpCallBack<T> callBack) {
        post(PortString.COMMIT_ADD_MONEY, "uid", uid, "token", token, "pay_type", payType, "money", money)
                .execute(callBack);
    }

    public <T> void showAddRecord(String uid, String token, String page, HttpCallBack<T> callBack) {
        // showAddRecord and showShareRecord share uid, token and page; showExchangeRecord, between
        // them, adds back_status.
        post(PortString.USER_ADDMONEYRECORD, "uid", uid, "token", token, "page", page).execute(callBack);
    }

    /**
     * back_status：0 失败，1 成功，2 审核中
     */
    public <T> void showExchangeRecord(String uid, String token, String page, String backStatus,
                                       HttpCallBack<T> callBack) {
        post(PortString.USER_EXANGERECORD, "uid", uid, "token", token, "page", page, "back_status", backStatus)
                .execute(callBack);
    }

    public <T> void showShareRecord(String uid, String token, String page, HttpCallBack<T> callBack) {
        post(PortString.USER_SHARERECORD, "uid", uid, "token", token, "page", page).execute(callBack);
    }

    public <T> void getMyMarkNumber(String uid, String token, String type, String page, HttpCallBack<T> callBack) {
        // getMyMarkNumber, getMyMoneyList and getUserNotice share the uid, token, type and page
        // shape and differ only in endpoint.
        post(PortString.GET_MY_MARK_NET, "uid", uid, "token", token, "type", type, "page", page).execute(callBack);
    }

    public <T> void getMyMoneyList(String uid, String token, String type, String page, HttpCallBack<T> callBack) {
        post(PortString.GET_MY_MONEY_LISY, "uid", uid, "token", token, "type", type, "page", page)
                .execute(callBack);
    }

    public <T> void getUserNotice(String uid, String token, String type, String page, HttpCallBack<T> callBack) {
        post(PortString.GET_MY_SHOW_MESSAGE, "uid", uid, "token", token, "type", type, "page", page)
                .execute(callBack);
    }

    //--------------------------- 商城 ---------------------------

    public <T> void getShopCityID(HttpCallBack<T> callBack) {
        post(PortString.SHOP_MAIN_SELLETE_ID).execute(callBack);
    }

    /**
     * 商品列表：分类 cate_id，价格 money，销量 salenum，商品类型 goods_type
     */
    public <T> void showShopCityList(String cateId, String money, String salenum, String page, String goodsType,
                                     HttpCallBack<T> callBack) {
        post(PortString.SHOW_SHOPCITY_CITY, "cate_id", cateId, "money", money, "salenum", salenum, "page", page,
                "goods_type", goodsType).execute(callBack);
    }

    public <T> void showGoodsDeatilMes(String page, String goodsId, String uid, HttpCallBack<T> callBack) {
        // uid is sent without a token. showMoreGoodsComment below fetches further comments with
        // page and goods_id only.
        post(PortString.SHOP_GOODSDETAIL, "page", page, "goods_id", goodsId, "uid", uid).execute(callBack);
    }

    public <T> void showMoreGoodsComment(String page, String goodsId, HttpCallBack<T> callBack) {
        post(PortString.SHOP_MORECOMMENT, "page", page, "goods_id", goodsId).execute(callBack);
    }

    public <T> void addGoodsShopCar(String uid, String token, String goodsId, String num, String specId,
                                    HttpCallBack<T> callBack) {
        // addGoodsShopCar and showConfirmGoodsMes send identical fields (uid, token, goods_id, num
        // and spec_id) to different endpoints.
        post(PortString.SHOP_ADDBUYCAR, "uid", uid, "token", token, "goods_id", goodsId, "num", num,
                "spec_id", specId).execute(callBack);
    }

    public <T> void getMyShopCarList(String uid, String token, String page, HttpCallBack<T> callBack) {
        // The cart is paged like the other lists; deleteCarGoodsNow removes an entry by cart_id,
        // not goods_id.
        post(PortString.GET_MY_SHOP_CAR, "uid", uid, "token", token, "page", page).execute(callBack);
    }

    public <T> void deleteCarGoodsNow(String uid, String token, String cartId, HttpCallBack<T> callBack) {
        post(PortString.DELETE_CAR_GOODS, "uid", uid, "token", token, "cart_id", cartId).execute(callBack);
    }

    public <T> void showConfirmGoodsMes(String uid, String token, String goodsId, String num, String specId,
                                        HttpCallBack<T> callBack) {
        post(PortString.SHOP_GOODSCONFIRM, "uid", uid, "token", token, "goods_id", goodsId, "num", num,
                "spec_id", specId).execute(callBack);
    }

    public <T> void submitOrder(String uid, String token, String goodsId, String num, String payMoney,
                                String addressId, String orderRemark, String specId, String sourceType,
                                HttpCallBack<T> callBack) {
        // source_type is forwarded as given alongside the order fields, and pay_money is the
        // caller's figure, not one computed here.
        post(PortString.SHOP_SUBMITORDRE, "uid", uid, "token", token, "goods_id", goodsId, "num", num,
                "pay_money", payMoney, "address_id", addressId, "order_remark", orderRemark, "spec_id", specId,
                "source_type", sourceType).execute(callBack);
    }

    /**
     * 支付订单：pay_type 1 支付宝，2 微信，3 余额（带加密的 pay_pwd）
     */
    public <T> void goPayOrderNow(String uid, String token, String orderId, String money, String payType,
                                  String payPwd, String orderType, HttpCallBack<T> callBack) {
        // As in goPayMoneyNow, pay_pwd is sent whatever pay_type is, and order_type travels with
        // it.
        post(PortString.GO_PAY_ORDER_NOW, "uid", uid, "token", token, "order_id", orderId, "money", money,
                "pay_type", payType, "pay_pwd", payPwd, "order_type", orderType).execute(callBack);
    }

    /**
     * 积分兑换商品
     */
    public <T> void goMarkOrderPay(String uid, String token, String goodsId, String addressId, String num,
                                   String specId, String money, String orderRemark, String payPwd,
                                   HttpCallBack<T> callBack) {
        // There is no pay_type field: a points exchange always posts to GO_MARK_ORDER_PAY with
        // pay_pwd, money, and the address and spec fields.
        post(PortString.GO_MARK_ORDER_PAY, "uid", uid, "token", token, "goods_id", goodsId, "address_id", addressId,
                "num", num, "spec_id", specId, "money", money, "order_remark", orderRemark, "pay_pwd", payPwd)
                .execute(callBack);
    }

    /**
     * status：1 待付款，2 已付款，3 待收货，4 已完成
     */
    public <T> void orderList(String uid, String token, String page, String status, HttpCallBack<T> callBack) {
        post(PortString.SHOP_ORDERLIST, "uid", uid, "token", token, "page", page, "status", status)
                .execute(callBack);
    }

    public <T> void confirmGoods(String uid, String token, String orderId, HttpCallBack<T> callBack) {
        // confirmGoods, deleteOrder and cancelOrder send the same uid, token and order_id and
        // differ only in endpoint.
        post(PortString.SHOP_CONFIRMGOODS, "uid", uid, "token", token, "order_id", orderId).execute(callBack);
    }

    public <T> void deleteOrder(String uid, String token, String orderId, HttpCallBack<T> callBack) {
        post(PortString.SHOP_DELETEOREDR, "uid", uid, "token", token, "order_id", orderId).execute(callBack);
    }

    public <T> void cancelOrder(String uid, String token, String orderId, HttpCallBack<T> callBack) {
        post(PortString.SHOP_CANCELOREDR, "uid", uid, "token", token, "order_id", orderId).execute(callBack);
    }

    public <T> void userWriteComment(String uid, String token, String ogId, String goodsId, String comment,
                                     HttpCallBack<T> callBack) {
        // Both og_id and goods_id are sent; the return requests below also carry og_id.
        post(PortString.SHOP_WRITECOMMENT, "uid", uid, "token", token, "og_id", ogId, "goods_id", goodsId,
                "comment", comment).execute(callBack);
    }

    /**
     * is_comment：0 待评价，1 已评价
     */
    public <T> void userCommentList(String uid, String token, String page, String isComment,
                                    HttpCallBack<T> callBack) {
        post(PortString.SHOP_COMENTDATA, "uid", uid, "token", token, "page", page, "is_comment", isComment)
                .execute(callBack);
    }

    public <T> void getReturnList(String uid, String token, String page, HttpCallBack<T> callBack) {
        post(PortString.GET_RETURN_GOODSLIST, "uid", uid, "token", token, "page", page).execute(callBack);
    }

    /**
     * 申请退货
     */
    public <T> void returnGoodsCome(String uid, String token, String goodsId, String ogId, String money,
                                    String orderId, HttpCallBack<T> callBack) {
        // money and order_id go out with the goods ids, so the refund amount is whatever the
        // caller supplies.
        post(PortString.USER_APPLY_GOODS, "uid", uid, "token", token, "goods_id", goodsId, "og_id", ogId,
                "money", money, "order_id", orderId).execute(callBack);
    }

    /**
     * 填写退货的快递单号 send_num
     */
    public <T> void returnGoodsNumber(String uid, String token, String refundsId, String ogId, String sendNum,
                                      HttpCallBack<T> callBack) {
        // Keyed by refunds_id and og_id rather than by order_id.
        post(PortString.USER_APPLY_COMMIT_NUM, "uid", uid, "token", token, "refunds_id", refundsId, "og_id", ogId,
                "send_num", sendNum).execute(callBack);
    }

    public <T> void showAddress(String uid, String token, String page, HttpCallBack<T> callBack) {
        // showAddress and getUserAddressList post the same uid, token and page to different
        // endpoints, USER_SHOWADDRESS and GET_USER_ADDRESS.
        post(PortString.USER_SHOWADDRESS, "uid", uid, "token", token, "page", page).execute(callBack);
    }

    public <T> void getUserAddressList(String uid, String token, String page, HttpCallBack<T> callBack) {
        post(PortString.GET_USER_ADDRESS, "uid", uid, "token", token, "page", page).execute(callBack);
    }

    public <T> void addUserAddress(String uid, String token, String collectName, String province, String city,
                                   String area, String address, String phone, String isDefault,
                                   HttpCallBack<T> callBack) {
        // Nine fields. is_default is sent exactly as the caller passes it, like the one in
        // addUserBank.
        post(PortString.USER_ADDADDRESS, "uid", uid, "token", token, "collect_name", collectName,
                "province", province, "city", city, "area", area, "address", address, "phone", phone,
                "is_default", isDefault).execute(callBack);
    }

    public <T> void changeUserAddress(String uid, String token, String addressId, String collectName,
                                      String province, String city, String area, String address, String phone,
                                      String isDefault, HttpCallBack<T> callBack) {
        // Same fields as addUserAddress plus address_id, posted to USER_CHANGEADDRESS instead of
        // USER_ADDADDRESS.
        post(PortString.USER_CHANGEADDRESS, "uid", uid, "token", token, "address_id", addressId,
                "collect_name", collectName, "province", province, "city", city, "area", area, "address", address,
                "phone", phone, "is_default", isDefault).execute(callBack);
    }

    public <T> void deleteMyAddress(String uid, String token, String addressId, HttpCallBack<T> callBack) {
        post(PortString.DEL_MY_ADDRESS, "uid", uid, "token", token, "address_id", addressId).execute(callBack);
    }

    /**
     * 物流查询：快递单号 number
     */
    public void wuLiuMes(String number, StringCallback callback) {
        // A GET rather than a POST, with number as a query parameter and no login fields. The
        // plain StringCallback gives the caller the raw response text.
        OkGo.<String>get(PortString.BASE_URL_R + "/express/query").params("number", number).execute(callback);
    }

    //--------------------------- 简历、人才 ---------------------------

    public <T> void getTalemType(HttpCallBack<T> callBack) {
        post(PortString.TALEM_TYPE_LIST).execute(callBack);
    }

    /**
     * 人才列表：按期望工作的省、市（为空则不限）和人才类别 rcate_id
     */
    public <T> void getTalemAll(String wantProvinceId, String wantCityId, String rcateId, String page,
                                HttpCallBack<T> callBack) {
        post(PortString.TALEM_ALL, "want_province_id", wantProvinceId, "want_city_id", wantCityId,
                "rcate_id", rcateId, "page", page).execute(callBack);
    }

    public <T> void getUserMessLook(String uid, String token, HttpCallBack<T> callBack) {
        // The overload below adds resume_id to the same endpoint; this one sends only uid and
        // token.
        post(PortString.USER_MES_LOOK_DETAILS, "uid", uid, "token", token).execute(callBack);
    }

    public <T> void getUserMessLook(String uid, String token, String resumeId, HttpCallBack<T> callBack) {
        post(PortString.USER_MES_LOOK_DETAILS, "uid", uid, "token", token, "resume_id", resumeId).execute(callBack);
    }

    public <T> void changUserHead(String uid, String token, File headPic, HttpCallBack<T> callBack) {
        // The head_pic file makes this a multipart upload, like the user_pic overload of
        // changeUserMess.
        post(PortString.CHANG_RESUME_HEAD_PHOTO, "uid", uid, "token", token).params("head_pic", headPic)
                .execute(callBack);
    }

    /**
     * 展示图片：photo_url 为保留的已上传图片，photo 为新图片
     */
    public <T> void goAddMyImageCommit(String uid, String token, List<String> photoUrl, List<File> photo,
                                       HttpCallBack<T> callBack) {
        // Kept URLs are appended before the new files, and a null or empty photoUrl list adds no
        // photo_url fields.
        addAll(post(PortString.ADD_MY_IMAGES, "uid", uid, "token", token), "photo_url", photoUrl)
                .addFileParams("photo", photo).execute(callBack);
    }

    public <T> void isOpenMyResume(String uid, String token, String isOpen, HttpCallBack<T> callBack) {
        post(PortString.IS_OPEN_MY_RESUME, "uid", uid, "token", token, "is_open", isOpen).execute(callBack);
    }

    public <T> void getWorkTimeList(HttpCallBack<T> callBack) {
        // getWorkTimeList, getHelpWorkList and getHelpMoneyList post empty forms to their own
        // endpoints.
        post(PortString.WORK_TIME_LIST).execute(callBack);
    }

    public <T> void getHelpWorkList(HttpCallBack<T> callBack) {
        post(PortString.GET_HELP_WORK_LIST).execute(callBack);
    }

    public <T> void getHelpMoneyList(HttpCallBack<T> callBack) {
        post(PortString.GET_HELP_MONEY_LIST).execute(callBack);
    }

    /**
     * 求职意向
     */
    public <T> void commitHelpWork(String uid, String token, String wantDuty, String wantProvinceId,
                                   String wantCityId, String wantWages, HttpCallBack<T> callBack) {
        // want_province_id and want_city_id are the same field names that getTalemAll filters on.
        post(PortString.GET_HELP_WORK_COMMIT, "uid", uid, "token", token, "want_duty", wantDuty,
                "want_province_id", wantProvinceId, "want_city_id", wantCityId, "want_wages", wantWages)
                .execute(callBack);
    }

    public <T> void commitUserStudy(String uid, String token, String school, String major, String leaveTime,
                                    String educationLeave, HttpCallBack<T> callBack) {
        // leave_time and education_leave are strings formatted by the caller.
        post(PortString.COMMIT_USER_STUDY, "uid", uid, "token", token, "school", school, "major", major,
                "leave_time", leaveTime, "education_leave", educationLeave).execute(callBack);
    }

    /**
     * 简历基本信息
     */
    public <T> void goCommitMes(String uid, String token, String name, String sex, String education, String work,
                                String birthTime, String phone, String email, String provinceId, String cityId,
                                String rcateId, HttpCallBack<T> callBack) {
        // Twelve fields in one form. This overload and the label overload below share a name but
        // not an endpoint.
        post(PortString.USER_MSSAGE_COMMIT, "uid", uid, "token", token, "name", name, "sex", sex,
                "education", education, "work", work, "birth_time", birthTime, "phone", phone, "email", email,
                "province_id", provinceId, "city_id", cityId, "rcate_id", rcateId).execute(callBack);
    }

    /**
     * 我的标签
     */
    public <T> void goCommitMes(String uid, String token, String label, HttpCallBack<T> callBack) {
        // ADD_MY_MESS_COMMIT also serves goCommitMyMes, which sends i_info where this sends label.
        post(PortString.ADD_MY_MESS_COMMIT, "uid", uid, "token", token, "label", label).execute(callBack);
    }

    /**
     * 自我评价
     */
    public <T> void goCommitMyMes(String uid, String token, String iInfo, HttpCallBack<T> callBack) {
        post(PortString.ADD_MY_MESS_COMMIT, "uid", uid, "token", token, "i_info", iInfo).execute(callBack);
    }

    public <T> void getSkillList(String uid, String token, HttpCallBack<T> callBack) {
        post(PortString.COMMIT_USER_JINENGLIST, "uid", uid, "token", token).execute(callBack);
    }

    /**
     * 保存技能，skill_id 为空表示新增
     */
    public <T> void goCommitJiNengGoNet(String uid, String token, String skillId, String skillName, String mastery,
                                        HttpCallBack<T> callBack) {
        // skill_name and mastery go with skill_id on every save, whether the entry is new or
        // existing.
        post(PortString.COMMIT_USER_JINENG, "uid", uid, "token", token, "skill_id", skillId,
                "skill_name", skillName, "mastery", mastery).execute(callBack);
    }

    public <T> void goDeleteJiNeng(String uid, String token, String skillId, HttpCallBack<T> callBack) {
        post(PortString.DELETE_USER_JINENGLIST, "uid", uid, "token", token, "skill_id", skillId).execute(callBack);
    }

    public <T> void getWorkList(String uid, String token, HttpCallBack<T> callBack) {
        // Mirrors getSkillList: uid and token only, posted to GET_USER_WORK_LIST.
        post(PortString.GET_USER_WORK_LIST, "uid", uid, "token", token).execute(callBack);
    }

    /**
     * 保存工作经历，live_id 为空表示新增
     */
    public <T> void goCommitWorkList(String uid, String token, String liveId, String companyName, String careerName,
                                     String workTime, String workContent, HttpCallBack<T> callBack) {
        // Mirrors the skill save: live_id travels with the work fields, and goDeleteWork below
        // removes an entry by live_id alone.
        post(PortString.COMMIT_USER_WORK, "uid", uid, "token", token, "live_id", liveId,
                "company_name", companyName, "career_name", careerName, "work_time", workTime,
                "work_content", workContent).execute(callBack);
    }

    public <T> void goDeleteWork(String uid, String token, String liveId, HttpCallBack<T> callBack) {
        post(PortString.DELETE_USER_WORK, "uid", uid, "token", token, "live_id", liveId).execute(callBack);
    }
}
