/*
 * Wraps a list of MyResumeSkill entries under BaseBean and makes the wrapper Parcelable. It writes
 * only the list with writeTypedList and rebuilds it through MyResumeSkill.CREATOR.
 */
package com.norritia.cn.uiactivity.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.norritia.cn.framwork.base.BaseBean;

import java.util.List;

public class JiNengSkillBean extends BaseBean implements Parcelable {

    public List<MyResumeSkill> data;

    @Override
    public String toString() {
        return "JiNengSkillBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Elements are written without class names, so the constructor relies on
        // MyResumeSkill.CREATOR to rebuild each one; a null list comes back null.
        dest.writeTypedList(this.data);
    }

    public JiNengSkillBean() {
    }

    protected JiNengSkillBean(Parcel in) {
        this.data = in.createTypedArrayList(MyResumeSkill.CREATOR);
    }

    public static final Parcelable.Creator<JiNengSkillBean> CREATOR = new Parcelable.Creator<JiNengSkillBean>() {
        @Override
        public JiNengSkillBean createFromParcel(Parcel source) {
            return new JiNengSkillBean(source);
        }

        @Override
        public JiNengSkillBean[] newArray(int size) {
            return new JiNengSkillBean[size];
        }
    };
}
