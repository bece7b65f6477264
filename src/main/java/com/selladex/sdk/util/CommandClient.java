/*
 * Sends one command line to the proxy's command socket, whose host and port are read from
 * IProxyConfig, and returns the first line of the reply.
 */
package com.selladex.sdk.util;

import com.kssl.sslproxy.IProxyConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Sends a command line to the running proxy's command port (config SocketCommandServer/Port) and
 * reads its one-line JSON answer.
 */
public class CommandClient {
    public static String sendCommand(String command) throws IOException, InterruptedException {
        String host = IProxyConfig.getValue("SocketCommandServer");
        String port = IProxyConfig.getValue("SocketCommandPort");
        // If either setting is missing, an IOException is thrown before any connection is tried. A
        // port that is not a number makes parseInt throw NumberFormatException.
        if (host == null || port == null) {
            throw new IOException("proxy command port not configured");
        }
        try (Socket socket = new Socket()) {
            // Connecting waits at most 3000 ms.
            socket.connect(new InetSocketAddress(host.trim(), Integer.parseInt(port.trim())), 3000);
            // After connecting, each read also waits at most 3000 ms, so a silent proxy ends in
            // SocketTimeoutException.
            socket.setSoTimeout(3000);
            OutputStream out = socket.getOutputStream();
            // The trailing newline marks the end of the command.
            out.write((command + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            // readLine returns null if the proxy closes the connection without sending a line.
            return new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
        }
    }
}
