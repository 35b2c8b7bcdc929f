/*
 * Binds ResumeListData into résumé rows through BaseQuickAdapter, whose holder caches an avatar
 * and six text views found once in its constructor. convert writes each field into its view and
 * turns the sex code into a word and the birth time into an age. When a field is empty it writes
 * an empty value, so reused rows are overwritten.
 */
package com.norritia.cn.uiactivity.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.ResumeListData;

public class TalentAllAdapter extends BaseQuickAdapter<ResumeListData,TalentAllAdapter.TalentAllHolder> {
    public TalentAllAdapter(int resId) {//有参构造函数
        super(resId);
    }
    @Override
    protected void convert(TalentAllHolder helper, ResumeListData item) {
        // A fixed query suffix is appended to the avatar URL before it is set.
        if (StringUtils.isNotEmpty(item.head_pic)){
            helper.userResSimpe.setImageURI(item.head_pic + "?imageView2/1/w/200/h/200");
        }
        else {
            helper.userResSimpe.setImageURI("");

        }
        if (StringUtils.isNotEmpty(item.name)){
            helper.userNameTextItem.setText(item.name);
        }else {
            helper.userNameTextItem.setText("");

        }
        if (StringUtils.isNotEmpty(item.sex)){
            // Code "1" shows 男 and code "2" shows 女.
            switch (item.sex){
                case  "1":
                    helper.userSexTextItem.setText("男");
                    break;
                case  "2":
                    helper.userSexTextItem.setText("女");
                    break;
            }
        }else {
            helper.userSexTextItem.setText("");

        }
        if (StringUtils.isNotEmpty(item.want_wages)){
            helper.userMoneyTextItem.setText(item.want_wages);
        }else {
            helper.userMoneyTextItem.setText("");

        }
        if (StringUtils.isNotEmpty(item.duty)){
            helper.userWorkTextItem.setText(item.duty);
        }
        else {
            helper.userWorkTextItem.setText("");

        }
        // 年 and 月 in the birth time become hyphens and 日 is dropped before TimeUtil computes the
        // age, so "1990年5月3日" becomes "1990-5-3". The view shows that result minus one with 岁
        // appended: a computed 30 shows "29岁".
        if (StringUtils.isNotEmpty(item.birth_time)){
            int age = TimeUtil.getAgeFromBirthTime(item.birth_time.replace("年","-").replace("月","-").replace("日",""));
            helper.userAgeTextItem.setText((age - 1) + "岁");
        }
        else {
            helper.userAgeTextItem.setText("");

        }
        if (StringUtils.isNotEmpty(item.education)){
            helper.userStudyTextItem.setText(item.education);
        }
        else {
            helper.userStudyTextItem.setText("");
        }
    }
    //自定义需要使用的view
    class TalentAllHolder extends BaseViewHolder {
        private SimpleDraweeView userResSimpe;
        private TextView userNameTextItem,userSexTextItem,userMoneyTextItem,userWorkTextItem,userAgeTextItem,userStudyTextItem;
        /**
         * The views are looked up once per holder, so convert reuses them on every bind without
         * searching the tree again.
         */
        public TalentAllHolder(View view) {
            super(view);
            userResSimpe = view.findViewById(R.id.userResSimpe);
            userNameTextItem = view.findViewById(R.id.userNameTextItem);
            userSexTextItem = view.findViewById(R.id.userSexTextItem);
            userMoneyTextItem = view.findViewById(R.id.userMoneyTextItem);
            userWorkTextItem = view.findViewById(R.id.userWorkTextItem);
            userAgeTextItem = view.findViewById(R.id.userAgeTextItem);
            userStudyTextItem = view.findViewById(R.id.userStudyTextItem);
        }
    }
}
