/*
 * Builds one page of a multi-page guide from the layout id, position and page count in its
 * arguments. Only the final page gets behavior: its id_ok button opens WelcomeActivity, stores "1"
 * under "user_isfrist" in shared preferences, and finishes the host activity.
 */
package com.norritia.cn.uiactivity.guide_page;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norritia.cn.R;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.uiactivity.WelcomeActivity;

public class PageFragment extends Fragment {
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        int index=arguments.getInt("index");
        int layoutId=arguments.getInt("layoutId");
        int count=arguments.getInt("count");
        rootView=inflater.inflate(layoutId,null);
        // Last page only. With count 4 the indexes run 0 to 3, so only index 3 looks up id_ok, and
        // the other layouts need not contain that view.
        if(index == count-1){
            rootView.findViewById(R.id.id_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtils.openActivity(getActivity(), WelcomeActivity.class);
                    SharePrefreceHelper.getInstence(getActivity()).setString("user_isfrist","1");
                    // Finishing after WelcomeActivity is started takes the guide off the back
                    // stack.
                    getActivity().finish();
                }
            });
        }
        return rootView;
    }
}
