/*
 * Loads, caches and picks VPN servers for the app through one shared instance. A refresh sends one
 * request to every known host at once, keeps the first response that decrypts and parses, and
 * writes the encrypted text to a private cache file. If no host answers, it falls back to that
 * cache and then to a built-in encrypted list. Every public lookup first runs that refresh. It
 * then filters by country, drops servers blocked within the blacklist window, can ping them, and
 * returns a random pick. Each good response also carries a host list, which is saved so the next
 * instance queries those hosts.
 */
package com.garvonor.vpnmaster.util;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.garvonor.MyApplication;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ServerConfig {
    /**
     * Created on the first call to getInstance and reused afterwards.
     */
    public static ServerConfig instance;

    /**
     * The parsed config that every lookup reads. A good refresh replaces it; otherwise it is
     * reloaded from the cache or the built-in list.
     */
    private OriginalConfig originalConfig;

    /**
     * String literals used as monitors. GetServerListLock also carries the wait/notify between
     * getServerList and its request threads.
     */
    static private String LoadServerListLock = "load_server_list_lock";
    static private String GetServerListLock = "get_server_list_lock";
    static private String GetFastServerLock = "get_fast_server_lock";

    /**
     * Shared between getServerList and its request threads. Both are reset before the threads
     * start, and the threads update them only while holding GetServerListLock.
     */
    static private boolean configGot = false;
    static private int failedTimes = 0;

    private static String TAG = "ServerConfig";

    /**
     * Default and ceiling for a measured ping. A server that cannot be pinged, or whose output
     * cannot be parsed, keeps this value.
     */
    private static int MAX_PING = 460; // 单位毫秒

    /**
     * Hosts to query for the server list, loaded from the saved file or set to one default host.
     */
    private List<RequestURI> requestURIS;

    /**
     * Set by the first thread in loadServerList whose response decrypts, so that only one response
     * is written to the cache.
     */
    private boolean loadSuccess;

    private VpnServer vpnServer;

    /**
     * Uses the library's default timeouts and serves loadServerList, which does not block its
     * caller.
     */
    private OkHttpClient httpClient;
    /**
     * Connect timeout of 1 s and read timeout of 2 s. These keep the blocking getServerList short
     * when a host does not respond.
     */
    private OkHttpClient shortTimeoutHttpClient;

    private BlackServerList blackServerList;

    /**
     * Key passed to DESUtils.decrypt for network, cache and built-in data alike.
     */
    private String secret;

    Context context;

    private ServerConfig() {
        requestURIS = new ArrayList<>();

        context = MyApplication.getContext();

        secret = "202010" + "." + "DES_KEY_PLACEHOLDER";

        blackServerList = new BlackServerList(context);

        // Host list saved by an earlier good refresh. If the file is missing or unreadable,
        // unserialize returns null and the single default host is used instead.
        List<RequestURI> t = (List<RequestURI>) Utils.unserialize(context, "request_uris");
        if (t != null) {
            requestURIS = t;
        } else {
            requestURIS.add(new RequestURI("http", "203.0.113.10"));
        }

        httpClient = new OkHttpClient();
        shortTimeoutHttpClient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.SECONDS)
                .readTimeout(2, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Builds the instance lazily. The constructor needs the application context from
     * MyApplication.
     */
    static public ServerConfig getInstance() {
        if (ServerConfig.instance == null) {
            ServerConfig.instance = new ServerConfig();
        }

        return instance;
    }

    public VpnServer getCurrentServer() { return this.vpnServer; }

    /**
     * Blocks the server last chosen by getFastServer. It does nothing if no server has been chosen
     * yet.
     */
    public void blackCurrentServer() {
        if (this.vpnServer != null) {
            this.blackServerList.add(this.vpnServer.ip);
        }
    }

    public void addBlackIp(String ip) {
        this.blackServerList.add(ip);
    }

    /**
     * Refreshes the list, then collects the distinct country names. The TreeMap drops duplicates
     * and sorts by name, so servers in "us", "de", "us" give Country entries de and us.
     */
    public List<Country> getCountries() {
        Map<String, Country> r = new TreeMap<>();

        // 尝试重新加载fresh一下
        getServerList(context);

        if (originalConfig == null) {
            originalConfig = getStaticConfig();
        }

        Iterator<VpnServer> iterator = originalConfig.server_list.iterator();
        while (iterator.hasNext()) {
            VpnServer vpnServer = iterator.next();
            if (!r.containsKey(vpnServer.country)) {
                r.put(vpnServer.country, new Country(vpnServer.country));
            }
        }

        return new ArrayList<>(r.values());
    }

    /**
     * Returns a new list of the servers not blocked within the window. A black_expire of 0, which
     * is also the value when the JSON lacks it, means 3600 seconds. Example: a server blocked 1000
     * s ago is dropped; one blocked 4000 s ago is kept.
     */
    private List<VpnServer> removeBlack(List<VpnServer> list) {
        List<VpnServer> r = new ArrayList<>();

        // 默认 1 小时过期
        long window = originalConfig.black_expire == 0 ? 3600 : originalConfig.black_expire;

        for (VpnServer server : list) {
            if (blackServerList.isValid(server.ip, window)) {
                r.add(server);
            }
        }

        return r;
    }

    /**
     * Returns up to num random servers of the given country. If every one of them is blocked, it
     * picks from all of them instead of returning nothing. When open_ping is 1, each server's ping
     * field is updated first.
     */
    public List<VpnServer> getCountryFastServers(String countryName, int num) {
        // 尝试重新加载fresh一下
        getServerList(context);

        List<VpnServer> servers = new ArrayList<>();

        if (originalConfig == null) {
            originalConfig = getStaticConfig();
        }

        Iterator<VpnServer> iterator = originalConfig.server_list.iterator();
        while (iterator.hasNext()) {
            VpnServer vpnServer = iterator.next();
            if (vpnServer.country.equals(countryName)) {
                servers.add(vpnServer);
            }
        }

        List<VpnServer> copyServers = removeBlack(servers);

        if (originalConfig.open_ping == 1) {
            getServersPing(servers);
        }

        return getRandomFastServer(copyServers.size() >= 1 ? copyServers : servers, originalConfig.allow_range, num);
    }

    /**
     * An empty country name returns the config's own server_list itself, not a copy, so changes
     * made by the caller show up in later lookups.
     */
    public List<VpnServer> getAllServers(Context context, String countryName) {
        // 尝试重新加载fresh一下
        getServerList(context);

        if (originalConfig == null) {
            originalConfig = getStaticConfig();
        }

        if (countryName.isEmpty())
            return originalConfig.server_list;

        List<VpnServer> servers = new ArrayList<>();

        Iterator<VpnServer> iterator = originalConfig.server_list.iterator();
        while (iterator.hasNext()) {
            VpnServer vpnServer = iterator.next();
            if (vpnServer.country.equals(countryName)) {
                servers.add(vpnServer);
            }
        }

        return servers;
    }

    /**
     * Same selection as getCountryFastServers, but over all countries.
     */
    public List<VpnServer> getFastServers(int num) {
        // 尝试重新加载fresh一下
        getServerList(context);

        if (originalConfig == null) {
            originalConfig = getStaticConfig();
        }

        List<VpnServer> copyServers = removeBlack(originalConfig.server_list);

        if (originalConfig.open_ping == 1) {
            getServersPing(originalConfig.server_list);
        }

        return getRandomFastServer(copyServers.size() < 1 ? originalConfig.server_list : copyServers, originalConfig.allow_range, num);
    }

    /**
     * Stores its pick in vpnServer, so getCurrentServer and blackCurrentServer refer to it. The
     * pick is null when the list is empty.
     */
    public VpnServer getFastServer(Context context) {
        // 尝试重新加载fresh一下
        getServerList(context);

        if (originalConfig == null) {
            originalConfig = getStaticConfig();
        }

        List<VpnServer> copyServers = removeBlack(originalConfig.server_list);

        if (originalConfig.open_ping == 1) {
            getServersPing(originalConfig.server_list);
        }

        vpnServer = getRandomFastServer(copyServers.size() < 1 ? originalConfig.server_list : copyServers, originalConfig.allow_range);

        return vpnServer;
    }

    /**
     * Unlike the other lookups, this always pings, skips the blacklist and leaves vpnServer
     * unchanged.
     */
    public VpnServer getCountryFastServer(Context context, String countryName) {
        // 尝试重新加载fresh一下
        getServerList(context);

        if (originalConfig == null) {
            originalConfig = getStaticConfig();
        }

        List<VpnServer> servers = new ArrayList<>();

        Iterator<VpnServer> iterator = originalConfig.server_list.iterator();
        while (iterator.hasNext()) {
            VpnServer vpnServer = iterator.next();
            if (vpnServer.country.equals(countryName)) {
                servers.add(vpnServer);
            }
        }

        getServersPing(servers);

        return getRandomFastServer(servers, originalConfig.allow_range);
    }

    /**
     * Starts one thread per host and returns at once. The first response that decrypts to a
     * non-null value is written to the cache. It neither parses the response nor changes
     * originalConfig. Network errors are ignored.
     */
    public void loadServerList() {
        loadSuccess = false;

        for (final RequestURI requestURI : requestURIS) {
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Request request = new Request.Builder()
                                .url(String.format("http://" + requestURI.getHost() + "/fast_connect_v4.php?imei=%s&country=%s&lang=%s&mobile=%s&pk=%s&version=%s",
                                        EnvConfig.getInstance(ServerConfig.this.context).getIMEI(),
                                        EnvConfig.getInstance(ServerConfig.this.context).getCountry(),
                                        EnvConfig.getInstance(ServerConfig.this.context).getLang(),
                                        EnvConfig.getInstance(ServerConfig.this.context).getMobile(),
                                        EnvConfig.getInstance(ServerConfig.this.context).getPk(),
                                        EnvConfig.getInstance(ServerConfig.this.context).getVersion()))
                                .build();

                        Response response = httpClient.newCall(request).execute();

                        String content = response.body().string();

                        response.close();

                        String decrypted = DESUtils.decrypt(secret, content);

                        // Checking and setting loadSuccess under the lock stops two threads that
                        // finish together from both writing the cache file.
                        synchronized (LoadServerListLock) {
                            if (!loadSuccess) {
                                if (decrypted != null) {
                                    loadSuccess = true;

                                    // the cache keeps the encrypted response
                                    storeServerConfig(content, context);
                                }
                            }
                        }
                    } catch (IOException e) {

                    }
                }
            });

            t.start();
        }
    }

    /**
     * Blocks the caller until one host returns a parseable config or every host has failed. If all
     * fail, it reads the cache, which in turn falls back to the built-in list.
     */
    public void getServerList(final Context context) {
        configGot = false;
        failedTimes = 0;

        for (final RequestURI requestURI : requestURIS) {
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        String url = String.format("http://" + requestURI.getHost() + "/fast_connect_v4.php?imei=%s&country=%s&lang=%s&mobile=%s&pk=%s&version=%s",
                                EnvConfig.getInstance(context).getIMEI(),
                                EnvConfig.getInstance(context).getCountry(),
                                EnvConfig.getInstance(context).getLang(),
                                EnvConfig.getInstance(context).getMobile(),
                                EnvConfig.getInstance(context).getPk(),
                                EnvConfig.getInstance(context).getVersion());

                        Request request = new Request.Builder()
                                .url(url)
                                .build();

                        Response response = shortTimeoutHttpClient.newCall(request).execute();

                        String content = response.body().string();

                        response.close();

                        // A failed decryption or a Gson error both yield null here, and both count
                        // as a failed host.
                        OriginalConfig config = parseConfigData(DESUtils.decrypt(secret, content));

                        synchronized (GetServerListLock) {
                            if (config == null) {
                                failedTimes = failedTimes + 1;
                                // The failure that brings the count up to the number of hosts
                                // wakes the waiting caller. With 3 hosts, it is the third failure
                                // that calls notify.
                                if (failedTimes >= requestURIS.size()) {
                                    GetServerListLock.notify();
                                }
                            } else {
                                originalConfig = config;
                                configGot = true;
                                storeServerConfig(content, context);
                                // The host list from the response is saved, so the next instance
                                // built by the constructor queries those hosts.
                                Utils.serialize(context, "request_uris", originalConfig.ips);
                                GetServerListLock.notify();
                            }
                        }
                    } catch (IOException e) {
                        synchronized (GetServerListLock) {
                            failedTimes = failedTimes + 1;
                            if (failedTimes >= requestURIS.size()) {
                                GetServerListLock.notify();
                            }
                        }
                    }
                }
            });

            t.start();
        }

        // The loop re-checks both conditions, so an early notify or a spurious wakeup neither
        // blocks nor returns too soon. If the wait is interrupted, the cache is used.
        synchronized (GetServerListLock) {
            try {
                // the request threads may already be done before we start waiting
                while (!configGot && failedTimes < requestURIS.size()) {
                    GetServerListLock.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (configGot == false) {
                originalConfig = loadServerConfig(context);
            }

            if (originalConfig == null) {
                originalConfig = loadServerConfig(context);
            }
        }
    }

    /**
     * Returns null on any parse exception and also for null input, which Gson maps to null.
     */
    private OriginalConfig parseConfigData(String data) {
        try {
            return new Gson().fromJson(data, OriginalConfig.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads the cache file line by line, joining the lines without separators, then decrypts and
     * parses the result. A missing file, a read error, an empty decryption or a parse failure
     * returns getStaticConfig instead.
     */
    private OriginalConfig loadServerConfig(Context context) {
        String content = null;
        StringBuffer stringBuffer = new StringBuffer();
        BufferedReader in = null;
        try {
            FileInputStream fileInputStream = context.openFileInput("server_list_cache");
            in = new BufferedReader(new InputStreamReader(fileInputStream));
            String str = null;
            while ((str = in.readLine()) != null) {
                stringBuffer.append(str);
            }

            in.close();

            content = stringBuffer.toString();

            String decrypted = DESUtils.decrypt(secret, content);

            if (decrypted == null || decrypted.length() == 0) {
                return getStaticConfig();
            }

            OriginalConfig config = null;
            try {
                config = new Gson().fromJson(decrypted, OriginalConfig.class);
            } catch (Exception e) {
                return getStaticConfig();
            }

            if (config == null) {
                return getStaticConfig();
            }

            return config;

        } catch (FileNotFoundException e) {
            return getStaticConfig();
        } catch (IOException e) {
            return getStaticConfig();
        }
    }

    /**
     * Last fallback, built into the code. It returns null if the data does not decrypt or parse.
     */
    private OriginalConfig getStaticConfig() {
        String decrypted = DESUtils.decrypt(secret, "nTtqmhvAB4XHoprrQTCbYioYmR1LL27a6vXNvjlU03UxlxpGM377S2+sRxtM65Wrr6caeOrwvJ7NdJapr3K6UiylSiC1Pew6J2G2vaMM6DU5UkUw/5657su/3UB3Gn5i6PuPJdVn15u/YwiOBayBKRPPeqrvp6e0aA5B3mwzD9wbglGQDi0p9Ro1HAzNnWGyTkJZZEZSfoUOVM1102ANKtcyqeIuj1seVinul8JMtdB6FE6x1SmqNU1ylT4XOcOr7K6GeZq0xgNShr6OROyTGnrYMCTHAc8enj5XsZQNtVyUVJ2NKyyq4kX/5Y9W7V0xg7oZwC478Wl8cR+KoSPuSwjdpGBFbQ+vOUs9ltCi9ey3rRrNTZ2HPYYqF7GIjf2ZGMBz8CL3C3tf2BlozHpETOvV7ruLVhuIJoEeAM3b8B3jQX0YexMz/qQ/rn3tKt0+lOtAD/Dv2tLTbTaoVGS6uVbBe58+JueOindNA7IQDSFQPjirY6QgWdPM9axBzOMTu2PdcKPTU8e8tOL8kcprIMD65tnzakYv6Sxhzi9PgQcNVOS/j0rXVpevgTT2a5Ga73WXTwyJk54Uhyc+8ScDqyeVFpdiz64Gr3tDxHRRV9fFLmk1WWwome0x1nfNp6qvJ55vogcBymH89vVNF2EJbC==");
        if (decrypted == null || decrypted.length() == 0) {
            return null;
        }

        OriginalConfig config = null;
        try {
            config = new Gson().fromJson(decrypted, OriginalConfig.class);
        } catch (Exception e) {
            return null;
        }

        return config;
    }

    /**
     * Overwrites the cache with the still-encrypted response. Write errors are only logged.
     */
    private void storeServerConfig(String config, Context context) {
        BufferedWriter out = null;
        try {
            out = new BufferedWriter(new OutputStreamWriter(context.openFileOutput("server_list_cache", Context.MODE_PRIVATE)));
            out.write(config);
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * These read the current config, so a lookup must have loaded one first.
     */
    public String getSSUser() {
        return originalConfig.ss_user;
    }

    public String getSSPass() {
        return originalConfig.ss_pass;
    }

    /**
     * The port is stored as a string and parsed here. A non-numeric value throws
     * NumberFormatException.
     */
    public int getSSPort() {
        return Integer.parseInt(originalConfig.ss_port);
    }

    // 获取服务器Ping时间
    public static void getServerPing(final VpnServer server) {
        // Set first, so any early return or exception leaves the ceiling value in place.
        server.ping = MAX_PING;
        Process process = null;
        Runtime runtime = Runtime.getRuntime();
        try {
            byte[] buffer = new byte[1024 * 4];
            // An IP starting with "-" is skipped so that it cannot be read by ping as an option.
            if (server.ip == null || server.ip.isEmpty() || server.ip.startsWith("-")) {
                return;
            }
            // The command is passed as an argument array without a shell, and ping sends one echo
            // request.
            process = runtime.exec(new String[] {"/system/bin/ping", "-c", "1", server.ip});
            // On API 26 and later, the wait is capped at one second; older versions wait until
            // ping exits.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                process.waitFor(1, TimeUnit.SECONDS);
            } else {
                process.waitFor();
            }
            // Takes a single read of at most 4096 bytes of the output.
            int num = process.getInputStream().read(buffer);

            if (num <= 0) {
                server.ping = MAX_PING;
                return;
            }

            String result = new String(buffer, 0, num, StandardCharsets.UTF_8);
            // Matches whole-number times only: "time=35 ms" gives 35, while "time=35.2 ms" does
            // not match and leaves MAX_PING.
            Pattern r = Pattern.compile("time=(\\d+) ms");
            Matcher m = r.matcher(result);
            int count = 0;
            int total = 0;
            while (m.find()) {
                count++;
                int ms = 0;
                try {
                    ms = Integer.parseInt(m.group(1));
                } catch (NumberFormatException e) {
                    ms = MAX_PING;
                }

                total += ms;
            }

            if (count == 0) {
                server.ping = MAX_PING;
            } else {
                server.ping = total / 1;
            }

            // Clamps to the ceiling, so a reading of 600 becomes 460.
            if (server.ping > MAX_PING) {
                server.ping = MAX_PING;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * Pings every server in parallel, one pool task each. After shutdown it waits at most one
     * second, so slower pings may still write the ping fields after this returns.
     */
    private void getServersPing(List<VpnServer> list) {
        ExecutorService pool = Executors.newCachedThreadPool();
        for (VpnServer server : list) {
            pool.execute(new Runnable() {
                @Override
                public void run() {
                    getServerPing(server);
                }
            });
        }

        pool.shutdown();

        try {
            pool.awaitTermination(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * A maxPing of 0 is turned into 50. The method returns null when the list is empty.
     */
    private VpnServer getRandomFastServer(List<VpnServer> list, int maxPing) {
        List<VpnServer> servers = getRandomFastServer(list, maxPing == 0 ? 50 : maxPing, 1);
        return servers.isEmpty() ? null : servers.get(0);
    }

    /**
     * Copies and shuffles the list, then returns the first num entries. Example: 5 servers with
     * num 3 give 3 random ones; a num larger than the list gives the whole shuffled list.
     */
    private List<VpnServer> getRandomFastServer(List<VpnServer> list, int maxPing, int num) {
        List<VpnServer> allowServers = new ArrayList<>();
        for (VpnServer server : list) {
            allowServers.add(server);
        }

        Collections.shuffle(allowServers);
        return allowServers.subList(0, Math.min(num, allowServers.size()));
    }

    /**
     * Built by Gson from the decrypted JSON. ping is filled in later by getServerPing.
     */
    public class VpnServer implements Serializable {
        public String ip;
        public String country;
        public int port;
        public int ping;
    }

    public class Country implements Serializable {
        public String countryName;

        public Country(String name) {
            countryName = name;
        }
    }

    /**
     * The host is put into the request URL of both refresh methods. The type is stored and
     * returned by getMethod.
     */
    static public class RequestURI implements Serializable {
        public RequestURI(String type, String host) {
            this.type = type;
            this.host = host;
        }

        public String getHost() {
            return this.host;
        }

        public String getMethod() {
            return this.type;
        }

        private String type;
        private String host;
    }

    /**
     * Mirrors the decrypted JSON. open_ping set to 1 turns on pinging. black_expire is in seconds,
     * and 0 means one hour. ips is saved as the next host list.
     */
    public class OriginalConfig implements Serializable {
        public String latest_version;
        public String oldest_version;

        public int allow_range;
        public int open_ping;
        public int black_expire;

        public ArrayList<RequestURI> ips;

        public String ss_user;
        public String ss_pass;
        public String ss_port;

        public List<VpnServer> server_list;

        OriginalConfig() {}
    }

    /**
     * Persisted list of blocked IPs, each with the time it was blocked. It is loaded once at
     * construction, and the whole file is rewritten on every add.
     */
    static public class BlackServerList implements Serializable {
        static private String BlackListFile = "black_servers";

        public BlackServerList(Context context) {
            this.context = context;
            servers = (List<BlackServer>) Utils.unserialize(context, BlackListFile);
            if (servers == null) {
                servers = new ArrayList<>();
            }
        }

        /**
         * An IP already in the list gets a fresh timestamp, which restarts its window, so the same
         * IP is never stored twice.
         */
        public void add(String ip) {
            boolean addAgain = false;
            // 检查ip
            Iterator<BlackServer> iterator = servers.iterator();
            while (iterator.hasNext()) {
                BlackServer server = iterator.next();
                if (ip.equals(server.ip)) {
                    server.created_time = Utils.getCurrentUnixTime();
                    addAgain = true;
                    break;
                }
            }

            if (addAgain == false) {
                servers.add(new BlackServer(ip, Utils.getCurrentUnixTime()));
            }

            Utils.serialize(context, BlackListFile, (Serializable) servers);
        }

        /**
         * Returns false while the IP's block is younger than window seconds. Example: blocked at
         * 1000 with a window of 3600 gives false at 2000 (1000 < 3600) and true at 5000 (4000 ≥
         * 3600).
         */
        public boolean isValid(String ip, long window) {
            long curTime = Utils.getCurrentUnixTime();
            // 检查ip
            Iterator<BlackServer> iterator = servers.iterator();
            while (iterator.hasNext()) {
                BlackServer server = iterator.next();

                if (ip.equals(server.ip)) {
                    if (curTime - server.created_time < window) {
                        return false;
                    }
                }
            }

            return true;
        }

        private List<BlackServer> servers;

        private Context context;

        /**
         * Times are in seconds from getCurrentUnixTime.
         */
        static public class BlackServer implements Serializable {
            public BlackServer(String ip, long timestamp) {
                this.ip = ip;
                created_time = timestamp;
            }

            String ip;
            long created_time;
        }
    }
}
