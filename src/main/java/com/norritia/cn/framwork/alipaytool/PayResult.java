/*
 * The constructor parses the text once. Each field stays null when the raw text is empty or lacks
 * its key, so callers must handle a null status.
 */
package com.norritia.cn.framwork.alipaytool;

import android.text.TextUtils;

/**
 * 支付宝支付的结果，由 PayTask.pay 返回的 "resultStatus={9000};result={...};memo={...}" 解析而来。
 * resultStatus：9000 成功，8000 处理中，其他为失败。
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        resultStatus = getValue(rawResult, "resultStatus");
        result = getValue(rawResult, "result");
    }

    /**
     * 开头或 ";" 之后的 key={value} 中的 value；value 以 "};" 或整个字符串最后的 "}" 结束
     */
    private static String getValue(String rawResult, String key) {
        String prefix = key + "={";
        int start;
        // The key is matched only at the start or right after ";", so it cannot match inside a
        // value or at the end of a longer key.
        if (rawResult.startsWith(prefix)) {
            start = prefix.length();
        } else {
            int index = rawResult.indexOf(";" + prefix);
            if (index < 0) {
                return null;
            }
            // For "resultStatus={9000};result={ok};memo={}" and key "result", ";result={" is at
            // 19, so start = 19+1+8 = 28, "};" is at 30, and the value is "ok".
            start = index + 1 + prefix.length();
        }
        int end = rawResult.indexOf("};", start);
        if (end < 0) {
            end = rawResult.lastIndexOf("}");
        }
        // With no closing brace after start, for example "resultStatus={9000", end is -1 and null
        // is returned.
        if (end < start) {
            return null;
        }
        return rawResult.substring(start, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
