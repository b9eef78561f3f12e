/*
 * Runs the Flutter communication plugin with no Flutter engine: main registers it on a messenger
 * that only stores each channel's handler in channels, and call plays the Dart side by sending a
 * MethodCall to the stored method-channel handler and printing the reply. A HostExample is the
 * object main passes to regist; it answers each request at once and records opened pages for
 * getSetting.
 */
package com.bratedex.hairuyi_flutter_comm;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The host's part: a messenger, a delegate, each channel method once. */
public class HostExample implements HairuyiFlutterCommNativable {
    public static final Map<String, MethodChannel.MethodCallHandler> channels = new HashMap<>();
    /**
     * A reference to Map.put fits setMethodCallHandler(channel, handler), so registering a channel
     * just stores its handler under the channel name.
     */
    public static final BinaryMessenger messenger = channels::put;

    private final List<Map> opened = new ArrayList<>();

    public static Object call(String method, Object arguments) {
        // The anonymous Result can write only through this array, and the array is read as soon as
        // onMethodCall returns, so a reply sent later would print as null. registerWith must have
        // run first; otherwise get gives null and the call throws NullPointerException.
        Object[] reply = {null};
        channels.get("hairuyi_flutter_comm://method").onMethodCall(new MethodCall(method, arguments),
                new MethodChannel.Result() {
                    public void success(Object result) {
                        reply[0] = result;
                    }

                    public void notImplemented() {
                        reply[0] = "notImplemented";
                    }
                });
        System.out.println(method + " -> " + reply[0]);
        return reply[0];
    }

    public String getToken() {
        return "example-token";
    }

    public void openPage(Map input) {
        opened.add(input);
    }

    public void openNativePage(Map input) {
        opened.add(input);
    }

    public void openGoodsDetail(Map input) {
        opened.add(input);
    }

    public Map getSetting() {
        // Map.of holds the live list, so pages opened after this call also appear in the returned
        // map.
        return Map.of("opened", opened);
    }

    public void openAlipay(String data, HairuyiFlutterCommHandler completionHandler) {
        completionHandler.handle(new HairuyiFlutterCommNativeResult(0, "alipay paid " + data, null));
    }

    public void openWechatpay(Map<String, String> data, HairuyiFlutterCommHandler completionHandler) {
        completionHandler.handle(new HairuyiFlutterCommNativeResult(0, "wechat paid " + data, null));
    }

    public Map invokeMethod(String method, Map<String, Object> input, HairuyiFlutterCommHandler completionHandler) {
        completionHandler.handle(new HairuyiFlutterCommNativeResult(0, method, input));
        return null;
    }

    public static void main(String[] args) {
        HairuyiFlutterCommNative plugin = HairuyiFlutterCommNative.getInstance();
        plugin.registerWith(messenger);
        call("getToken", null);
        plugin.regist(new HostExample());
        call("getToken", null);
        call("openPage", Map.of("url", "a"));
        call("openNativePage", Map.of("page", "b"));
        call("openGoodsDetail", Map.of("goodsId", "c"));
        call("getSetting", null);
        call("openAliPay", Map.of("code", "d"));
        call("openWechatPay", Map.of("prepayid", "e"));
        call("invokeMethod", Map.of("method", "share", "params", Map.of("text", "f")));
        call("unknownMethod", null);
    }
}
