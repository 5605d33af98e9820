// Stand-in for the com.tracker analytics SDK (not served here): records the events it is given.
package com.tracker;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();
    public final List<String> events = new ArrayList<>();
    private boolean started;

    public static Tracker get() {
        return INSTANCE;
    }

    public void start() {
        started = true;
    }

    public synchronized void addClickEvent(View view, String event) {
        events.add(event);
        Log.d("Tracker", (started ? "" : "(not started) ") + event);
    }
}
