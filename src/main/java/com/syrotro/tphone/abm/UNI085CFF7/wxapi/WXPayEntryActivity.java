/*
 * Payment callback entry for WeChat Pay; all behavior comes from AbsWXPayCallbackActivity.
 */
package com.syrotro.tphone.abm.UNI085CFF7.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
	
}
