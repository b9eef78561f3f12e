/* Stand-in for the Flutter engine's messenger: the host keeps each channel's handler. */
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);
}
