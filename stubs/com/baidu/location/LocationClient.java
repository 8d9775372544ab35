/*
 * Stand-in for the Baidu location SDK's LocationClient (replaces com.baidu.location.LocationClient
 * from the Baidu location SDK, which is not available). There is no location service behind it: once
 * started it reports, on the main thread, a single result with no fix (null) to its listeners.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            for (BDLocationListener listener : listeners) {
                listener.onReceiveLocation(null);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        handler.post(report);
    }

    /** A report not yet delivered is dropped. */
    public void stop() {
        handler.removeCallbacks(report);
    }
}
