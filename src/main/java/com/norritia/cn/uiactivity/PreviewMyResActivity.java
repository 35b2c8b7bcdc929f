/*
 * Shows a read-only preview of a resume. The resume ID comes from the launching intent, and the
 * user ID and token come from shared preferences. initData wires the list and grid adapters, hides
 * every edit and add control through goneView, then sends one of two requests. With a resume ID it
 * fetches that resume; without one it fetches the signed-in user's own resume. Both success
 * callbacks pass each non-null section of the response to its own loader, which fills text views
 * and shows or hides that section's container. Photo taps come back through lookBigImages to open
 * a slide viewer, and the phone icon dials the number saved by loadUserMess.
 */
package com.norritia.cn.uiactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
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
import com.norritia.cn.customview.MyGridView;
import com.norritia.cn.customview.MyListView;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.HotMesSonAdapter;
import com.norritia.cn.uiactivity.adapter.UserSkillListAdapter;
import com.norritia.cn.uiactivity.adapter.WorkListAdapter;
import com.norritia.cn.uiactivity.entry.MyResumeBasic;
import com.norritia.cn.uiactivity.entry.MyResumeBean;
import com.norritia.cn.uiactivity.entry.MyResumeLive;
import com.norritia.cn.uiactivity.entry.MyResumeSkill;
import com.norritia.cn.uiactivity.entry.MyResumeTeach;
import com.norritia.cn.uiactivity.entry.MyResumeWant;
import com.norritia.cn.uiactivity.lookbigimage.ImageSlideActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself with HotMesSonAdapter as the OnClickItemMallImage listener, so taps on a shown
 * photo arrive in lookBigImages.
 */
public class PreviewMyResActivity extends BaseActivity implements HotMesSonAdapter.OnClickItemMallImage {
    @BindView(R.id.LookMyResumeBack)
    ImageView LookMyResumeBack;
    @BindView(R.id.resumeHeadPhoto)
    SimpleDraweeView resumeHeadPhoto;
    @BindView(R.id.userGoName)
    TextView userGoName;
    @BindView(R.id.userSex)
    TextView userSex;
    @BindView(R.id.userTranTypeText)
    TextView userTranTypeText;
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
    @BindView(R.id.fengcaiShowLin)
    LinearLayout fengcaiShowLin;
    @BindView(R.id.addUserMyImage)
    MyGridView addUserMyImage;
    @BindView(R.id.ziwoShowLin)
    LinearLayout ziwoShowLin;
    @BindView(R.id.myMessageShow)
    TextView myMessageShow;
    @BindView(R.id.addUserWorkShow)
    MyListView addUserWorkShow;
    @BindView(R.id.goTelPhoneUser)
    ImageView goTelPhoneUser;

    @BindView(R.id.workListLinShow)
    LinearLayout workListLinShow;
    @BindView(R.id.studyTimeSE)
    TextView studyTimeSE;
    @BindView(R.id.studyName01)
    TextView studyName01;
    @BindView(R.id.studyName02)
    TextView studyName02;
    @BindView(R.id.addUserJiNengShow)
    MyListView addUserJiNengShow;
    @BindView(R.id.jiNSHowLin)
    LinearLayout jiNSHowLin;
    @BindView(R.id.hopeWorkName)
    TextView hopeWorkName;
    @BindView(R.id.hopeWorkName01)
    TextView hopeWorkName01;
    @BindView(R.id.hopeWorkName02)
    TextView hopeWorkName02;
    @BindView(R.id.myTargLin)
    LinearLayout myTargLin;
    @BindView(R.id.targMy_layout)
    FlexboxLayout targMy_layout;
    @BindView(R.id.goEditUsermess)
    TextView goEditUsermess;
    @BindView(R.id.goEditUserWorkList)
    TextView goEditUserWorkList;
    @BindView(R.id.addItemSellete)
    RelativeLayout addItemSellete;
    @BindView(R.id.goEditUserStudy)
    TextView goEditUserStudy;
    @BindView(R.id.userStudyShowLin)
    LinearLayout userStudyShowLin;
    @BindView(R.id.addStudySellete)
    RelativeLayout addStudySellete;
    @BindView(R.id.addMyMessageSellete)
    RelativeLayout addMyMessageSellete;
    @BindView(R.id.addHopeSellete)
    RelativeLayout addHopeSellete;
    @BindView(R.id.addMyImageSellete)
    RelativeLayout addMyImageSellete;
    @BindView(R.id.addJiNengSellete)
    RelativeLayout addJiNengSellete;
    @BindView(R.id.addMyTargellete)
    RelativeLayout addMyTargellete;
    @BindView(R.id.goTargEdit)
    TextView goTargEdit;
    @BindView(R.id.goMyImageEdit)
    TextView goMyImageEdit;
    @BindView(R.id.goMyCountEdit)
    TextView goMyCountEdit;
    @BindView(R.id.goHelpWorkEdit)
    TextView goHelpWorkEdit;
    @BindView(R.id.goAppraiseEdit)
    TextView goAppraiseEdit;
    @BindView(R.id.showMustEdit01)
    TextView showMustEdit01;
    @BindView(R.id.showMustEdit02)
    TextView showMustEdit02;
    @BindView(R.id.showWantWorkLin)
    LinearLayout showWantWorkLin;
    @BindView(R.id.showHelpWorkLin)
    LinearLayout showHelpWorkLin;
    @BindView(R.id.showAddImagText)
    TextView showAddImagText;
    @BindView(R.id.studyListShowLiN)
    LinearLayout studyListShowLiN;


