package com.norritia.cn.uiactivity.pro2sonfragment;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseFragment;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.image.ImageLoader;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.ProjectDetails02Activity;
import com.norritia.cn.uiactivity.entry.ProjectDeBean;
import com.norritia.cn.uiactivity.entry.ProjectDeData;

/**
 * 项目详情的“我的故事”：项目的详细介绍（details）和项目图片（sev_photo）
 */
public class MyStoryFragment extends BaseFragment {

    private TextView myStoryText;
    private LinearLayout myStoryImages;
    private String proID;

    @Override
    protected int getResource() {
        return R.layout.fragment_my_story;
    }

    @Override
    protected void beforeInitView() {
        proID = ((ProjectDetails02Activity) getActivity()).getProID();
    }

    @Override
    protected void initData() {
        myStoryText = (TextView) rootView.findViewById(R.id.myStoryText);
        myStoryImages = (LinearLayout) rootView.findViewById(R.id.myStoryImages);
        if (StringUtils.isEmpty(proID)) {
            return;
        }
        HttpHelper.getInstance().lookProDetails(proID, new HttpCallBack<ProjectDeBean>() {
            @Override
            public void isSucceed(ProjectDeBean projectDeBean) {
                if (projectDeBean.data != null && myStoryText != null) {
                    showStory(projectDeBean.data);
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

    private void showStory(ProjectDeData data) {
        if (StringUtils.isNotEmpty(data.details)) {
            myStoryText.setText(data.details);
        } else if (StringUtils.isNotEmpty(data.info)) {
            myStoryText.setText(data.info);
        }
        myStoryImages.removeAllViews();
        if (data.sev_photo == null) {
            return;
        }
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        for (String url : data.sev_photo) {
            if (StringUtils.isEmpty(url)) {
                continue;
            }
            SimpleDraweeView image = new SimpleDraweeView(getActivity());
            image.setAspectRatio(1.5f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = margin;
            myStoryImages.addView(image, params);
            ImageLoader.getInstance().disPlayImage(image, url);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        myStoryText = null;
        myStoryImages = null;
    }
}
