/*
 * Holds a host app's reply code, message and data, and renders them as a map in one of two forms
 * for the plugin's replies.
 */
package com.bratedex.hairuyi_flutter_comm;

import java.util.HashMap;
import java.util.Map;

/** The host app's result of a payment or invokeMethod. */
public class HairuyiFlutterCommNativeResult {
    private final int code;
    private final String msg;
    private final Map data;

    public HairuyiFlutterCommNativeResult(int code, String msg, Map data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static HairuyiFlutterCommNativeResult notImp() {
        return new HairuyiFlutterCommNativeResult(-1, "not implemented", new HashMap());
    }

    /** The payment replies' form. */
    public Map toMap() {
        Map output = new HashMap();
        // The code is a string here, so notImp gives {code="-1", msg="not implemented"}, with data
        // left out.
        output.put("code", String.valueOf(code));
        output.put("msg", msg);
        return output;
    }

    /** invokeMethod's form. */
    public Map toMap2() {
        Map output = toMap();
        // Replaces the string code with the int and adds data, so notImp gives {code=-1, msg=...,
        // data={}}.
        output.put("code", code);
        output.put("data", data);
        return output;
    }
}
