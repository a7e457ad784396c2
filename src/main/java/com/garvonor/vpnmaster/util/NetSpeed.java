/*
 * Measures VPN upload and download rates from PrivateVpnService's byte totals by differencing them
 * against a baseline of counts and time, and records the highest rate seen since the last reset.
 * Each getNetSpeed call advances the baseline, so consecutive calls report the rate over the
 * interval between them.
 */
package com.garvonor.vpnmaster.util;

import com.garvonor.vpnmaster.PrivateVpnService;

import java.util.Date;

public class NetSpeed {
    private long startRX = 0;
    private long startTX = 0;
    private long startTime = 0;
    /**
     * Built before this field is assigned, which is why the NetSpeedKB constructor checks it for
     * null.
     */
    private NetSpeedKB maxNetSpeedKB = new NetSpeedKB(0, 0);
    private static NetSpeed instance;

    private NetSpeed() {
        reset();
    }

    public void reset() {
        startRX = PrivateVpnService.getTotalRx();
        startTX = PrivateVpnService.getTotalTx();
        startTime = new Date().getTime();
        maxNetSpeedKB.uploadSpeed = 0;
        maxNetSpeedKB.downloadSpeed = 0;
    }

    public static NetSpeed getInstance() {
        if (instance == null)
            instance = new NetSpeed();
        return instance;
    }

    public NetSpeedKB getNetSpeed() {
        long TX = PrivateVpnService.getTotalTx() - startTX;
        long RX = PrivateVpnService.getTotalRx() - startRX;
        long time = new Date().getTime() - startTime;
        // Avoids division by zero when two reads land in the same millisecond.
        if (time == 0) time = 1;
        //KB/s
        NetSpeedKB result = new NetSpeedKB(TX * 1000 / time / 100 / 10.0, RX * 1000 / time / 100 / 10.0);
        startTX += TX;
        startRX += RX;
        startTime += time;
        return result;
    }

    public NetSpeedKB getMaxNetSpeedKB() {
        return maxNetSpeedKB;
    }

    public String getFormatNetSpeed() {
        return getFormatNetSpeed(getNetSpeed());
    }

    public String getFormatNetSpeed(NetSpeedKB netSpeedKB) {
        return String.format("Upload : %sKB/s, Download: %sKB/s", netSpeedKB.uploadSpeed, netSpeedKB.downloadSpeed);
    }

    /**
     * Non-static inner class so each constructed result can raise the outer maxNetSpeedKB; every
     * getNetSpeed result therefore updates the maximum.
     */
    public class NetSpeedKB {
        public double uploadSpeed;
        public double downloadSpeed;

        public NetSpeedKB(double uploadSpeed, double downloadSpeed) {
            this.uploadSpeed = uploadSpeed;
            this.downloadSpeed = downloadSpeed;
            if (maxNetSpeedKB != null) {
                if (maxNetSpeedKB.uploadSpeed < uploadSpeed)
                    maxNetSpeedKB.uploadSpeed = uploadSpeed;
                if (maxNetSpeedKB.downloadSpeed < downloadSpeed)
                    maxNetSpeedKB.downloadSpeed = downloadSpeed;
            }
        }
    }
}
