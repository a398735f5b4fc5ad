/*
 * Static bridge between Cordova and native code: init stores the PluginManager that later
 * JavaScript-to-native calls go to, and script text or plugin results go back out through native
 * methods.
 */
package com.dorbelia.magpie;

import org.apache.cordova.NativeToJsMessageQueue;
import org.apache.cordova.PluginManager;

public class MagpieBridge {
	private static final String LOGTAG     = "CordovaBridge";
	private static PluginManager pluginManager;
	private static NativeToJsMessageQueue jsMessageQueue;

	public static void init(PluginManager manager) {
		pluginManager = manager;
	}
    /**
     * Calls are dropped silently until init has run. PluginManager.exec takes callbackId before
     * the argument JSON, which is not the order of this method's parameters.
     */
    public static void exec(String service, String action, String argsJson, String callbackId) {
        if (pluginManager != null) pluginManager.exec(service, action, callbackId, argsJson);
    }

    private static native void callbackJs(String encodedMsg);

    public static native void callback(String callbackId, boolean success, int statusCode, String dataType, String base64Data, boolean keepCallback);
    public static native void event(String eventName, String eventData);

    public static void callbackJavaScript(String js) {
        callbackJs(js);
    }

    public static void callbackResult(String callbackId, String encodedMsg) {
        callbackJs(encodedMsg);
    }
}
