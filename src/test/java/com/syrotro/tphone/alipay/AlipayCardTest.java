/*
 * Drives AlipayCard as the uni-app runtime would: the class named by the first plugin entry in the
 * dcloud_uniplugins.json asset is built by reflection, given an instance and asked for an invoice
 * token. The stub OpenAuthTask logs the request and answers 4001 at once, giving the page callback
 * its first answer. The tests then read the private mAuthTaskCallback field to feed further Alipay
 * results by hand.
 */
package com.syrotro.tphone.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.alipay.sdk.app.OpenAuthTask;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlipayCardTest {
    /**
     * Values the module passes to the page callback, in order; index 0 is the answer to the stub's
     * immediate 4001.
     */
    private final List<Object> answers = new ArrayList<>();

    /** As the README's example: the uni-app runtime's part; gives its Alipay callback. */
    private OpenAuthTask.Callback callModule(UniJSCallback callback) throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        JSONObject plugins = JSON.parseObject(activity.getAssets().open("dcloud_uniplugins.json"), JSONObject.class);
        // Since the class name comes from the asset, this also checks that the plugin entry points
        // at AlipayCard.
        String name = (String) JSONPath.eval(plugins, "$.nativePlugins[0].plugins[0].class");
        AlipayCard module = (AlipayCard) Class.forName(name).getDeclaredConstructor().newInstance();
        module.mUniSDKInstance = new UniSDKInstance(activity);
        JSONObject options = new JSONObject();
        options.put("einvMerchantId", "M100");
        options.put("serverRedirectUrl", "https://example.test/back");
        options.put("callbackScheme", "tphone");
        module.getQueryInvoiceToken(options, callback);
        // Read after getQueryInvoiceToken, so the tests get the callback stored for this request.
        Field field = AlipayCard.class.getDeclaredField("mAuthTaskCallback");
        field.setAccessible(true);
        return (OpenAuthTask.Callback) field.get(module);
    }

    @Test
    public void withoutAlipayTheCallbackGetsTheError() throws Exception {
        callModule(answers::add);
        assertEquals(List.of("Expected one non-empty string argument."), answers);
        // The two options must reach Alipay joined by & in this order inside the logged params.
        String logged = ShadowLog.getLogsForTag(OpenAuthTask.TAG).get(0).msg;
        assertTrue(logged, logged.contains("einvMerchantId=M100&serverRedirectUrl=https://example.test/back"));
    }

    @Test
    public void alipaySuccessGivesStatusAndToken() throws Exception {
        OpenAuthTask.Callback alipay = callModule(answers::add);
        Bundle result = new Bundle();
        result.putString("status", "success");
        result.putString("token", "T1");
        // 9000 is Alipay's success code, which the stub never sends, so it is fed here.
        alipay.onResult(9000, "", result);
        // With status removed, the module still answers, with an empty status rather than a
        // missing key.
        result.remove("status");
        alipay.onResult(9000, "", result);
        // Index 0 holds the stub's 4001 answer, so the two fed results land at 1 and 2.
        assertEquals("{\"status\":\"success\",\"token\":\"T1\"}", answers.get(1).toString());
        assertEquals("{\"status\":\"\",\"token\":\"T1\"}", answers.get(2).toString());
    }

    @Test
    public void noCallbackShowsToastAndIgnoresAlipay() throws Exception {
        // With a null page callback the failure becomes a toast, and the extra result must pass
        // without throwing.
        callModule(null).onResult(4001, "", new Bundle());
        assertEquals("获取微信卡包信息返回失败", ShadowToast.getTextOfLatestToast());
    }
}
