package com.melvelia.org.scf4a;

import de.greenrobot.event.EventBus;

/**
 * The kind of the current reader link, followed from the link events; null while no link is up.
 */
public class ConnSession {

    private static ConnSession instance;

    private volatile Event.ConnectType type;

    public static synchronized ConnSession getInstance() {
        if (instance == null) {
            instance = new ConnSession();
            EventBus.getDefault().register(instance);
        }
        return instance;
    }

    private ConnSession() {
    }

    public Event.ConnectType getType() {
        return type;
    }

    public void onEvent(Event.BLEInit event) {
        type = Event.ConnectType.BLE;
    }

    public void onEvent(Event.SPPInitOutStream event) {
        type = Event.ConnectType.SPP;
    }

    public void onEvent(Event.Disconnected event) {
        type = null;
    }
}
