/*
 * Copies the resultStatus and result entries out of a raw string map; a missing key leaves its
 * field null, and a null map throws.
 */
package com.belvavik.gs.bean;

import java.util.Map;

public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
