/*
 * Drives the plugin through HostExample's fake messenger. One test compares main's printed replies
 * line by line, and the other checks the fallback replies when no delegate is set.
 */
package com.bratedex.hairuyi_flutter_comm;

import static com.bratedex.hairuyi_flutter_comm.HostExample.call;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

public class HairuyiFlutterCommNativeTest {

    @Test
    public void exampleHostGetsEachReply() {
        // Clears any delegate left by an earlier test, so that the first getToken in main gets the
        // empty token that the first expected line shows.
        HairuyiFlutterCommNative.getInstance().regist(null);
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Captures what call prints; autoflush pushes out each println.
        System.setOut(new PrintStream(out, true));
        HostExample.main(null);
        System.setOut(stdout);
        // Key order in the reply maps follows HashMap iteration, which is why msg prints before
        // code.
        assertEquals("""
                getToken -> {token=}
                getToken -> {token=example-token}
                openPage -> {success=1}
                openNativePage -> {success=1}
                openGoodsDetail -> {success=1}
                getSetting -> {opened=[{url=a}, {page=b}, {goodsId=c}]}
                openAliPay -> {msg=alipay paid d, code=0}
                openWechatPay -> {msg=wechat paid {prepayid=e}, code=0}
                invokeMethod -> {msg=share, code=0, data={text=f}}
                unknownMethod -> notImplemented
                """, out.toString());
    }

    @Test
    public void withoutDelegateRepliesAreEmptyOrNotImplemented() {
        HairuyiFlutterCommNative.getInstance().registerWith(HostExample.messenger);
        HairuyiFlutterCommNative.getInstance().regist(null);
        // Payment replies carry the code as the string "-1", and invokeMethod carries it as the
        // int -1 with empty data, matching toMap and toMap2 of notImp.
        Map notImp = Map.of("code", "-1", "msg", "not implemented");
        assertEquals(Map.of(), call("getSetting", null));
        assertEquals(notImp, call("openAliPay", Map.of("code", "d")));
        assertEquals(notImp, call("openWechatPay", Map.of()));
        assertEquals(Map.of("code", -1, "msg", "not implemented", "data", Map.of()),
                call("invokeMethod", Map.of("method", "share")));
    }
}
