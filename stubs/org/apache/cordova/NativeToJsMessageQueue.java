// Stand-in for Cordova's NativeToJsMessageQueue.
package org.apache.cordova;

public abstract class NativeToJsMessageQueue {
	/**
	 * Ignores both arguments; Cordova's own constructor keeps them.
	 */
	public NativeToJsMessageQueue(CordovaWebView webView, CordovaInterface cordova) {
	}

	public abstract void addJavaScript(String statement);
	public abstract void addPluginResult(PluginResult result, String callbackId);
}
