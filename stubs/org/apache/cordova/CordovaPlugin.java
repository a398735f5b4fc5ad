// Stand-in for Cordova's CordovaPlugin: false from execute means an unknown action.
package org.apache.cordova;

import org.json.JSONArray;

public abstract class CordovaPlugin {
	protected CordovaWebView webView;

	public abstract boolean execute(String action, JSONArray args, String callbackId);
}
