// Stand-in for the Cordova fork's CordovaWebView.
package org.apache.cordova;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

public abstract class CordovaWebView extends WebView {
	protected CordovaInterface cordova;
	public final PluginManager pluginManager = new PluginManager(this);
	public final NativeToJsMessageQueue jsMessageQueue;

	public CordovaWebView(Context context) {
		super(context);
		jsMessageQueue = createNativeToJsMessageQueue();
	}

	public abstract NativeToJsMessageQueue createNativeToJsMessageQueue();

	public String getProperty(String name, String defaultValue) {
		String value = ((Activity) getContext()).getIntent().getStringExtra(name);
		return value == null ? defaultValue : value;
	}

	public void loadUrlIntoView(String url) {
		pluginManager.init();
		loadUrlNow(url);
	}

	public void loadUrlNow(String url) {
		super.loadUrl(url);
	}
}
