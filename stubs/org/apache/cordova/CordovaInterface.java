// Stand-in for Cordova's CordovaInterface.
package org.apache.cordova;

public interface CordovaInterface {
}
