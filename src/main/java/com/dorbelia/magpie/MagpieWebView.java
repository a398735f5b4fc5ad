/*
 * CordovaWebView subclass that swaps in the MagpieBridge message queue and sends javascript: URLs
 * to the bridge instead of running them in the view. Other page loads are redirected to the
 * configured "url" property when one is set.
 */
package com.dorbelia.magpie;

import android.content.Context;
import android.util.Log;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.NativeToJsMessageQueue;

public class MagpieWebView extends CordovaWebView {
	private static final String LOGTAG = "CordovaXWebView";
    public MagpieWebView(Context context) {
        super(context);
        // pluginManager is inherited from CordovaWebView. If it is null, only an error is logged
        // and plugins stay uninitialized.
        if(pluginManager != null) pluginManager.init();
        else Log.e(LOGTAG, "pluginManager is null.");
    }

	public NativeToJsMessageQueue createNativeToJsMessageQueue() {
		return new MagpieNativeToJsMessageQueue(this, cordova);
	}

    @Override
    public void loadUrl(String url) {
        // javascript: URLs go to the native bridge; other pages load the configured start url if one is set.
        if (url.startsWith("javascript:")) {
            MagpieBridge.callbackJavaScript(url);
        }
        else if (url.equals("about:blank")) {
            loadUrlNow(url);
        }
        else {
            // Example: with property url set, loading any other page loads that url instead.
            // about:blank is exempt because the branch above catches it first.
            String initUrl = this.getProperty("url", null);
            if (initUrl == null)
                loadUrlIntoView(url);
            else loadUrlIntoView(initUrl);
        }
    }

    @Override
    public void loadUrlNow(String url) {
        if (url.startsWith("javascript:")) {
            MagpieBridge.callbackJavaScript(url);
        }
        else super.loadUrlNow(url);
    }
}