    /**
     * When non-empty, initData fetches the resume with this ID; when null or empty, it fetches the
     * user's own resume instead.
     */
    private String resumeID;
    /**
     * userID and userToken must both be non-empty, or neither fetch method sends a request.
     */
    private String userID;
    private String userToken;
    /**
     * Set only by loadUserMess, and only when the phone field is non-empty and not "0". Otherwise
     * it stays null, and the dial button shows a toast instead of dialing.
     */
    private String userPhone;
    private WorkListAdapter workListAdapter;//工作列表
    private UserSkillListAdapter skillListAdapter;//技能展示
    private HotMesSonAdapter hotMesSonAdapter;//多图展示






    @Override
    public void beforeInitView() {
        // A missing extra leaves resumeID null, which initData treats like an empty ID.
        resumeID = getIntent().getStringExtra("GoLookPreviewMyResActivity");

        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_preview_my_res;
    }

    @Override
    public void initData() {
        // The adapters are created before any request is sent, because the loaders check them for
        // null before filling a section.
        workListAdapter = new WorkListAdapter(this);
        skillListAdapter = new UserSkillListAdapter(this);
        hotMesSonAdapter = new HotMesSonAdapter(this);
        hotMesSonAdapter.setOnClickItemMallImage(this);
        // The skill list, work list and photo grid are made unfocusable and disabled, so they act
        // as plain display views. Photo taps are handled through the adapter callback registered
        // above, not through the grid's own item clicks.
        addUserJiNengShow.setFocusable(false);
        addUserJiNengShow.setEnabled(false);
        addUserWorkShow.setFocusable(false);
        addUserWorkShow.setEnabled(false);
        addUserMyImage.setFocusable(false);
        addUserMyImage.setEnabled(false);
        // Shown photos are laid out three per row.
        addUserMyImage.setNumColumns(3);
        addUserJiNengShow.setAdapter(skillListAdapter);
        workListAdapter.setComeD(0);
        addUserWorkShow.setAdapter(workListAdapter);
        addUserMyImage.setAdapter(hotMesSonAdapter);
        goTelPhoneUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself. The NEW_TASK flag launches it as a separate task.
                if (StringUtils.isNotEmpty(userPhone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userPhone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("暂无电话");
                }
            }
        });
        // Edit controls are hidden before the request goes out. A success callback may later make
        // addItemSellete visible again when the work-history section is missing.
        goneView();
        // Exactly one request is sent, chosen by whether an ID came with the intent.
        if (StringUtils.isNotEmpty(resumeID)) {
            getUserMesID();
        } else {
            getUserMes();
        }
    }

    /**
     * Puts the shared layout into preview mode by hiding the must-edit hints, the add-photo text,
     * and every edit link and add row. Only the dial button is forced visible here.
     */
    private void goneView() {
        goTelPhoneUser.setVisibility(View.VISIBLE);
        showMustEdit01.setVisibility(View.GONE);
        showMustEdit02.setVisibility(View.GONE);
        showAddImagText.setVisibility(View.GONE);

        goEditUsermess.setVisibility(View.GONE);
        goEditUserWorkList.setVisibility(View.GONE);
        addItemSellete.setVisibility(View.GONE);
        goEditUserStudy.setVisibility(View.GONE);
        addStudySellete.setVisibility(View.GONE);
        goAppraiseEdit.setVisibility(View.GONE);
        addJiNengSellete.setVisibility(View.GONE);
        goHelpWorkEdit.setVisibility(View.GONE);
        addHopeSellete.setVisibility(View.GONE);
        goMyImageEdit.setVisibility(View.GONE);
        addMyImageSellete.setVisibility(View.GONE);
        goMyCountEdit.setVisibility(View.GONE);
        addMyMessageSellete.setVisibility(View.GONE);
        goTargEdit.setVisibility(View.GONE);
        addMyTargellete.setVisibility(View.GONE);
    }

    /**
     * The adapters are cleared before finishing. If a response arrives afterwards, the loaders see
     * a null adapter and hide the work, skill and photo sections instead of calling into a missing
     * adapter.
     */
    @OnClick(R.id.LookMyResumeBack)
    public void onViewClicked(View view) {
        workListAdapter = null;
        skillListAdapter = null;
        hotMesSonAdapter = null;
        finish();
    }


    /**
     * 获取我的简历相关信息
     */
    private void getUserMes() {
        // Without both credentials, the method only shows a login toast and returns. No spinner is
        // started and nothing is fetched, so the page keeps its layout defaults.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            ToastUtil.showToast("请登录后重试");
            return;
        }
        // Every callback branch below calls cancelLoading, so the spinner started here is always
        // dismissed once the request reports back.
        startLoading();
        HttpHelper.getInstance().getUserMessLook(userID, userToken, new HttpCallBack<MyResumeBean>() {
            @Override
            public void isFail(String s, String error) {
                ToastUtil.showToast(error);
                cancelLoading();
            }

            @Override
            public void isSucceed(MyResumeBean myResumeBean) {
                // Each section runs only when data and that section are both non-null. If data
                // itself is null, every loader is skipped and only addItemSellete is shown. For
                // example, a response with basic and skill but no live runs loadUserMess and
                // skillsAppraise and shows addItemSellete. The education, hope and label blocks
                // then keep their layout defaults.
                if (myResumeBean.data != null && myResumeBean.data.basic != null) {
                    loadUserMess(myResumeBean.data.basic);//个人信息
                }
                if (myResumeBean.data != null && myResumeBean.data.live != null) {
                    loadWordList(myResumeBean.data.live);//工作经历
                } else {
                    addItemSellete.setVisibility(View.VISIBLE);
                }
                if (myResumeBean.data != null && myResumeBean.data.teach != null) {
                    stuadyCount(myResumeBean.data.teach);//教育和学历
                }
                if (myResumeBean.data != null && myResumeBean.data.skill != null) {
                    skillsAppraise(myResumeBean.data.skill);//技能评价
                }
                if (myResumeBean.data != null && myResumeBean.data.want != null) {
                    helpWorkLoad(myResumeBean.data.want);//期望工作
                }
                if (myResumeBean.data != null && myResumeBean.data.label_list != null) {
                    loadMyTargList(myResumeBean.data.label_list);//标签列表
                }
                cancelLoading();
            }

            @Override
            public void isNoMoreData(String s, String error) {
                ToastUtil.showToast(error);
                cancelLoading();
            }

            @Override
            public void isLogingPast(String s, String error) {
                ToastUtil.showToast(error);
                cancelLoading();
            }
        });
    }

    /**
     * 按简历ID获取个人简历
     */
    private void getUserMesID() {
        // Same guard and spinner handling as getUserMes. The difference is that resumeID goes to
        // the request overload, so a different resume can be shown.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            ToastUtil.showToast("请登录后重试");
            return;
        }
        startLoading();
        HttpHelper.getInstance().getUserMessLook(userID, userToken, resumeID, new HttpCallBack<MyResumeBean>() {
            @Override
            public void isFail(String s, String error) {
                ToastUtil.showToast(error);
                cancelLoading();
            }

            @Override
            public void isSucceed(MyResumeBean myResumeBean) {
                // This success handling is line-for-line the same as in getUserMes, so a change to
                // one needs the same change in the other.
                if (myResumeBean.data != null && myResumeBean.data.basic != null) {
                    loadUserMess(myResumeBean.data.basic);//个人信息
                }
                if (myResumeBean.data != null && myResumeBean.data.live != null) {
                    loadWordList(myResumeBean.data.live);//工作经历
                } else {
                    addItemSellete.setVisibility(View.VISIBLE);
                }
                if (myResumeBean.data != null && myResumeBean.data.teach != null) {
                    stuadyCount(myResumeBean.data.teach);//教育和学历
                }
                if (myResumeBean.data != null && myResumeBean.data.skill != null) {
                    skillsAppraise(myResumeBean.data.skill);//技能评价
                }
                if (myResumeBean.data != null && myResumeBean.data.want != null) {
                    helpWorkLoad(myResumeBean.data.want);//期望工作
                }
                if (myResumeBean.data != null && myResumeBean.data.label_list != null) {
                    loadMyTargList(myResumeBean.data.label_list);//标签列表
                }
                cancelLoading();
            }

            @Override
            public void isNoMoreData(String s, String error) {
                ToastUtil.showToast(error);
                cancelLoading();
            }

            @Override
            public void isLogingPast(String s, String error) {
                ToastUtil.showToast(error);
                cancelLoading();
            }
        });
    }


    /**
     * Fills the header and contact fields. Each field is written only when non-empty, so missing
     * values keep whatever text the layout already has.
     */
    private void loadUserMess(MyResumeBasic basic) {
        if (StringUtils.isNotEmpty(basic.name)) {
            userGoName.setText(basic.name);
        }
        if (StringUtils.isNotEmpty(basic.head_pic)) {
            // Appends a fixed query suffix to the photo URL before the drawee view loads it.
            resumeHeadPhoto.setImageURI(basic.head_pic + "?imageView2/1/w/300/h/300");
        }
        if (StringUtils.isNotEmpty(basic.sex)) {
            // Only "1" and "2" are mapped, to male and female. Any other value leaves the sex text
            // unchanged.
            switch (basic.sex) {
                case "1":
                    userSex.setText("男");
                    break;
                case "2":
                    userSex.setText("女");
                    break;
            }
        }
        if (StringUtils.isNotEmpty(basic.rcate_name)) {
            userTranTypeText.setText(basic.rcate_name);
        }
        if (StringUtils.isNotEmpty(basic.education)) {
            userHeightStudy.setText(basic.education);
        }
        if (StringUtils.isNotEmpty(basic.work)) {
            userWorkTime.setText(basic.work);
        }
        if (StringUtils.isNotEmpty(basic.birth_time)) {
            // birth_time is shown as received in the age view; no age is computed from it.
            useAge.setText("" + basic.birth_time);
        }
        // The address is shown only when both parts exist, joined with no separator. For example,
        // province "P" and city "C" display as "PC".
        if (StringUtils.isNotEmpty(basic.province_name) && StringUtils.isNotEmpty(basic.city_name)) {
            useAddressCity.setText(basic.province_name + basic.city_name);
        }
        // A phone value of "0" counts as no phone, so it is neither shown nor saved for dialing.
        if (StringUtils.isNotEmpty(basic.phone) && !"0".equals(basic.phone)) {
            userPhone = basic.phone;
            usePhone.setText(basic.phone);
        }
        if (StringUtils.isNotEmpty(basic.email)) {
            useEmail.setText(basic.email);
        }

        // The photo section needs a live adapter and at least one photo. A null or empty list
        // hides the whole block.
        if (hotMesSonAdapter != null && basic.show_photo != null && basic.show_photo.size() != 0) {
            addUserMyImage.setVisibility(View.VISIBLE);
            fengcaiShowLin.setVisibility(View.VISIBLE);
            hotMesSonAdapter.settList(basic.show_photo);
        } else {
            fengcaiShowLin.setVisibility(View.GONE);
        }
        // The self-introduction block follows the same rule as the photo block: it is shown with
        // its text only when non-empty, otherwise its container is hidden.
        if (StringUtils.isNotEmpty(basic.i_info)) {
            myMessageShow.setVisibility(View.VISIBLE);
            ziwoShowLin.setVisibility(View.VISIBLE);
            myMessageShow.setText(basic.i_info);
        } else {
            ziwoShowLin.setVisibility(View.GONE);
        }
    }


    /**
     * The caller has already ruled out a null list. An empty list, or an adapter cleared by the
     * back button, hides the work-history block.
     */
    private void loadWordList(List<MyResumeLive> list) {
        if (workListAdapter != null && list.size() != 0) {
            workListLinShow.setVisibility(View.VISIBLE);
            workListAdapter.settList(list);
        } else {
            workListLinShow.setVisibility(View.GONE);
        }
    }


    /**
     * 学历信息
     */
    private void stuadyCount(MyResumeTeach teach) {
        // All four education fields must be non-empty; if any one is missing, the whole block is
        // hidden. For example, major "M" and education_leave "E" show as "M / E" under the school
        // name.
        if (StringUtils.isNotEmpty(teach.school) && StringUtils.isNotEmpty(teach.major)
                && StringUtils.isNotEmpty(teach.leave_time) && StringUtils.isNotEmpty(teach.education_leave)) {
            studyListShowLiN.setVisibility(View.VISIBLE);
            userStudyShowLin.setVisibility(View.VISIBLE);
            studyTimeSE.setText(teach.leave_time);
            studyName01.setText(teach.school);
            studyName02.setText(teach.major + " / " + teach.education_leave);
        } else {
            studyListShowLiN.setVisibility(View.GONE);
        }
    }


    /**
     * 技能评价
     */
    private void skillsAppraise(List<MyResumeSkill> mList) {
        // Works like loadWordList: a non-empty list with a live adapter shows the skill block,
        // anything else hides it.
        if (skillListAdapter != null && mList.size() != 0) {
            jiNSHowLin.setVisibility(View.VISIBLE);
            addUserJiNengShow.setVisibility(View.VISIBLE);
            skillListAdapter.settList(mList);
        } else {
            jiNSHowLin.setVisibility(View.GONE);
        }
    }


    private void helpWorkLoad(MyResumeWant want) {
        // All four fields must be non-empty, or both hope-work containers are hidden. Province and
        // city are joined with "/", and the wages text is indented with five leading spaces.
        if (StringUtils.isNotEmpty(want.want_duty) && StringUtils.isNotEmpty(want.want_province_name)
                && StringUtils.isNotEmpty(want.want_city_name) && StringUtils.isNotEmpty(want.want_wages)) {
            showHelpWorkLin.setVisibility(View.VISIBLE);
            showWantWorkLin.setVisibility(View.VISIBLE);
            hopeWorkName.setText(want.want_duty);
            hopeWorkName01.setText(want.want_province_name + "/" + want.want_city_name);
            hopeWorkName02.setText("     " + want.want_wages);
        } else {
            showWantWorkLin.setVisibility(View.GONE);
            showHelpWorkLin.setVisibility(View.GONE);
        }
    }


    @SuppressLint("NewApi")
    private void loadMyTargList(List<String> mList){
        int size;
        // Existing tags are removed first, so calling this again replaces the labels instead of
        // adding duplicates.
        targMy_layout.removeAllViews();
        size = mList.size();
        if (size == 0){
            myTargLin.setVisibility(View.GONE);
        }else {
            myTargLin.setVisibility(View.VISIBLE);
            targMy_layout.setVisibility(View.VISIBLE);
            for (int i =0;i<size;i++){
                TextView textView = new TextView(this);
                // setBackground needs API 16, which the NewApi lint suppression on this method
                // covers. Padding is given in pixels: 30 on the left and right, none on the top
                // and bottom.
                textView.setBackground(getResources().getDrawable(R.drawable.text_bg_flax));
                textView.setText(mList.get(i));
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(30, 0, 30, 0);
                textView.setTextColor(getResources().getColor(R.color.lin_color));
                targMy_layout.addView(textView);
                // Layout params exist only after addView, when the FlexboxLayout has attached its
                // own type. The margins (10px top and right) are then set on that object.
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                if (layoutParams instanceof FlexboxLayout.LayoutParams){
                    ((FlexboxLayout.LayoutParams) layoutParams).setMargins(0, 10, 10, 0);
                }
            }

        }

    }



    @Override
    public void lookBigImages(int position,List<String> mList) {
        // A null or empty list opens nothing. Otherwise the list is copied into an ArrayList,
        // because Bundle.putStringArrayList accepts only that type.
        if (mList != null && mList.size() != 0){
            ArrayList<String> strings = new ArrayList<>();
            strings.clear();
            strings.addAll(mList);
            Bundle bundle = new Bundle();
            // The slide screen must read the position and URL list under these same two keys.
            bundle.putInt("ShowSlidePosition",position);
            bundle.putStringArrayList("ShowSlideStringList",strings);
            IntentUtils.openActivity(this,ImageSlideActivity.class,bundle);
        }
    }
}
