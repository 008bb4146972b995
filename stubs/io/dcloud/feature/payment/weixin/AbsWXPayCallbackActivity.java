// Stand-in for the uni-app runtime's WeChat Pay result page (a billing service, not rebuilt here):
// with no WeChat here it answers unpaid, handing on no payment result, and closes.
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;

public abstract class AbsWXPayCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
