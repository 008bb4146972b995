/*
 * Robolectric tests of MainActivity's launch gate. On a plain device it starts
 * io.dcloud.PandoraEntry, finishes, and keeps a receiver for the message action until destroyed.
 * An emulator fingerprint or a /sbin/su file instead gives a refusal toast, starts nothing and
 * leaves no receiver.
 */
package com.syrotro.tphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * receiving() asks the shadow application whether any registered receiver matches this action.
	 */
	private static final Intent MESSAGE = new Intent("com.syrotro.tphone.message");

	private boolean receiving() {
		return shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(MESSAGE);
	}

	/**
	 * Shared checks for a refused launch: toast text, nothing started, no receiver, activity
	 * finishing.
	 */
	private void assertRefused(String toast) {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
		assertFalse(receiving());
		assertTrue(controller.get().isFinishing());
		controller.destroy();
	}

	@Test
	public void launchStartsPandoraEntryAndReceivesServerMessages() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
		MainActivity activity = controller.get();
		assertEquals("io.dcloud.PandoraEntry", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
		activity.sendBroadcast(MESSAGE);
		// Broadcasts are delivered on the main looper, so it must be idled before the toast can be
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("接收服务器消息", ShadowToast.getTextOfLatestToast());
		controller.destroy();
		assertFalse(receiving());
	}

	@Test
	public void emulatorIsRefused() {
		ShadowBuild.setFingerprint("generic/sdk_gphone64_arm64");
		assertRefused("检查到当前设备为模拟器，禁止运行");
	}

	@Test
	public void rootIsRefused() throws Exception {
		File su = new File("/sbin/su");
		// createNewFile fails if /sbin/su already exists; the finally removes it so later tests
		// see no root.
		assertTrue(su.createNewFile());
		try {
			assertRefused("检查到当前为ROOT运行环境，禁止运行");
		} finally {
			su.delete();
		}
	}
}
