package com.bratedex.hairuyi_flutter_comm;

import java.util.Map;

/** Replies to Flutter with the host app's result. */
public interface HairuyiFlutterCommHandler {
    public Map handle(HairuyiFlutterCommNativeResult r);
}
