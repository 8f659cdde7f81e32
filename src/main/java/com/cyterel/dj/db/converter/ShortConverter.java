/*
 * Stores a List<Short> in one text column as a Gson JSON array and reads it back, mapping null to
 * null in both directions.
 */
package com.cyterel.dj.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ShortConverter implements PropertyConverter<List<Short>, String> {
    private final Gson mGson = new Gson();

    @Override
    public List<Short> convertToEntityProperty(String s) {
        if (s == null)
            return null;
        // The captured ArrayList<Short> type makes Gson parse each array element as a Short.
        Type type = new TypeToken<ArrayList<Short>>() {
        }.getType();
        return mGson.fromJson(s, type);
    }

    @Override
    public String convertToDatabaseValue(List<Short> shorts) {
        if (shorts == null) {
            return null;
        }
        return mGson.toJson(shorts);
    }
}
