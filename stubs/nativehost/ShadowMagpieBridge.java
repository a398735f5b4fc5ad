// Stand-in for the native host: a Robolectric shadow that keeps and prints MagpieBridge's native calls.
package nativehost;

import java.util.*;

import org.robolectric.annotation.*;

@Implements(com.dorbelia.magpie.MagpieBridge.class)
public class ShadowMagpieBridge {
	public static final List<String> calls = new ArrayList<>();

	private static void receive(Object... call) {
		String text = Arrays.toString(call);
		calls.add(text);
		System.out.println(text);
	}

	@Implementation protected static void callbackJs(String encodedMsg) { receive("callbackJs", encodedMsg); }

	@Implementation protected static void callback(String callbackId, boolean success, int statusCode, String dataType, String base64Data, boolean keepCallback) {
		receive("callback", callbackId, success, statusCode, dataType, base64Data, keepCallback);
	}

	@Implementation protected static void event(String eventName, String eventData) { receive("event", eventName, eventData); }
}
