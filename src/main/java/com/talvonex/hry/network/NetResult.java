/*
 * Decides whether a NetAccess reply counts as a success and shows the reason for any failure in a
 * Toast.
 */
package com.talvonex.hry.network;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class NetResult {

    /** Replies are {"code": 0 on success, "msg", "data"}; a failure's reason shows in a Toast. */
    public static boolean isSuccess(Context context, boolean isSuccess, String result, VolleyError error) {
        // This value is kept only when the request itself failed; a null error would show as
        // "null".
        String reason = String.valueOf(error);
        if (isSuccess) {
            try {
                JSONObject reply = new JSONObject(result);
                if (reply.getInt("code") == 0) {
                    return true;
                }
                reason = reply.optString("msg");
            } catch (Exception e) {
                // Reached on text that is not JSON or has no numeric code; the exception's text is
                // then shown.
                reason = e.toString();
            }
        }
        Toast.makeText(context, reason, Toast.LENGTH_SHORT).show();
        return false;
    }
}
