/*
 * Holds app-wide constants: the database name and version, key strings for user and welcome-image
 * values, third-party app identifiers, activity request codes, the photo directory and image-size
 * URL suffixes. Every field is static and read straight from the class, and only TABLES is not
 * final.
 */
package com.norritia.cn.framwork;

import android.os.Environment;

import com.norritia.cn.framwork.db.model.UserModel;

import java.io.File;

public class Constants {


    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String APP_SER = "YOUR_WECHAT_APP_SECRET";

    public static final String ANDROID_STATIS = "2";

    /**
     * Lists the class names of table models, here only UserModel. Building it with getName keeps
     * the entry in step if the class is renamed.
     */
    public static String[] TABLES = {UserModel.class.getName()};

    public static final String DB_NAME = "quanmin";
    public static final String NICK_NAME = "quanmin";
    public static final int DB_VERSION = 1;

    /**
     * 60 * 24 is 1440 minutes, one full day.
     */
    public static final int MINUTES = 60 * 24;// 默认的分钟
    /**
     * An IANA zone ID, the form that TimeZone.getTimeZone accepts.
     */
    public static final String TIME_ASIA = "Asia/Shanghai";//东八区时间

    //    方式一的QQ账号的帐号和key
    public static final String QQ_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_KEY = "YOUR_QQ_APP_KEY";


    //正式的用户的Token
    public static final String USER_TOKEN = "userToken";

    //实际上传时的Token
    public static final String TEST_TOKEN = "YOUR_TEST_TOKEN";


    /**
     * Key names under which the welcome image's id, path, type, URL and Z_id are kept.
     */
    public static final String WELCOME_IMAGE_ID = "welcomeImageid";
    public static final String WELCOME_IMAGE_PATH = "welcomeImagePath";
    public static final String WELCOME_IMAGE_TYPE = "welcomeImageType";
    public static final String WELCOME_IMAGE_URL = "welcomeImageUrl";
    public static final String WELCOME_IMAGE_Z_ID = "welcomeImageZ_id";


    /**
     * Key names for the user's profile fields. Their string values differ from the constant names
     * in places, such as USER_PRICE, so look them up by the constant, not by the text.
     */
    public static final String USER_UMARK = "userUmark";
    public static final String USER_UMONEY = "userUmoney";
    public static final String USER_UID = "userUid";
    public static final String USER_NIEK_NAME = "userNickName";
    public static final String USER_PRICE = "myUser_picImage";
    public static final String USER_TRUENAME = "userTrueName";
    public static final String USER_PHONE = "userPhone";
    public static final String USER_MARK_NUM = "userMarkNum_Get";
    public static final String USER_IS_INPUT = "userIs_Input";
    public static final String USER_INPUT_NO_MESS = "user_Input_No_mess";
    public static final String USER_EMAILS = "userEmails";
    public static final String USER_NAME = "userName";
    public static final String USER_IDCARD = "userIdCard";
    public static final String USER_ADDRESS = "userAddressText";
    public static final String TUI_JIAN_NAME = "userG_name";


    public static final String RECOM_NAME = "myRecommendName";
    public static final String TRUE_NAME_STATUS = "myTrueNameStatus";


    //是否有帮助的人
    public static final String IS_HELP_OTHER = "is_help_otherPeple";

    public static final String SERVER_PHONE = "server_phone";


    //第一次启动程序得判断
    public static final String ISFRIST = "user_isfrist";


    public static final int ALL_LIST_NUM = 20;


    //========================================获取图片的命名是前缀========================================
    public static final int CAMERA_WITH_DATA = 3021;
    public static final int PHOTO_PICKED_WITH_DATA = 3022;
    /**
     * Built once when the class is initialized, from the external storage root plus the same
     * relative path that PHOTO_URI holds.
     */
    public static final File PHOTO_DIR = new File(Environment.getExternalStorageDirectory() + "/HUAYIT/BluePb/Images");
    public static final int CROP_BIG_PICTURE = 3024;
    public static final String PHOTO_URI = "/HUAYIT/BluePb/Images";
    public static final int REQUEST_CODE = 2012;

    /**
     * Each suffix is appended to an image URL to ask for a sized copy, here 500 wide by 200 high.
     * The others follow their own w and h values, and ADD_STR_WH04 fixes only a height of 200.
     */
    public static final String ADD_STR_WH01 = "?imageView2/1/w/500/h/200";//添加顶部的图片的样式
    public static final String ADD_STR_WH001 = "?imageView2/1/w/400/h/200";//添加大图的样式
    public static final String ADD_STR_WH02 = "?imageView2/1/w/200/h/200";//添加小图的样式
    public static final String ADD_STR_WH03 = "?imageView2/1/w/300/h/300";//添加图片的样式
    public static final String ADD_STR_WH04 = "?imageView2/0/h/200";//添加情报大图
}
