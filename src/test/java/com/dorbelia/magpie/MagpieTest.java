/*
 * Checks with Robolectric how MagpieWebView and MagpieBridge route traffic, reading native calls
 * from the shadow's static calls list: plugin calls in and results out, JavaScript out, other URLs
 * into the view, and which plugin results reach the host.
 */
package com.dorbelia.magpie;

import static nativehost.ShadowMagpieBridge.calls;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.apache.cordova.*;
import org.apache.cordova.PluginResult.Status;
import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MagpieTest {
	/**
	 * calls is static and shared by all tests, so it is emptied before each.
	 */
	@Before
	public void clear() {
		calls.clear();
	}

	static MagpieWebView view(String url) {
		return new MagpieWebView(Robolectric.buildActivity(Activity.class, new Intent().putExtra("url", url)).get());
	}

	@Test
	public void execReachesPluginAfterInitAndResultReachesHost() {
		var view = view(null);
		view.pluginManager.plugins.put("P", new CordovaPlugin() {
			public boolean execute(String action, JSONArray args, String callbackId) {
				webView.jsMessageQueue.addPluginResult(new PluginResult(Status.OK, action + args), callbackId);
				return true;
			}
		});
		view.loadUrl("p");
		MagpieBridge.init(null);
		MagpieBridge.exec("P", "a", "[1]", "c");
		MagpieBridge.init(view.pluginManager);
		MagpieBridge.exec("P", "a", "[1]", "c");
		// OK has ordinal 1 and the message is "a" plus "[1]"; the exec before init with a real
		// manager is expected to add nothing.
		assertEquals("[[callback, c, true, 1, string, a[1], false]]", calls.toString());
		assertEquals("p", Shadows.shadowOf(view).getLastLoadedUrl());
	}

	@Test
	public void javaScriptReachesHostAndPagesLoad() {
		var view = view("s");
		view.loadUrl("about:blank");
		view.jsMessageQueue.addJavaScript("a");
		MagpieBridge.callbackResult("c", "d");
		view.loadUrl("javascript:e");
		view.loadUrlNow("javascript:f");
		assertEquals("[[callbackJs, a], [callbackJs, d], [callbackJs, javascript:e], [callbackJs, javascript:f]]", calls.toString());
		assertEquals("about:blank", Shadows.shadowOf(view).getLastLoadedUrl());
		view.loadUrl("p");
		// With url extra "s", "p" is expected to load "s"; with none, as in the first test, "p"
		// loads as given.
		assertEquals("s", Shadows.shadowOf(view).getLastLoadedUrl());
	}

	@Test
	public void addPluginResultRules() {
		var queue = view(null).jsMessageQueue;
		queue.addPluginResult(new PluginResult(Status.OK), null);
		var noResult = new PluginResult(Status.NO_RESULT);
		queue.addPluginResult(noResult, "b");
		noResult.setKeepCallback(true);
		queue.addPluginResult(noResult, "a");
		var error = new PluginResult(Status.ERROR, new JSONObject());
		error.setKeepCallback(true);
		queue.addPluginResult(error, "c");
		// Expected: a null callback id and a kept NO_RESULT are dropped; an unkept NO_RESULT
		// counts as success, with type NULL.
		assertEquals("[[callback, b, true, 0, NULL, null, false], [callback, c, false, 2, json, {}, true]]", calls.toString());
	}
}
