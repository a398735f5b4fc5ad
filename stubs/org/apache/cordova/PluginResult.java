// Stand-in for Cordova's PluginResult.
package org.apache.cordova;

import org.json.JSONObject;

public class PluginResult {
	/**
	 * Cordova has more statuses before ERROR, so its ordinal differs.
	 */
	public enum Status { NO_RESULT, OK, ERROR }

	public static final int MESSAGE_TYPE_STRING = 1, MESSAGE_TYPE_JSON = 2, MESSAGE_TYPE_NUMBER = 3, MESSAGE_TYPE_BOOLEAN = 4,
			MESSAGE_TYPE_NULL = 5, MESSAGE_TYPE_ARRAYBUFFER = 6, MESSAGE_TYPE_BINARYSTRING = 7;
	private final Status status;
	private final Object message;
	private boolean keepCallback;

	/**
	 * Cordova uses the status's text, not null.
	 */
	public PluginResult(Status status) { this(status, (String) null); }
	public PluginResult(Status status, String message) { this.status = status; this.message = message; }
	public PluginResult(Status status, JSONObject message) { this.status = status; this.message = message; }

	public int getStatus() { return status.ordinal(); }
	public int getMessageType() { return message == null ? MESSAGE_TYPE_NULL : message instanceof String ? MESSAGE_TYPE_STRING : MESSAGE_TYPE_JSON; }
	public String getMessage() { return String.valueOf(message); }
	public boolean getKeepCallback() { return keepCallback; }
	public void setKeepCallback(boolean keepCallback) { this.keepCallback = keepCallback; }
}
