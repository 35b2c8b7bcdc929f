/*
 * Shows the signed-in user's resume screen. It loads the whole resume from the server and fills
 * each section's views. It lets the user open editor screens, replace the head photo and switch
 * whether the resume is open. getUserMes fetches the resume and, based on a section code, sends
 * each part to a loader that fills widgets and swaps the section between its content views and its
 * add-entry row. Other screens trigger partial reloads through the observer callback using the
 * same codes, and the loaded parts stay in fields that the click handler passes to the editors.
 * The head photo goes through the TakePhoto helper, whose permission, activity-result and
 * saved-state hooks are forwarded here, and is then uploaded by goChangHeadPhoto.
 */
package com.norritia.cn.uiactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.norritia.cn.R;
import com.norritia.cn.customview.FunSwitchIsOpen;
import com.norritia.cn.customview.MyGridView;
import com.norritia.cn.customview.MyListView;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.observer.ComeObserverListener;
import com.norritia.cn.framwork.observer.ObserverManager;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.tools.Takephotopop;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.HotMesSonAdapter;
import com.norritia.cn.uiactivity.adapter.UserSkillListAdapter;
import com.norritia.cn.uiactivity.adapter.WorkListAdapter;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.MyResumeBasic;
import com.norritia.cn.uiactivity.entry.MyResumeBean;
import com.norritia.cn.uiactivity.entry.MyResumeLive;
import com.norritia.cn.uiactivity.entry.MyResumeSkill;
import com.norritia.cn.uiactivity.entry.MyResumeTeach;
import com.norritia.cn.uiactivity.entry.MyResumeWant;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the TakePhoto result and permission callbacks, the observer refresh hook and the
 * switch touch callback, so all of them land in this one activity and share its fields.
 */
