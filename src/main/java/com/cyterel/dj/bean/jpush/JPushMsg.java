/*
 * Extra push fields; type is 0 when never set, and id reads as empty rather than null.
 */
package com.cyterel.dj.bean.jpush;

/**
 * 推送消息的附加字段，type 为 1 时 id 是歌曲 id
 */
public class JPushMsg {
    private int type;
    private String id;

    public String getId() {
        return id == null ? "" : id;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
