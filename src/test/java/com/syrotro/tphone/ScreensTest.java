/*
 * Smoke tests: three plain screens go through create, start and resume without throwing, and the
 * WeChat pay entry is exported under a name built from the application id and closes as soon as it
 * is created.
 */
package com.syrotro.tphone;

import static org.junit.Assert.assertTrue;

import android.content.ComponentName;

import com.syrotro.tphone.abm.UNI085CFF7.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void plainScreensOpen() {
		Robolectric.setupActivity(com.syrotro.tphone.alipay.AlipayCardActivity.class);
		Robolectric.setupActivity(com.syrotro.tphone.openoffice.OpenOfficeActivity.class);
		Robolectric.setupActivity(com.syrotro.tphone.file.FileActivity.class);
	}

	@Test
	public void wxPayEntryIsExportedUnderItsNameAndCloses() throws Exception {
		String id = BuildConfig.APPLICATION_ID;
		// The name follows BuildConfig.APPLICATION_ID, so the manifest entry must carry the same
		// id plus .wxapi.
		ComponentName name = new ComponentName(id, id + ".wxapi.WXPayEntryActivity");
		assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(name, 0).exported);
		assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class).create().get().isFinishing());
	}
}
