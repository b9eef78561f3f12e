/*
 * Sends one form POST per byPost call through a single Volley queue that all instances share and
 * that the first call creates. Chained setters set the options beforehand. The reply or the error
 * goes to the listener together with flag, so one listener can tell its requests apart, and an
 * optional progress dialog covers the wait.
 */
package com.talvonex.hry.network;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** A request to the app's server, through the app's one Volley queue. */
public class NetAccess {

    public interface NetAccessListener {
        void onAccessComplete(boolean isSuccess, String result, VolleyError error, String flag);
    }

    /**
     * Static, so every instance shares one queue and its dispatcher threads.
     */
    private static RequestQueue queue;

    private final Context context;
    private String flag;
    private Map<String, String> params;
    private boolean showDialog;

    public NetAccess(Context context) {
        this.context = context;
    }

    public NetAccess setFlag(String flag) {
        this.flag = flag;
        return this;
    }

    public NetAccess setParams2(HashMap<String, String> params) {
        this.params = params;
        return this;
    }

    public NetAccess showDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public void byPost(String url, NetAccessListener listener) {
        // The dialog is built on every call but shown only when asked; both callbacks dismiss it,
        // which does nothing if it never showed.
        ProgressDialog dialog = new ProgressDialog(context);
        if (showDialog) {
            dialog.show();
        }
        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            dialog.dismiss();
            listener.onAccessComplete(true, response, null, flag);
        }, error -> {
            dialog.dismiss();
            listener.onAccessComplete(false, null, error, flag);
        }) {
            @Override
            protected Map<String, String> getParams() {
                // This is null unless setParams2 was called, in which case Volley sends no form
                // fields.
                return params;
            }
        };
        // The first byPost creates and starts the queue; later calls reuse it.
        if (queue == null) {
            // Volley.newRequestQueue's queue, without its legacy HttpClient path.
            File cache = new File(context.getApplicationContext().getCacheDir(), "volley");
            queue = new RequestQueue(new DiskBasedCache(cache), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        queue.add(request);
    }
}
