/*
 * Stores a Music object in one text column as its Gson JSON form and rebuilds it from that text,
 * with null passing through as null in both directions.
 */
package com.cyterel.dj.db.converter;

import com.cyterel.dj.player.bean.Music;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MusicConverter implements PropertyConverter<Music, String> {
    private final Gson mGson = new Gson();

    @Override
    public Music convertToEntityProperty(String s) {
        if (s == null)
            return null;
        return mGson.fromJson(s, Music.class);
    }

    @Override
    public String convertToDatabaseValue(Music music) {
        if (music == null) {
            return null;
        }
        return mGson.toJson(music);
    }
}
