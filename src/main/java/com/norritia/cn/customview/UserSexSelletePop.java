package com.norritia.cn.customview;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norritia.cn.R;

/**
 * Bottom pop-up to pick the user's sex. A pick hands "男" or "女" to SelleteSexCallBack.selUserSex
 * and closes the pop-up; 取消 or a tap on the dimmed part closes it without a pick.
 */
public class UserSexSelletePop extends PopupWindow implements View.OnClickListener {
    private SelleteSexCallBack selleteSexCallBack;

    public UserSexSelletePop(Activity activity) {
        super(activity);
        View view = View.inflate(activity, R.layout.pop_user_sex, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.PopAnim);
        // A non-null background lets the back key and outside touches close the pop-up.
        setBackgroundDrawable(new ColorDrawable(0));
        view.findViewById(R.id.pop_sex_outside).setOnClickListener(this);
        view.findViewById(R.id.pop_sex_cancel).setOnClickListener(this);
        view.findViewById(R.id.pop_sex_man).setOnClickListener(this);
        view.findViewById(R.id.pop_sex_woman).setOnClickListener(this);
    }

    public void setSelleteSexCallBack(SelleteSexCallBack selleteSexCallBack) {
        this.selleteSexCallBack = selleteSexCallBack;
    }

    public void showPopupWindow(View anchor) {
        if (!isShowing()) {
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if ((id == R.id.pop_sex_man || id == R.id.pop_sex_woman) && selleteSexCallBack != null) {
            selleteSexCallBack.selUserSex(((TextView) v).getText().toString());
        }
        dismiss();
    }

    public interface SelleteSexCallBack {
        void selUserSex(String sex);
    }
}
