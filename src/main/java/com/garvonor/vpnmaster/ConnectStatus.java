/*
 * Holds the connection state in a process-wide singleton that PrivateVpnService writes and screens
 * watch through java.util.Observable. setRetryTimes notifies nobody, so it has to be set before
 * the setStatus call that announces it.
 */
package com.garvonor.vpnmaster;

import android.os.Handler;
import android.os.Looper;

import java.util.Observable;

/**
 * The VPN connection's state, shared by the service and the screens: status 0 not connected,
 * 1 connected, 2 connecting; retryTimes is the current retry. Every status set notifies the
 * observers on the main thread, whichever thread sets it.
 */
public class ConnectStatus extends Observable {
    private static ConnectStatus instance;

    /**
     * volatile lets getStatus see the latest write from any thread without a lock.
     */
    private volatile int status = 0;
    private volatile int retryTimes = 0;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized ConnectStatus getInstance() {
        if (instance == null) {
            instance = new ConnectStatus();
        }
        return instance;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyChanged();
        } else {
            // A posted notification runs later, so an observer may read a status newer than the
            // one that queued it.
            mainHandler.post(this::notifyChanged);
        }
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }

    private void notifyChanged() {
        // notifyObservers does nothing unless setChanged was called first.
        setChanged();
        notifyObservers();
    }
}
