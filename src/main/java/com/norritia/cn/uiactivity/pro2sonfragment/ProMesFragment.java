/*
 * Fills the project-info tab of a project detail screen. Before the views exist, it reads the
 * project id from the hosting ProjectDetails02Activity. initData then binds the text views, wires
 * the files row to onClick and requests the project details. On success, showMes copies each
 * non-empty field into its view and keeps the three file addresses, which onClick later packs into
 * a Bundle for ProjectFileActivity. proMesTitle also tells whether the view is alive, because
 * onDestroyView clears it before a late response can arrive.
 */
package com.norritia.cn.uiactivity.pro2sonfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseFragment;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.ProjectDetails02Activity;
import com.norritia.cn.uiactivity.ProjectFileActivity;
import com.norritia.cn.uiactivity.entry.ProjectDeBean;
import com.norritia.cn.uiactivity.entry.ProjectDeData;

/**
 * 项目详情的“项目信息”：名称、负责人、金额、截止日期、简介，以及相关文件（保障承诺、资金使用、回报权益，打开 ProjectFileActivity）
 */
public class ProMesFragment extends BaseFragment implements View.OnClickListener {

    private TextView proMesTitle, proMesLinkman, proMesTarget, proMesDraw, proMesEndTime, proMesInfo;
    private String proID;
    /**
     * The three file addresses stay null until a details response arrives, so a click before then
     * passes nulls to the file screen.
     */
    private String promise, money_use, rights;

    @Override
    protected int getResource() {
        return R.layout.fragment_pro_mes;
    }

    @Override
    protected void beforeInitView() {
        // Assumes the host is ProjectDetails02Activity; any other host fails this cast.
        proID = ((ProjectDetails02Activity) getActivity()).getProID();
    }

    @Override
    protected void initData() {
        proMesTitle = (TextView) rootView.findViewById(R.id.proMesTitle);
        proMesLinkman = (TextView) rootView.findViewById(R.id.proMesLinkman);
        proMesTarget = (TextView) rootView.findViewById(R.id.proMesTarget);
        proMesDraw = (TextView) rootView.findViewById(R.id.proMesDraw);
        proMesEndTime = (TextView) rootView.findViewById(R.id.proMesEndTime);
        proMesInfo = (TextView) rootView.findViewById(R.id.proMesInfo);
        // The listener is set before the id check, so the files row still opens the file screen
        // when there is no project id.
        rootView.findViewById(R.id.proMesFiles).setOnClickListener(this);
        // With no project id no request is made, and the views keep whatever text the layout gives
        // them.
        if (StringUtils.isEmpty(proID)) {
            return;
        }
        HttpHelper.getInstance().lookProDetails(proID, new HttpCallBack<ProjectDeBean>() {
            @Override
            public void isSucceed(ProjectDeBean projectDeBean) {
                // proMesTitle is nulled in onDestroyView, so a response that arrives after the
                // view is gone is dropped here instead of writing to detached views.
                if (projectDeBean.data != null && proMesTitle != null) {
                    showMes(projectDeBean.data);
                }
            }

            @Override
            public void isFail(String code, String message) {
            }

            @Override
            public void isLogingPast(String code, String message) {
            }

            @Override
            public void isNoMoreData(String code, String message) {
            }
        });
    }

    private void showMes(ProjectDeData data) {
        // Each field is written only when non-empty, so an empty field leaves the view's previous
        // text in place.
        if (StringUtils.isNotEmpty(data.title)) {
            proMesTitle.setText(data.title);
        }
        if (StringUtils.isNotEmpty(data.linkman)) {
            proMesLinkman.setText(data.linkman);
        }
        if (StringUtils.isNotEmpty(data.admin_money)) {
            proMesTarget.setText("¥" + data.admin_money);
        }
        if (StringUtils.isNotEmpty(data.draw_money)) {
            proMesDraw.setText("¥" + data.draw_money);
        }
        // The value is multiplied by 1000 before formatting, e.g. 1500000000 becomes
        // 1500000000000, the millisecond form the formatter takes.
        if (StringUtils.isNotEmpty(data.need_time)) {
            // need_time 为秒
            proMesEndTime.setText(TimeUtil.getYMDFromMillion02(Long.parseLong(data.need_time) * 1000));
        }
        if (StringUtils.isNotEmpty(data.info)) {
            proMesInfo.setText(data.info);
        }
        // The file addresses are stored even when empty or null, replacing any earlier ones.
        promise = data.promise_word;
        money_use = data.money_use_word;
        rights = data.rights_word;
    }

    @Override
    public void onClick(View v) {
        // 相关文件：与 ProjectDeActivity 相同，三个文件地址交给 ProjectFileActivity
        Bundle map = new Bundle();
        // The receiving screen looks these values up by key, so the key names have to stay as they
        // are.
        map.putString("promiseLook", promise);
        map.putString("money_useLook", money_use);
        map.putString("rightsLook", rights);
        IntentUtils.openActivity(getActivity(), ProjectFileActivity.class, map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the title view is cleared, because it is the one field the response callback
        // checks.
        proMesTitle = null;
    }
}
