// Stand-in for the uni-app runtime's native module base (a host program, not rebuilt here).
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.UniSDKInstance;

/**
 * No lifecycle callbacks here, unlike the real base.
 */
public abstract class UniModule {
    public UniSDKInstance mUniSDKInstance;
}
