/*
 * Stores a List<Integer> in one text column as a Gson JSON array and reads it back, mapping null
 * to null in both directions.
 */
package com.cyterel.dj.db.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class IntegerConverter implements PropertyConverter<List<Integer>, String> {
    private final Gson mGson = new Gson();

    @Override
    public List<Integer> convertToEntityProperty(String s) {
        if (s == null)
            return null;
        // The TypeToken keeps the ArrayList<Integer> element type so Gson yields Integers, e.g.
        // "[1,2,3]" reads back as three elements.
        Type type = new TypeToken<ArrayList<Integer>>() {
        }.getType();
        return mGson.fromJson(s, type);
    }

    @Override
    public String convertToDatabaseValue(List<Integer> integers) {
        if (integers == null) {
            return null;
        }
        return mGson.toJson(integers);
    }
}
