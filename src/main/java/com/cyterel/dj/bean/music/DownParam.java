/*
 * Extra download parameter reported by the server, its name and a prompt, both returned as empty
 * strings when missing.
 */
package com.cyterel.dj.bean.music;

/**
 * 下载需补充的参数：parameter 是参数名，msg 是提示文字
 */
public class DownParam {
    private String parameter;
    private String msg;

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public String getParameter() {
        return parameter == null ? "" : parameter;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }
}
