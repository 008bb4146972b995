// Stand-in for the uni-app runtime's callback to a page (a host program, not rebuilt here).
package io.dcloud.feature.uniapp.bridge;

/**
 * Lacks the real invokeAndKeepAlive.
 */
public interface UniJSCallback {
    void invoke(Object data);
}
