/*
 * Reports a rooted device when a file named su exists in any of the folders below, stopping at the
 * first one found.
 */
package com.syrotro.tphone;

import java.io.File;

/**
 * Tells a rooted device by an su binary in one of the usual Android folders.
 */
public class RootCheck {

	private static final String[] SU_PATHS = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/", "/su/bin/"};

	public static boolean isSuEnable() {
		for (String path : SU_PATHS) {
			if (new File(path + "su").exists()) {
				return true;
			}
		}
		return false;
	}
}
