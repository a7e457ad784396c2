/*
 * Runs the tunnel. onStartCommand reads the command extra and either starts a thread for connect
 * or calls disconnect. connect closes any old tunnel, asks ServerConfig for at most five servers
 * and tries them in order, reporting progress through ConnectStatus. On the first success it goes
 * to the foreground and starts a notification refresh every second. Traffic totals are static so
 * they last across reconnects: closeTunnel adds each finished tunnel's counters to closedRx and
 * closedTx, and the getters add the live tunnel's counts.
 */
package com.garvonor.vpnmaster;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.VpnService;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.garvonor.vpnmaster.util.FrontNotification;
import com.garvonor.vpnmaster.util.NetSpeed;
import com.garvonor.vpnmaster.util.ServerConfig;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;

import tunnel.ShadowsocksTunnel;

/**
 * The VPN. Command 1 (with the country) connects off the main thread, trying the servers in turn
 * and blacking each one that fails; command 2 disconnects and stops the service.
 */
public class PrivateVpnService extends VpnService {
    /**
     * The most servers one connect attempt will try.
     */
    private static final int MAX_SERVERS = 5;
    private static final String FAST_SERVER = "Fast Server";

    /**
     * Guarded by the PrivateVpnService class lock, the same lock the synchronized static getters
     * take.
     */
    private static ShadowsocksTunnel tunnel;
    /** Bytes moved by the tunnels already closed. */
    private static long closedRx = 0;
    private static long closedTx = 0;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ParcelFileDescriptor vpnInterface;

    public static synchronized long getTotalRx() {
        // Closed tunnels plus the live one; e.g. 5000 bytes from earlier tunnels plus 200 now
        // reads 5200.
        return closedRx + (tunnel == null ? 0 : tunnel.getRxBytes());
    }

    public static synchronized long getTotalTx() {
        return closedTx + (tunnel == null ? 0 : tunnel.getTxBytes());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra gives 0, which does nothing.
        int command = intent == null ? 0 : intent.getIntExtra(MainActivity.Companion.getSERVICE_COMMAND(), 0);
        if (command == 1) {
            String country = intent.getStringExtra(MainActivity.Companion.getCOUNTRY_SELECTED_NAME());
            // Setting up the interface and the tunnel blocks, so connect runs off the main thread;
            // with no country given, the fast-server pool is used.
            new Thread(() -> connect(country == null ? FAST_SERVER : country)).start();
        } else if (command == 2) {
            disconnect();
        }
        return START_NOT_STICKY;
    }

    /**
     * Synchronized on the instance, so two connect threads run one after the other instead of
     * sharing vpnInterface.
     */
    private synchronized void connect(String country) {
        ConnectStatus connectStatus = ConnectStatus.getInstance();
        connectStatus.setRetryTimes(0);
        connectStatus.setStatus(2);
        // The old tunnel's counters are added to the totals before any new server is tried.
        closeTunnel();
        ServerConfig config = ServerConfig.getInstance();
        List<ServerConfig.VpnServer> servers = FAST_SERVER.equals(country)
                ? config.getFastServers(MAX_SERVERS) : config.getCountryFastServers(country, MAX_SERVERS);
        // An empty server list skips the loop and ends at status 0.
        for (int i = 0; i < servers.size(); i++) {
            ServerConfig.VpnServer server = servers.get(i);
            if (i > 0) {
                // retryTimes is set before the status so observers read the new count; e.g. the
                // third server reports retry 2.
                connectStatus.setRetryTimes(i);
                connectStatus.setStatus(2);
            }
            try {
                vpnInterface = new Builder()
                        .setSession(server.country)
                        .addAddress(InetAddress.getByName("10.8.0.2"), 32)
                        .addRoute(InetAddress.getByName("0.0.0.0"), 0)
                        .establish();
                ShadowsocksTunnel connected = new ShadowsocksTunnel(vpnInterface, server.ip,
                        config.getSSPort(), config.getSSUser(), config.getSSPass());
                // Hands VpnService.protect to the tunnel; protect keeps a socket out of the VPN
                // routes.
                connected.start(this::protect);
                synchronized (PrivateVpnService.class) {
                    // The tunnel is published only after start succeeds, under the lock that the
                    // totals use.
                    tunnel = connected;
                }
                connectStatus.setStatus(1);
                NetSpeed.getInstance().reset();
                startForeground(FrontNotification.getNotifyId(), FrontNotification.getInstance().getNotification(this));
                // The first refresh comes one second later; the runnable then reposts itself.
                mainHandler.postDelayed(notificationUpdater, 1000);
                return;
            } catch (IOException e) {
                // A failing server is added to the config's black list and its interface is closed
                // before the next one is tried; only IOException is caught here.
                config.addBlackIp(server.ip);
                closeInterface();
            }
        }
        // Reached only when every server failed or there were none.
        connectStatus.setStatus(0);
    }

    private final Runnable notificationUpdater = new Runnable() {
        @Override
        public void run() {
            // The loop ends by itself once the status is no longer 1, as well as through
            // removeCallbacks in disconnect.
            if (ConnectStatus.getInstance().getStatus() == 1) {
                FrontNotification.getInstance().updateNotification(PrivateVpnService.this);
                mainHandler.postDelayed(this, 1000);
            }
        }
    };

    private void disconnect() {
        // The refresher is removed first so it can't update a notification that is about to be
        // cancelled.
        mainHandler.removeCallbacks(notificationUpdater);
        closeTunnel();
        ConnectStatus.getInstance().setStatus(0);
        stopForeground(true);
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(FrontNotification.getNotifyId());
        stopSelf();
    }

    private void closeTunnel() {
        synchronized (PrivateVpnService.class) {
            if (tunnel != null) {
                tunnel.stop();
                // The counters are added to the closed totals before the reference is dropped, so
                // getTotalRx keeps counting them.
                closedRx += tunnel.getRxBytes();
                closedTx += tunnel.getTxBytes();
                tunnel = null;
            }
        }
        closeInterface();
    }

    private void closeInterface() {
        try {
            if (vpnInterface != null) {
                vpnInterface.close();
            }
        } catch (IOException ignored) {
        }
        // Set to null even if close throws, so a later call won't close it again.
        vpnInterface = null;
    }

    @Override
    public void onRevoke() {
        // The system has taken the VPN permission away; the cleanup is the same as for command 2.
        disconnect();
    }
}
