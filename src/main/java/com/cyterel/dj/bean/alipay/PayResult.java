package com.cyterel.dj.bean.alipay;

import java.util.Collections;
import java.util.Map;

/**
 * The map that the Alipay SDK's payV2 returns, read by key.
 */
public class PayResult {

    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        Map<String, String> map = rawResult == null ? Collections.<String, String>emptyMap() : rawResult;
        resultStatus = map.get("resultStatus");
        result = map.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