public class MyResumeActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, ComeObserverListener, FunSwitchIsOpen.OnTochIsOpenCallBack {
    @BindView(R.id.addMyResumeBack)
    ImageView addMyResumeBack;
    @BindView(R.id.resumeBack_title)
    TextView resumeBackTitle;
    @BindView(R.id.isShowLinMy)
    LinearLayout isShowLinMy;
    @BindView(R.id.isShowMyMessResume)
    FunSwitchIsOpen isShowMyMessResume;
    @BindView(R.id.preview_text_sure)
    TextView previewTextSure;
    @BindView(R.id.resumeHeadPhoto)
    SimpleDraweeView resumeHeadPhoto;
    @BindView(R.id.userGoName)
    TextView userGoName;
    @BindView(R.id.userTranTypeText)
    TextView userTranTypeText;
    @BindView(R.id.goEditUsermess)
    TextView goEditUsermess;
    @BindView(R.id.userSex)
    TextView userSex;
    @BindView(R.id.userHeightStudy)
    TextView userHeightStudy;
    @BindView(R.id.userWorkTime)
    TextView userWorkTime;
    @BindView(R.id.useAge)
    TextView useAge;
    @BindView(R.id.useAddressCity)
    TextView useAddressCity;
    @BindView(R.id.usePhone)
    TextView usePhone;
    @BindView(R.id.useEmail)
    TextView useEmail;
    @BindView(R.id.addMyImageSellete)
    RelativeLayout addMyImageSellete;
    @BindView(R.id.addMyMessageSellete)
    RelativeLayout addMyMessageSellete;
    @BindView(R.id.addMyTargellete)
    RelativeLayout addMyTargellete;
    @BindView(R.id.addJiNengSellete)
    RelativeLayout addJiNengSellete;
    @BindView(R.id.addHopeSellete)
    RelativeLayout addHopeSellete;
    @BindView(R.id.myMessageShow)
    TextView myMessageShow;
    @BindView(R.id.goTelPhoneUser)
    ImageView goTelPhoneUser;
    @BindView(R.id.addUserMyImage)
    MyGridView addUserMyImage;
    @BindView(R.id.targMy_layout)
    FlexboxLayout targMy_layout;
    @BindView(R.id.addStudySellete)
    RelativeLayout addStudySellete;
    @BindView(R.id.addItemSellete)
    RelativeLayout addItemSellete;
    @BindView(R.id.addUserWorkShow)
    MyListView addUserWorkShow;
    @BindView(R.id.addUserJiNengShow)
    MyListView addUserJiNengShow;
    @BindView(R.id.goTargEdit)
    TextView goTargEdit;
    @BindView(R.id.goAppraiseEdit)
    TextView goAppraiseEdit;
    @BindView(R.id.goHelpWorkEdit)
    TextView goHelpWorkEdit;
    @BindView(R.id.goMyCountEdit)
    TextView goMyCountEdit;
    @BindView(R.id.goMyImageEdit)
    TextView goMyImageEdit;
    @BindView(R.id.goEditUserWorkList)
    TextView goEditUserWorkList;
    @BindView(R.id.goEditUserStudy)
    TextView goEditUserStudy;
    @BindView(R.id.userStudyShowLin)
    LinearLayout userStudyShowLin;
    @BindView(R.id.studyTimeSE)
    TextView studyTimeSE;
    @BindView(R.id.studyName01)
    TextView studyName01;
    @BindView(R.id.studyName02)
    TextView studyName02;
    @BindView(R.id.showHelpWorkLin)
    LinearLayout showHelpWorkLin;
    @BindView(R.id.hopeWorkName)
    TextView hopeWorkName;
    @BindView(R.id.hopeWorkName01)
    TextView hopeWorkName01;
    @BindView(R.id.hopeWorkName02)
    TextView hopeWorkName02;
    /**
     * Read from shared preferences in beforeInitView; each request method shows a login toast and
     * returns without a request if either is empty.
     */
    private String userID;
    private String userToken;
    private Takephotopop takephotopop;//图片对话框
    private TakePhoto takePhoto;
    /**
     * Set only when the permission check answers WAIT, so onRequestPermissionsResult can hand the
     * pending call back to the library.
     */
    private InvokeParam invokeParam;//权限管理
    private UserSkillListAdapter skillListAdapter;
    //我的简历数据
    private ArrayList<MyResumeLive> resumeLives;//工作经验
    private HotMesSonAdapter hotMesSonAdapter; //作品集
    private MyResumeBasic resumeMes;//基本资料
    private ArrayList<String> myTargList;//我的标签
    private MyResumeTeach teachResu;//教育经历
    private MyResumeWant wantWorkHelp;//求职意向
    private WorkListAdapter workListAdapter;
    /**
     * Copy of the photo URLs from the last load that had photos, passed to the image editor; it
     * stays null until such a load happens.
     */
    private ArrayList<String> imageLisComeNet;
    /**
     * Open state from the server or from the last successful toggle, "1" open and "2" closed;
     * empty means the basic section has not delivered is_open yet, which blocks the toggle.
     */
    private String isOpenLook;//本人简历是否开放
    /**
     * Latch so loading plays the open animation at most once; later loads that report "1" leave
     * the switch untouched.
     */
    private boolean isOpenSta = false;
    /**
     * Path of the last picked image, kept so the upload success callback can show the local file.
     */
    private String iconPath;
    /**
     * Value sent by the last toggle request; the success callback reads it back to decide which
     * state to apply.
     */
    private String isOp = "";//用于请求接口使用

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_resume;
    }

    @Override
    public void beforeInitView() {
        // Created before any load so that loadWordList can clear and refill it.
        resumeLives = new ArrayList<>();
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
    }

    @Override
    public void initData() {
        // Registers for switch touches and for observer refreshes; onDestroy removes the observer
        // registration.
        isShowMyMessResume.setIsOpenOrCloseOk(this);
        ObserverManager.getInstance().addComm(this);
        // Passing the saved-state bundle lets the helper restore a capture that was in progress
        // when the activity was recreated, using what onSaveInstanceState stored.
        getTakePhoto().onCreate(InstanceState); // 必须调用此方法来初始化
        workListAdapter = new WorkListAdapter(this);
        skillListAdapter = new UserSkillListAdapter(this);
        hotMesSonAdapter = new HotMesSonAdapter(this);
        // The embedded lists and the grid are made non-focusable and disabled, so they only
        // display rows.
        addUserJiNengShow.setFocusable(false);
        addUserJiNengShow.setEnabled(false);
        addUserWorkShow.setFocusable(false);
        addUserWorkShow.setEnabled(false);
        addUserMyImage.setFocusable(false);
        addUserMyImage.setEnabled(false);
        // Photos are shown three per row.
        addUserMyImage.setNumColumns(3);
        addUserJiNengShow.setAdapter(skillListAdapter);
        workListAdapter.setComeD(0);
        addUserWorkShow.setAdapter(workListAdapter);
        addUserMyImage.setAdapter(hotMesSonAdapter);
        // Code 11 rebuilds every section; see getUserMes for the other codes.
        getUserMes(11);
    }

    @OnClick({R.id.addHopeSellete, R.id.addMyImageSellete, R.id.addJiNengSellete, R.id.addMyMessageSellete,
            R.id.addMyTargellete, R.id.addStudySellete, R.id.addItemSellete, R.id.addMyResumeBack, R.id.preview_text_sure, R.id.resumeHeadPhoto,
            R.id.goEditUsermess, R.id.goEditUserWorkList, R.id.goEditUserStudy, R.id.goAppraiseEdit, R.id.goHelpWorkEdit, R.id.goMyImageEdit, R.id.goMyCountEdit, R.id.goTargEdit})
    public void onViewClicked(View view) {
        // Several cases check the visibility of a link before acting, so a link hidden by the last
        // load does nothing even if it receives a click.
        switch (view.getId()) {
            case R.id.addMyResumeBack://返回
                // With the adapters cleared, a load callback that arrives before the activity is
                // gone takes the empty branch of loadWordList and skillsAppraise and skips the
                // photo grid.
                workListAdapter = null;
                skillListAdapter = null;
                hotMesSonAdapter = null;
                finish();
                break;
            case R.id.preview_text_sure://查看预览
                IntentUtils.openActivity(this, PreviewMyResActivity.class);
                break;
            case R.id.resumeHeadPhoto://点击换头像
                // getTakePhoto runs first so takePhoto is non-null when the popup is built around
                // it.
                getTakePhoto();
                initTakePhotoWindow();
                takephotopop.showPopupWindow(view);
                break;
            case R.id.goEditUsermess://完善基本资料
                // Without loaded basic data the editor opens with no bundle instead of a prefilled
                // one.
                if (resumeMes != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("UserMessLookGo", resumeMes);
                    IntentUtils.openActivity(this, UserResumeMessActivity.class, bundle);
                } else {
                    IntentUtils.openActivity(this, UserResumeMessActivity.class);
                }
                break;
            case R.id.goEditUserWorkList://编辑工作经验
                if (goEditUserWorkList.getVisibility() == View.VISIBLE) {
                    IntentUtils.openActivity(this, UserWorkListActivity.class);
                }
                break;
            case R.id.goEditUserStudy://编辑教育经历
                // teachResu is set only from a complete education record, so an incomplete record
                // also produces this toast.
                if (teachResu == null) {
                    ToastUtil.showToast("暂无教育经历");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("GoLookUserStudyActivity", teachResu);
                    IntentUtils.openActivity(this, UserStudyActivity.class, bundle);
                }
                break;
            case R.id.goAppraiseEdit:
                if (goAppraiseEdit.getVisibility() == View.VISIBLE) {
                    IntentUtils.openActivity(this, UserSkillListActivity.class);
                }
                break;
            case R.id.goHelpWorkEdit:
                // wantWorkHelp is stored only when all four job-wish fields are present, so
                // partial data also ends here.
                if (wantWorkHelp == null) {
                    ToastUtil.showToast("暂无信息");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("GoAddHelpWorkActivity", wantWorkHelp);
                    IntentUtils.openActivity(this, AddHelpWorkActivity.class, bundle);
                }
                break;
            case R.id.goMyImageEdit:
                // return and break have the same effect here, because nothing runs after the
                // switch.
                if (imageLisComeNet == null || imageLisComeNet.size() == 0) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("GoEditAddMyImageActivity", imageLisComeNet);
                IntentUtils.openActivity(this, AddMyImageActivity.class, bundle);
                break;
            case R.id.goMyCountEdit:
                // Does nothing until basic data has loaded; the add row opens the same editor
                // without data.
                if (resumeMes != null) {
                    Bundle bundle_two = new Bundle();
                    bundle_two.putParcelable("AddMyMessActivityGo", resumeMes);
                    IntentUtils.openActivity(this, AddMyMessActivity.class, bundle_two);
                }
                break;
            case R.id.goTargEdit:
                // The tag editor gets the list copy only when tags exist; otherwise the click is
                // ignored.
                if (myTargList == null || myTargList.size() == 0) {
                    return;
                }
                Bundle bundle_three = new Bundle();
                bundle_three.putStringArrayList("GoEditMyTargActivity", myTargList);
                IntentUtils.openActivity(this, AddMyTargActivity.class, bundle_three);
                break;
            case R.id.addItemSellete://编辑当前工作列表
                if (addItemSellete.getVisibility() == View.VISIBLE) {
                    IntentUtils.openActivity(this, ChangWorkListActivity.class);
                }
                break;
            // The add rows below open their editors without a bundle; the loaders show these rows
            // when a section is empty or incomplete.
            case R.id.addStudySellete://添加学习经历
                IntentUtils.openActivity(this, UserStudyActivity.class);
                break;
            case R.id.addMyTargellete://添加我的标签
                IntentUtils.openActivity(this, AddMyTargActivity.class);
                break;
            case R.id.addMyMessageSellete://添加我的信息
                IntentUtils.openActivity(this, AddMyMessActivity.class);
                break;
            case R.id.addJiNengSellete://添加技能评价
                IntentUtils.openActivity(this, AddUserSkillActivity.class);
                break;
            case R.id.addMyImageSellete://添加我的图片
                IntentUtils.openActivity(this, AddMyImageActivity.class);
                break;
            case R.id.addHopeSellete://添加求职意向
                IntentUtils.openActivity(this, AddHelpWorkActivity.class);
                break;
        }
    }

    //初始化图片弹框
    public void initTakePhotoWindow() {
        // Built once and reused; it holds the takePhoto instance it was given, so getTakePhoto
        // must run before it.
        if (takephotopop == null) {
            takephotopop = new Takephotopop(this, takePhoto);
        }
    }

    /**
     * Lazily wraps TakePhotoImpl in the library's invocation-handler proxy bound to this activity,
     * so calls that need a permission pass through invoke() first; every caller shares this one
     * instance.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    //请求个人资料
    private void getUserMes(final int comeUpData) {
        // Checked before startLoading, so a missing login never leaves a spinner showing.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            ToastUtil.showToast("请登录后重试");
            return;
        }
        startLoading();
        // The full resume is always fetched, and comeUpData only selects which sections are
        // rebuilt: 11 rebuilds all, 10 basic, 12 work, 13 education, 14 skills, 15 job wish, 115
        // tags. For example, an observer call with 13 redraws only the education block and leaves
        // the other views as they were.
        HttpHelper.getInstance().getUserMessLook(userID, userToken, new HttpCallBack<MyResumeBean>() {
            @Override
            public void isFail(String code, String message) {
                ToastUtil.showToast(message);
                cancelLoading();
            }

            @Override
            public void isSucceed(MyResumeBean bean) {
                if (comeUpData == 11 || comeUpData == 10) {
                    if (bean.data != null && bean.data.basic != null) {
                        loadUserMess(bean.data.basic);
                    }
                }
                if (comeUpData == 11 || comeUpData == 12) {
                    if (bean.data != null && bean.data.live != null) {
                        loadWordList(bean.data.live);
                    } else {
                        // A missing work section still switches to the add row and hides the edit
                        // link; the other sections keep their old views when their data is
                        // missing.
                        addItemSellete.setVisibility(View.VISIBLE);
                        goEditUserWorkList.setVisibility(View.GONE);
                    }
                }
                if (comeUpData == 11 || comeUpData == 13) {
                    if (bean.data != null && bean.data.teach != null) {
                        stuadyCount(bean.data.teach);
                    }
                }
                if (comeUpData == 11 || comeUpData == 14) {
                    if (bean.data != null && bean.data.skill != null) {
                        skillsAppraise(bean.data.skill);
                    }
                }
                if (comeUpData == 11 || comeUpData == 15) {
                    if (bean.data != null && bean.data.want != null) {
                        helpWorkLoad(bean.data.want);
                    }
                }
                if (comeUpData == 11 || comeUpData == 115) {
                    if (bean.data != null && bean.data.label_list != null) {
                        loadMyTargList(bean.data.label_list);
                    }
                }
                // Each of the four callbacks ends the loading state.
                cancelLoading();
            }

            @Override
            public void isLogingPast(String code, String message) {
                ToastUtil.showToast(message);
                cancelLoading();
            }

            @Override
            public void isNoMoreData(String code, String message) {
                ToastUtil.showToast(message);
                cancelLoading();
            }
        });
    }

    /**
     * Fills the basic block field by field, and writes each field only when it is non-empty, so a
     * value that disappears from the server keeps its old text on a partial reload. It also stores
     * the bean for the two editors that take it.
     */
    private void loadUserMess(MyResumeBasic resumeMes) {
        this.resumeMes = resumeMes;
        if (StringUtils.isNotEmpty(resumeMes.name)) {
            userGoName.setText(resumeMes.name);
        }
        if (StringUtils.isNotEmpty(resumeMes.is_open)) {
            isOpenLook = resumeMes.is_open;
            // For example, a first load with "1" sets the latch, animates and turns the switch on;
            // a later "1" changes nothing; "2" turns it off without animation every time.
            if (isOpenLook.equals("1") && !isOpenSta) {
                isOpenSta = true;
                isShowMyMessResume.startOpenAnimation();
                isShowMyMessResume.setState(true);
            } else if (isOpenLook.equals("2")) {
                isShowMyMessResume.setState(false);
            }
        }
        if (StringUtils.isNotEmpty(resumeMes.head_pic)) {
            // A fixed query suffix is appended to the stored URL before the image is loaded.
            resumeHeadPhoto.setImageURI(resumeMes.head_pic + "?imageView2/1/w/300/h/300");
        }
        // Sex "1" and "2" map to labels; "0" and any other value leave the previous text.
        if (StringUtils.isNotEmpty(resumeMes.sex) && !"0".equals(resumeMes.sex)) {
            switch (resumeMes.sex) {
                case "1":
                    userSex.setText("男");
                    break;
                case "2":
                    userSex.setText("女");
                    break;
            }
        }
        if (StringUtils.isNotEmpty(resumeMes.rcate_name)) {
            userTranTypeText.setText(resumeMes.rcate_name);
        }
        if (StringUtils.isNotEmpty(resumeMes.education)) {
            userHeightStudy.setText(resumeMes.education);
        }
        if (StringUtils.isNotEmpty(resumeMes.work)) {
            userWorkTime.setText(resumeMes.work);
        }
        if (StringUtils.isNotEmpty(resumeMes.birth_time)) {
            useAge.setText("" + resumeMes.birth_time);
        }
        // The address is shown only when both parts exist, and they are concatenated with no
        // separator.
        if (StringUtils.isNotEmpty(resumeMes.province_name) && StringUtils.isNotEmpty(resumeMes.city_name)) {
            useAddressCity.setText(resumeMes.province_name + resumeMes.city_name);
        }
        // A phone value of "0" counts as absent.
        if (StringUtils.isNotEmpty(resumeMes.phone) && !"0".equals(resumeMes.phone)) {
            usePhone.setText(resumeMes.phone);
        }
        if (StringUtils.isNotEmpty(resumeMes.email)) {
            useEmail.setText(resumeMes.email);
        }
        // Photos are shown only with an adapter and at least one URL. The URLs are copied into
        // imageLisComeNet for the editor, while the adapter receives the bean's own list.
        if (hotMesSonAdapter != null && resumeMes.show_photo != null && resumeMes.show_photo.size() != 0) {
            imageLisComeNet = null;
            imageLisComeNet = new ArrayList<>();
            imageLisComeNet.clear();
            imageLisComeNet.addAll(resumeMes.show_photo);
            goMyImageEdit.setVisibility(View.VISIBLE);
            addUserMyImage.setVisibility(View.VISIBLE);
            addMyImageSellete.setVisibility(View.GONE);
            hotMesSonAdapter.settList(resumeMes.show_photo);
        } else {
            goMyImageEdit.setVisibility(View.GONE);
            addUserMyImage.setVisibility(View.GONE);
            addMyImageSellete.setVisibility(View.VISIBLE);
        }
        // The self-introduction switches between its text and the add row in the same way as the
        // photos.
        if (StringUtils.isNotEmpty(resumeMes.i_info)) {
            goMyCountEdit.setVisibility(View.VISIBLE);
            myMessageShow.setVisibility(View.VISIBLE);
            addMyMessageSellete.setVisibility(View.GONE);
            myMessageShow.setText(resumeMes.i_info);
        } else {
            goMyCountEdit.setVisibility(View.GONE);
            myMessageShow.setVisibility(View.GONE);
            addMyMessageSellete.setVisibility(View.VISIBLE);
        }
    }

    //加载工作经验
    private void loadWordList(List<MyResumeLive> list) {
        // The size is read before resumeLives is refilled; the adapter receives the incoming list
        // itself, not the copy.
        int size = list.size();
        resumeLives.clear();
        resumeLives.addAll(list);
        // An empty list or a cleared adapter shows the add row and hides both the list and its
        // edit link.
        if (workListAdapter == null || size == 0) {
            addUserWorkShow.setVisibility(View.GONE);
            addItemSellete.setVisibility(View.VISIBLE);
            goEditUserWorkList.setVisibility(View.GONE);
        } else {
            workListAdapter.settList(list);
            addItemSellete.setVisibility(View.GONE);
            addUserWorkShow.setVisibility(View.VISIBLE);
            goEditUserWorkList.setVisibility(View.VISIBLE);
        }
    }

    //教育列表
    private void stuadyCount(MyResumeTeach teachResu) {
        // All four fields must be non-empty; only then is the record stored and shown, with
        // studyName02 built as major + " / " + level, for example "Math / Bachelor".
        if (StringUtils.isNotEmpty(teachResu.school) && StringUtils.isNotEmpty(teachResu.major)
                && StringUtils.isNotEmpty(teachResu.leave_time) && StringUtils.isNotEmpty(teachResu.education_leave)) {
            this.teachResu = teachResu;
            addStudySellete.setVisibility(View.GONE);
            goEditUserStudy.setVisibility(View.VISIBLE);
            userStudyShowLin.setVisibility(View.VISIBLE);
            studyTimeSE.setText(teachResu.leave_time);
            studyName01.setText(teachResu.school);
            studyName02.setText(teachResu.major + " / " + teachResu.education_leave);
        } else {
            addStudySellete.setVisibility(View.VISIBLE);
            goEditUserStudy.setVisibility(View.GONE);
            userStudyShowLin.setVisibility(View.GONE);
        }
    }

    //加载技能评价
    private void skillsAppraise(List<MyResumeSkill> list) {
        // An empty list or a cleared adapter shows the add row instead of the skill list.
        if (skillListAdapter == null || list.size() == 0) {
            goAppraiseEdit.setVisibility(View.GONE);
            addUserJiNengShow.setVisibility(View.GONE);
            addJiNengSellete.setVisibility(View.VISIBLE);
        } else {
            goAppraiseEdit.setVisibility(View.VISIBLE);
            addUserJiNengShow.setVisibility(View.VISIBLE);
            addJiNengSellete.setVisibility(View.GONE);
            skillListAdapter.settList(list);
        }
    }

    //意向工作
    private void helpWorkLoad(MyResumeWant wantWorkHelp) {
        // All four fields are required; hopeWorkName01 joins province and city with "/", and the
        // wage text gets five leading spaces.
        if (StringUtils.isNotEmpty(wantWorkHelp.want_duty) && StringUtils.isNotEmpty(wantWorkHelp.want_province_name)
                && StringUtils.isNotEmpty(wantWorkHelp.want_city_name) && StringUtils.isNotEmpty(wantWorkHelp.want_wages)) {
            this.wantWorkHelp = wantWorkHelp;
            showHelpWorkLin.setVisibility(View.VISIBLE);
            goHelpWorkEdit.setVisibility(View.VISIBLE);
            addHopeSellete.setVisibility(View.GONE);
            hopeWorkName.setText(wantWorkHelp.want_duty);
            hopeWorkName01.setText(wantWorkHelp.want_province_name + "/" + wantWorkHelp.want_city_name);
            hopeWorkName02.setText("     " + wantWorkHelp.want_wages);
        } else {
            showHelpWorkLin.setVisibility(View.GONE);
            goHelpWorkEdit.setVisibility(View.GONE);
            addHopeSellete.setVisibility(View.VISIBLE);
        }
    }

    //加载我的标签
    @SuppressLint("NewApi")
    private void loadMyTargList(List<String> list) {
        // Old tag views are removed first, so each reload rebuilds the chips instead of appending
        // to them.
        targMy_layout.removeAllViews();
        int size = list.size();
        // An empty list hides the chips and the edit link but leaves myTargList with its previous
        // value.
        if (size == 0) {
            goTargEdit.setVisibility(View.GONE);
            targMy_layout.setVisibility(View.GONE);
            addMyTargellete.setVisibility(View.VISIBLE);
        } else {
            myTargList = null;
            myTargList = new ArrayList<>();
            myTargList.clear();
            myTargList.addAll(list);
            goTargEdit.setVisibility(View.VISIBLE);
            targMy_layout.setVisibility(View.VISIBLE);
            addMyTargellete.setVisibility(View.GONE);
            for (int index = 0; index < size; index++) {
                TextView textViewUser = new TextView(this);
                // setBackground needs API 16, which is why the method carries the NewApi
                // suppression.
                textViewUser.setBackground(getResources().getDrawable(R.drawable.text_bg_flax));
                textViewUser.setText(list.get(index));
                textViewUser.setGravity(Gravity.CENTER);
                // Padding and margins are raw pixel values, not dp.
                textViewUser.setPadding(30, 0, 30, 0);
                textViewUser.setTextColor(getResources().getColor(R.color.lin_color));
                targMy_layout.addView(textViewUser);
                // Layout params exist only after addView, when FlexboxLayout has generated its own
                // type, so the margins are set after adding; the instanceof check guards the cast.
                ViewGroup.LayoutParams lp = textViewUser.getLayoutParams();
                if (lp instanceof FlexboxLayout.LayoutParams) {
                    ((FlexboxLayout.LayoutParams) lp).setMargins(0, 10, 10, 0);
                }
            }
        }
    }

    @Override
    public void observerUpDataComm(int comeUpData) {
        getUserMes(comeUpData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the registration made in initData, so the manager stops calling this finished
        // activity.
        ObserverManager.getInstance().removeComm(this);
    }

    /**
     * Uploads the picked file. During the upload the loading dialog cannot be cancelled, and each
     * callback makes it cancelable again before closing it.
     */
    private void goChangHeadPhoto(File file) {
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            ToastUtil.showToast("请登陆后重试");
            return;
        }
        startLoading();
        dialog.setCancelable(false); //上传期间dialog不可取消
        HttpHelper.getInstance().changUserHead(userID, userToken, file, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String code, String message) {
                ToastUtil.showToast(message);
                dialog.setCancelable(true);
                cancelLoading();
            }

            @Override
            public void isSucceed(AllNetDateNullBean bean) {
                ToastUtil.showToast("上传成功");
                // The new photo is shown from the local file instead of being fetched again from
                // the server.
                resumeHeadPhoto.setImageURI("file://" + iconPath);
                dialog.setCancelable(true);
                cancelLoading();
            }

            @Override
            public void isLogingPast(String code, String message) {
                ToastUtil.showToast(message);
                dialog.setCancelable(true);
                cancelLoading();
            }

            @Override
            public void isNoMoreData(String code, String message) {
                ToastUtil.showToast(message);
                dialog.setCancelable(true);
                cancelLoading();
            }
        });
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the original path of the returned image; an empty path skips both the upload and
        // the popup dismissal.
        iconPath = result.getImage().getOriginalPath();
        if (StringUtils.isNotEmpty(iconPath)) {
            goChangHeadPhoto(new File(iconPath));
            // takephotopop is null when the activity was recreated while the camera or gallery was open.
            if (takephotopop != null) {
                takephotopop.dismiss();
            }
        }
    }

    @Override
    public void takeCancel() {
        if (takephotopop != null) {
            takephotopop.dismiss();
        }
        ToastUtil.showToast("取消操作");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the system answer into a permission type and hands it to the library together
        // with the stored call, so the library can continue the pending capture.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results go to TakePhoto first, which reports back through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its pending state here so the onCreate call in initData can restore it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void viewOpenNew() {
        isShowMyResume();
    }

    //是否开放简历
    private void isShowMyResume() {
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            ToastUtil.showToast("请登陆后重试");
            return;
        }
        // An empty isOpenLook means no is_open value has arrived yet, so there is nothing to
        // toggle.
        if (StringUtils.isEmpty(isOpenLook)) {
            ToastUtil.showToast("请先完善简历");
            return;
        }
        // The request asks for the opposite state: "1" sends "2", and "2" or any other value sends
        // "1".
        if (isOpenLook.equals("1")) {
            isOp = "2";
        } else {
            isOp = "1";
        }
        startLoading();
        HttpHelper.getInstance().isOpenMyResume(userID, userToken, isOp, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String code, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(AllNetDateNullBean bean) {
                // isOp is read from the field when the reply arrives; "1" animates open and "2"
                // animates closed, and isOpenLook is updated so the next touch flips it back.
                switch (isOp) {
                    case "1"://开放简历
                        isOpenLook = "1";
                        isShowMyMessResume.startOpenAnimation();
                        isShowMyMessResume.setState(true);
                        break;
                    case "2"://关闭简历
                        isOpenLook = "2";
                        isShowMyMessResume.startCloseAnimation();
                        isShowMyMessResume.setState(false);
                        break;
                }
                ToastUtil.showToast("操作成功");
                cancelLoading();
            }

            @Override
            public void isLogingPast(String code, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String code, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }
        });
    }
}
