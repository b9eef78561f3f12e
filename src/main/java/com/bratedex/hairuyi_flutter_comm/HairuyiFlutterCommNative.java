/*
 * Routes Flutter method-channel calls to one host-supplied HairuyiFlutterCommNativable and sends
 * each answer back to Dart. The single shared instance is put on the channel by registerWith, and
 * regist installs the implementation; onMethodCall reads that field on every call, so calls that
 * arrive before regist get the fallback answers. Until an implementation is installed, every
 * branch still replies: an empty token or settings map, a success flag for page opens, and a
 * not-implemented result for payments and generic calls.
 */
package com.bratedex.hairuyi_flutter_comm;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class HairuyiFlutterCommNative implements MethodChannel.MethodCallHandler {
    /**
     * Host implementation; null until regist is called, and every branch of onMethodCall checks it
     * before use.
     */
    private HairuyiFlutterCommNativable nat;

    private HairuyiFlutterCommNative() {
    }

    /**
     * Holder idiom: the instance is created when this nested class is first loaded, which happens
     * on the first getInstance call, and class initialization runs only once.
     */
    private static class HairuyiFlutterCommNativeHolder {
        private static HairuyiFlutterCommNative instance = new HairuyiFlutterCommNative();
    }

    public static HairuyiFlutterCommNative getInstance() {
        return HairuyiFlutterCommNativeHolder.instance;
    }

    public void registerWith(@NonNull BinaryMessenger messenger) {
        // The Dart side must open a channel with exactly this name for its calls to arrive here.
        String channel = "hairuyi_flutter_comm://method";

        new MethodChannel(messenger, channel).setMethodCallHandler(HairuyiFlutterCommNative.getInstance());
    }

    /**
     * Replacing the implementation affects later calls only; a payment already in progress still
     * completes through the handler it was given.
     */
    public void regist(HairuyiFlutterCommNativable nat) {
        this.nat = nat;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {

        // The token is answered as a map {"token": value}; with no implementation the value is the
        // empty string.
        if (call.method.equals("getToken")) {
            String token = "";
            if (nat != null) {
                token = nat.getToken();
            }
            Map output = new HashMap();
            output.put("token", token);
            result.success(output);
        } else if (call.method.equals("openPage")) {
            if (nat != null) {
                nat.openPage((Map) call.arguments);
            }
            Map output = new HashMap();
            output.put("success", "1");
            result.success(output);
        } else if (call.method.equals("openNativePage")) {
            if (nat != null) {
                nat.openNativePage((Map) call.arguments);
            }
            Map output = new HashMap();
            output.put("success", "1");
            result.success(output);
        } else if (call.method.equals("openGoodsDetail")) {
            if (nat != null) {
                nat.openGoodsDetail((Map) call.arguments);
            }
            Map output = new HashMap();
            output.put("success", "1");
            result.success(output);
        } else if (call.method.equals("getSetting")) {
            // Starts as an empty map so Dart gets {} when nothing is registered; otherwise the
            // implementation's map is sent as is.
            Map output = new HashMap();
            if (nat != null) {
                output = nat.getSetting();
            }
            result.success(output);
        } else if (call.method.equals("openAliPay")) {
            // Only the "code" entry of the argument map is forwarded; this cast runs before the
            // null check, so a non-map argument throws even with no implementation.
            String code = (String) ((Map) call.arguments).get("code");
            // The reply is deferred: Dart's call completes only when the implementation invokes
            // handle, and the map handle returns is ignored.
            HairuyiFlutterCommHandler handler = new HairuyiFlutterCommHandler() {
                @Override
                public Map handle(HairuyiFlutterCommNativeResult r) {
                    result.success(r.toMap());
                    return null;
                }
            };
            if (nat != null) {
                nat.openAlipay(code, handler);
            } else {
                HairuyiFlutterCommNativeResult r = HairuyiFlutterCommNativeResult.notImp();
                result.success(r.toMap());
            }
        } else if (call.method.equals("openWechatPay")) {
            // Unlike the Alipay branch, the whole argument map is passed on as the payment data.
            Map args = (Map) call.arguments;
            HairuyiFlutterCommHandler handler = new HairuyiFlutterCommHandler() {
                @Override
                public Map handle(HairuyiFlutterCommNativeResult r) {
                    result.success(r.toMap());
                    return null;
                }
            };

            if (nat != null) {
                nat.openWechatpay(args, handler);
            } else {
                HairuyiFlutterCommNativeResult r = HairuyiFlutterCommNativeResult.notImp();
                result.success(r.toMap());
            }
        } else if (call.method.equals("invokeMethod")) {
            // Generic calls reply with toMap2 rather than toMap, on the not-implemented path too,
            // so Dart sees the same shape either way.
            HairuyiFlutterCommHandler handler = new HairuyiFlutterCommHandler() {
                @Override
                public Map handle(HairuyiFlutterCommNativeResult r) {
                    result.success(r.toMap2());
                    return null;
                }
            };

            if (nat != null) {
                // Expects arguments of the form {"method": name, "params": map}; a missing key
                // reaches the implementation as null.
                Map args = (Map) call.arguments;
                String method = (String) args.get("method");
                Map params = (Map) args.get("params");
                nat.invokeMethod(method, params, handler);
            } else {
                HairuyiFlutterCommNativeResult r = HairuyiFlutterCommNativeResult.notImp();
                result.success(r.toMap2());
            }
        } else {
            // Any other method name, including differently cased payment names, is reported to
            // Dart as not implemented.
            result.notImplemented();
        }
    }

}
