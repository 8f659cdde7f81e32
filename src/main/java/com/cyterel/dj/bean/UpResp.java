/*
 * Holds a response's status, message, times and bitrate strings; isSuccess is true only when
 * status equals "success" exactly, case-sensitive, so null or any other text counts as failure.
 */
package com.cyterel.dj.bean;

public class UpResp {
    private String bitrate;
    private String status;
    private String times;
    private String msg;

    /**
     * Unlike the other getters, this one returns null when bitrate was never set.
     */
    public String getBitrate() {
        return bitrate;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getTimes() {
        return times == null ? "" : times;
    }

    public boolean isSuccess() {
        return "success".equals(status);
    }

    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so unset ones show as null rather than as the empty strings the
        // getters return.
        return "UpResp{" +
                "bitrate='" + bitrate + '\'' +
                ", status='" + status + '\'' +
                ", times='" + times + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
