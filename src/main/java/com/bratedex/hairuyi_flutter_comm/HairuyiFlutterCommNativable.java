/*
 * Defines what the host app must supply to the Flutter channel: a token, settings, page navigation
 * from argument maps, and Alipay, WeChat Pay and generic calls that report back through a
 * completion handler.
 */
package com.bratedex.hairuyi_flutter_comm;

import java.util.Map;

public interface HairuyiFlutterCommNativable {
    public String getToken();

    public void openPage(Map input);

    public void openNativePage(Map input);

    public void openGoodsDetail(Map input);

    public Map getSetting();

    public void openAlipay(String data, HairuyiFlutterCommHandler completionHandler);

    public void openWechatpay(Map<String, String> data, HairuyiFlutterCommHandler completionHandler);

    public Map invokeMethod(String method, Map<String, Object> input, HairuyiFlutterCommHandler completionHandler);
}
