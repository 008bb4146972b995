// Stand-in for Alipay SDK's authorization (a sign-in service, not rebuilt here): it logs the request it
// is given and answers as Alipay does when its app is not installed, code 4001, never 9000.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;

public class OpenAuthTask {
    public static final String TAG = "OpenAuthTask";

    public enum BizType { Invoice }

    public interface Callback {
        void onResult(int code, String memo, Bundle result);
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean showLoading) {
        Log.i(TAG, "execute: scheme=" + scheme + " bizType=" + bizType + " params=" + params);
        // Answers inside execute itself, unlike the real SDK, which answers later from Alipay.
        callback.onResult(4001, "Alipay app is not installed", new Bundle());
    }
}
