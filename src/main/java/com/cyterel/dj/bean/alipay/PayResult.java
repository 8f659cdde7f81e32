/*
 * Alipay result built from the map that payV2 returns; a null map or a missing key leaves the
 * field null, which the getters turn into empty strings.
 */
package com.cyterel.dj.bean.alipay;

import java.util.Map;

/**
 * 支付宝支付结果，由 payV2 返回的 map 构造
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResult() {
        return result == null ? "" : result;
    }

    public String getResultStatus() {
        return resultStatus == null ? "" : resultStatus;
    }
}
