// Stand-in for Cordova's PluginManager.
package org.apache.cordova;

import java.util.*;

import org.json.*;

public class PluginManager {
	public final Map<String, CordovaPlugin> plugins = new HashMap<>();
	private final CordovaWebView webView;

	public PluginManager(CordovaWebView webView) { this.webView = webView; }
	public void init() { for (CordovaPlugin plugin : plugins.values()) plugin.webView = webView; }

	public void exec(String service, String action, String callbackId, String rawArgs) {
		CordovaPlugin plugin = plugins.get(service);
		try {
			if (plugin != null && plugin.execute(action, new JSONArray(rawArgs), callbackId)) return;
		} catch (JSONException e) {
		}
		// One ERROR for every failure; Cordova gives each failure its own status.
		webView.jsMessageQueue.addPluginResult(new PluginResult(PluginResult.Status.ERROR), callbackId);
	}
}
