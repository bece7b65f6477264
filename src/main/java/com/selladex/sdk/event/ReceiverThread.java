/*
 * Runs a background thread that binds a UdpReceiver to the given host and port, then receives
 * datagrams until the static stopped flag is set; the flag is checked only between blocking
 * receives. ensureStarted makes a new thread only when none exists or the last one has ended.
 */
package com.selladex.sdk.event;

import android.content.Context;

public class ReceiverThread extends Thread {
    private static ReceiverThread instance;
    public static volatile boolean stopped = false;
    private String host = "";
    private int port = 0;
    private Context context;

    public ReceiverThread(String host, int port, Context context) {
        super();
        this.host = host;
        this.port = port;
        this.context = context;
    }

    public static void ensureStarted(String host, int port, Context context) {
        if (instance == null || !instance.isAlive()) {
            instance = new ReceiverThread(host, port, context);
            instance.start();
        }
    }

    @Override
    public void run() {
        // Cleared here so that a thread started after an earlier stop keeps running.
        stopped = false;
        try {
            UdpReceiver receiver = new UdpReceiver(host, port, context);
            while (!stopped) {
                receiver.receiveMessage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
