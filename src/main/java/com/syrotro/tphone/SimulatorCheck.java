/*
 * Returns true as soon as any Build field matches an emulator marker; every test is
 * case-sensitive, so one match decides.
 */
package com.syrotro.tphone;

import android.os.Build;

/**
 * Tells the Android emulator from a device by what android.os.Build reports.
 */
public class SimulatorCheck {

	public static boolean isSimulator() {
		// Only the fingerprint is tested by prefix, so "generic/sdk_gphone64_arm64" counts.
		return Build.FINGERPRINT.startsWith("generic")
				|| Build.HARDWARE.contains("goldfish")
				|| Build.HARDWARE.contains("ranchu")
				|| Build.MODEL.contains("google_sdk")
				|| Build.MODEL.contains("Emulator")
				|| Build.MODEL.contains("Android SDK built for")
				|| Build.MANUFACTURER.contains("Genymotion");
	}
}
