/*
 * Drives a MagpieWebView through Robolectric: an "Echo" plugin returns its first argument object
 * for the echo action, then MagpieBridge, given the plugin manager, sends an echo, an unknown
 * action, a javascript: URL and a resume event.
 */
import android.app.Activity;
import android.content.Intent;

import com.dorbelia.magpie.*;
import org.apache.cordova.*;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() {
		var start = new Intent().putExtra("url", "file:///index.html");
		var view = new MagpieWebView(Robolectric.buildActivity(Activity.class, start).get());
		view.pluginManager.plugins.put("Echo", new CordovaPlugin() {
			public boolean execute(String action, JSONArray args, String callbackId) {
				// Any other action, such as shout below, gets false, which marks it unknown.
				if (!action.equals("echo")) return false;
				webView.jsMessageQueue.addPluginResult(new PluginResult(PluginResult.Status.OK, args.optJSONObject(0)), callbackId);
				return true;
			}
		});
		view.loadUrl("https://example.org/");
		MagpieBridge.init(view.pluginManager);

		MagpieBridge.exec("Echo", "echo", "[{\"text\":\"hi\"}]", "Echo1");
		MagpieBridge.exec("Echo", "shout", "[]", "Echo2");
		view.loadUrl("javascript:document.title='Magpie'");
		MagpieBridge.event("resume", "{}");
	}
}
