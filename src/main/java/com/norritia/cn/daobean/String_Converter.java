/*
 * Converts a List<String> entity property to and from one JSON array string with Gson. Null maps
 * to null in both directions, so a null list stays apart from an empty one stored as "[]".
 */
package com.norritia.cn.daobean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a list of strings (the image paths of a SendPro) as one JSON array.
 */
public class String_Converter implements PropertyConverter<List<String>, String> {

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The TypeToken keeps the List<String> element type, which a plain List.class would lose
        // to erasure.
        return new Gson().fromJson(databaseValue, new TypeToken<List<String>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return new Gson().toJson(entityProperty);
    }
}
