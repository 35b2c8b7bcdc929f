/*
 * Turns a list of SendProUserData into one database string and back: each element becomes Gson
 * JSON followed by "&", and reading splits the string on "&" and parses every non-empty piece.
 */
package com.norritia.cn.daobean;

import com.google.gson.Gson;
import com.norritia.cn.uiactivity.entry.SendProUserData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a list of SendProUserData as JSON objects joined by "&".
 */
public class SendProUserData_Converter implements PropertyConverter<List<SendProUserData>, String> {


    @Override
    public List<SendProUserData> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        } else {
            // Writing ends with a trailing "&", so "{a}&{b}&" splits into two pieces. An empty
            // list is stored as "", which splits into one empty piece that the isEmpty check
            // skips, so it reads back as an empty list.
            List<String> strings = Arrays.asList(databaseValue.split("&"));
            List<SendProUserData> sendProUserDatas = new ArrayList<>();
            for (String s : strings) {
                if (s.isEmpty()) {
                    continue;
                }
                sendProUserDatas.add(new Gson().fromJson(s, SendProUserData.class));
            }
            return sendProUserDatas;
        }
    }

    @Override
    public String convertToDatabaseValue(List<SendProUserData> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (SendProUserData link : entityProperty) {
                stringBuilder.append(new Gson().toJson(link));
                stringBuilder.append("&");
            }
            return stringBuilder.toString();
        }
    }
}
