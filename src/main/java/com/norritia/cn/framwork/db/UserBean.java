/*
 * Serializable holder for a user name; toString gives, for example, UserBean{userName='abc'}.
 */
package com.norritia.cn.framwork.db;

import java.io.Serializable;

public class UserBean  implements Serializable {
    public String userName;

    @Override
    public String toString() {
        return "UserBean{" +
                "userName='" + userName + '\'' +
                '}';
    }
}
