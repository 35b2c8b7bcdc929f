/*
 * Lists résumé skills through BaseListAdpter, and each row shows a skill name, a mastery word and
 * an edit icon. setComeee decides whether the edit icon appears, and onBindViewHolder maps the
 * mastery code to a word. Clicking the icon opens AddUserSkillActivity with the row's
 * MyResumeSkill in a Bundle. The flag is read only when a row binds, so a change affects only rows
 * bound after it.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseListAdpter;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.AddUserSkillActivity;
import com.norritia.cn.uiactivity.entry.MyResumeSkill;

import java.util.List;

public class UserSkillListAdapter extends BaseListAdpter<MyResumeSkill,UserSkillListAdapter.SkillHolder> {
    /**
     * A value of 1 shows the edit icon on every row. The default 0, or any other value, hides it.
     */
    private int comeee;
    public void setComeee(int comeee) {
        this.comeee = comeee;
    }

    public UserSkillListAdapter(Context context) {
        super(context);
    }

    @Override
    public SkillHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SkillHolder userHolder = new SkillHolder();
        userHolder.jiNengName = findViewByIdNoCast(R.id.jiNengName);
        userHolder.jiNengLevel = findViewByIdNoCast(R.id.jiNengLevel);
        userHolder.jiNengEdit = findViewByIdNoCast(R.id.jiNengEdit);
        return userHolder;
    }

    @Override
    public void onBindViewHolder(SkillHolder holder, final MyResumeSkill userSkill, int position) {
        if (comeee == 1){
            holder.jiNengEdit.setVisibility(View.VISIBLE);
        }
        else {
            holder.jiNengEdit.setVisibility(View.GONE);

        }
        if (StringUtils.isNotEmpty(userSkill.skill_name)){
            holder.jiNengName.setText(userSkill.skill_name);
        }
        else {
            holder.jiNengName.setText("");

        }
        if (StringUtils.isNotEmpty(userSkill.mastery)){

            // Codes "1" through "5" map, in order, to 了解, 掌握, 熟练, 精通 and 专家.
            switch (userSkill.mastery){
                case "1":
                    holder.jiNengLevel.setText("了解");
                    break;
                case "2":
                    holder.jiNengLevel.setText("掌握");
                    break;
                case "3":
                    holder.jiNengLevel.setText("熟练");
                    break;
                case "4":
                    holder.jiNengLevel.setText("精通");
                    break;
                case "5":
                    holder.jiNengLevel.setText("专家");
                    break;

            }

        }else {
            holder.jiNengLevel.setText("");

        }

        holder.jiNengEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 编辑技能
                Bundle bundle = new Bundle();
                // The skill goes into the Bundle as a Parcelable under the key
                // GoAddUserSkillActivity, so any code reading this Bundle needs that same key.
                // Because userSkill is final, the click always sends the item this row was bound
                // to.
                bundle.putParcelable("GoAddUserSkillActivity",userSkill);
                IntentUtils.openActivity(context, AddUserSkillActivity.class,bundle);
            }
        });
    }

    @Override
    public void getAddressList(List<MyResumeSkill> data) {

    }
    /**
     * Every position uses item_skill_layout.
     */
    @Override
    public int getResourceId(int index) {
        return R.layout.item_skill_layout;
    }
    class SkillHolder extends ViewHolder {
        private TextView jiNengName,jiNengLevel;
        private ImageView jiNengEdit;
    }
}
