/*
 * uni-app module that starts Alipay's invoice-selection authorization and returns the result to
 * JavaScript. getQueryInvoiceToken reads three option strings, stores the JS callback in mcallback
 * and calls openAuth. openAuth builds the invoice page path and runs an OpenAuthTask. The task
 * later reports through mAuthTaskCallback, which reads mcallback. Because the callback is kept in
 * one field, each result goes to whichever callback was stored last.
 */
package com.syrotro.tphone.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.OpenAuthTask;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.HashMap;
import java.util.Map;

/**
 * description: 支付宝卡包模块
 */
public class AlipayCard extends UniModule {

    public static final String ALI_INVOICE_STATUS = "status";
    public static final String ALI_INVOICE_TOKEN = "token";
    public static final String ALI_INVOICE_STATUS_SUCCESS = "success";
    public static final String TAG = "Alipay";
    /**
     * Set on each getQueryInvoiceToken call and read when the auth result arrives; while null,
     * results are dropped.
     */
    private UniJSCallback mcallback;

    /**
     * A null options object, or a context that is not an Activity, throws inside the try, and the
     * callback receives the fixed error string instead of a result.
     */
    @UniJSMethod(uiThread = true)
    public void getQueryInvoiceToken(JSONObject options, UniJSCallback callback) {
        mcallback = callback;
        JSONObject params = new JSONObject();
        try {
            String einvmerchantId = options.getString("einvMerchantId");
            String serverurl = options.getString("serverRedirectUrl");
            String scheme = options.getString("callbackScheme");
            openAuth(einvmerchantId, serverurl, scheme);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.invoke("Expected one non-empty string argument.");
            }
        } finally {
            // The toast shows only when no callback was passed; exceptions above are printed and
            // answered with the error string.
            if (callback == null) {
                Toast.makeText(mUniSDKInstance.getContext(), "获取微信卡包信息返回失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 发票勾选授权
     *
     * @param einvmerchantId 电子发票商户ID
     * @param serverurl      服务端重定向地址
     * @param scheme         授权完成后回调的app scheme
     */
    public void openAuth(String einvmerchantId, String serverurl, String scheme) {
        Map<String, String> parameters = new HashMap<String, String>();
        // The values are appended as given: for example, M1 and r give
        // ...&einvMerchantId=M1&serverRedirectUrl=r.
        parameters.put("url", "/www/invoiceSelect.htm?scene=INVOICE_EXPENSE&einvMerchantId=" + einvmerchantId + "&serverRedirectUrl=" + serverurl);
        // The module's context is cast to Activity; any other context throws ClassCastException.
        OpenAuthTask task = new OpenAuthTask((Activity) mUniSDKInstance.getContext());
        task.execute(
                scheme,
                OpenAuthTask.BizType.Invoice,
                parameters,
                mAuthTaskCallback,
                true);
    }

    private OpenAuthTask.Callback mAuthTaskCallback = new OpenAuthTask.Callback() {
        @Override
        public void onResult(int code, String memo, Bundle result) {
            if (mcallback == null) {
                return;
            }
            // Only code 9000 counts as success; every other code ends in the fixed error string.
            if (code == 9000) {
                StringBuffer sb = new StringBuffer();
                String token = "";
                String status = "";
                // Scans all bundle keys, keeping token and status; if either key is absent, its
                // value stays the empty string.
                for (String key : result.keySet()) {
                    if (key.equals(ALI_INVOICE_TOKEN)) {
                        token = result.getString(ALI_INVOICE_TOKEN);
                    } else if (key.equals(ALI_INVOICE_STATUS)) {
                        status = result.getString(ALI_INVOICE_STATUS);
                    }
                    sb.append(String.format("%s:%s,", key, result.getString(key)));
                }

                JSONObject aliInvoice = new JSONObject();
                try {
                    // The JS side receives an object with just status and token.
                    aliInvoice.put(ALI_INVOICE_STATUS,status);
                    aliInvoice.put(ALI_INVOICE_TOKEN, token);
                    Log.e(TAG, "onResult: 支付宝卡包回调: " + "status: " + status);
                    mcallback.invoke(aliInvoice);
                } catch (Exception e) {
                    Log.e(TAG, "onResult: 支付宝卡包回调处理参数异常");
                    mcallback.invoke("Expected one non-empty string argument.");
                }
            } else {
                Log.e(TAG, "onResult: 支付宝卡包回调异常");
                mcallback.invoke("Expected one non-empty string argument.");
            }
        }
    };

}
