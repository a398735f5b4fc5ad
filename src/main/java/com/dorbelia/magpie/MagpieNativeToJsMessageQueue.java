/*
 * Replaces Cordova's queued native-to-JavaScript delivery with direct calls into MagpieBridge.
 * Script statements pass through as text. A plugin result is split into callback id, success flag,
 * status code, type name and message string for the native callback.
 */
package com.dorbelia.magpie;

import android.util.Log;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.NativeToJsMessageQueue;
import org.apache.cordova.PluginResult;

public class MagpieNativeToJsMessageQueue extends NativeToJsMessageQueue{
	private static final String LOG_TAG = "CordovaXNativeToJsMessageQueue";

    public MagpieNativeToJsMessageQueue(CordovaWebView webView, CordovaInterface cordova) {
		super(webView, cordova);
	}

    @Override
    public void addJavaScript(String statement) {
        MagpieBridge.callbackJavaScript(statement);
    }


    public void addPluginResult(PluginResult result, String callbackId) {
        if (callbackId == null) {
            Log.e(LOG_TAG, "Got plugin result with no callbackId", new Throwable());
            return;
        }
        // Don't send anything if there is no result and there is no need to
        // clear the callbacks.
        boolean noResult = result.getStatus() == PluginResult.Status.NO_RESULT.ordinal();
        boolean keepCallback = result.getKeepCallback();
        if (noResult && keepCallback) {
            return;
        }
        // NO_RESULT counts as success. A NO_RESULT with keepCallback false still reaches the
        // native side, so the callback can be released, and it is reported as successful.
        boolean success = result.getStatus() == PluginResult.Status.OK.ordinal() || noResult;
        int statusCode = result.getStatus();
        // This label tells the native side the payload type. It stays empty for any message type
        // not listed below.
        String dataType = "";
        switch (result.getMessageType()) {
 case PluginResult.MESSAGE_TYPE_STRING: dataType = "string"; break;
 case PluginResult.MESSAGE_TYPE_JSON: dataType = "json"; break;
 case PluginResult.MESSAGE_TYPE_NUMBER: dataType = "number"; break;
 case PluginResult.MESSAGE_TYPE_BOOLEAN: dataType = "bool"; break;
 case PluginResult.MESSAGE_TYPE_NULL: dataType = "NULL"; break;
 case PluginResult.MESSAGE_TYPE_ARRAYBUFFER: dataType = "arraybuffer"; break;
 case PluginResult.MESSAGE_TYPE_BINARYSTRING: dataType = "binarystring"; break;
        }
        // The message string is passed as the base64Data argument exactly as the result returns
        // it. This method does no encoding of its own.
        String data = result.getMessage();
        MagpieBridge.callback(callbackId, success, statusCode, dataType, data, keepCallback);
    }
}
