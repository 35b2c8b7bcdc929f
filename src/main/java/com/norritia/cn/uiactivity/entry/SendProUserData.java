/*
 * Plain holder for three strings with getters and setters; it does not implement Parcelable, so
 * unlike the other classes here it cannot be written to a Parcel as it is.
 */
package com.norritia.cn.uiactivity.entry;

public class SendProUserData {
    private String nameText; //负责人
    private String roleName; //角色
    private String messagesText; //留言

    public String getNameText() {
        return nameText;
    }

    public void setNameText(String nameText) {
        this.nameText = nameText;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getMessagesText() {
        return messagesText;
    }

    public void setMessagesText(String messagesText) {
        this.messagesText = messagesText;
    }
}
