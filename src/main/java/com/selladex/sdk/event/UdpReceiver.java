package com.selladex.sdk.event;

import android.content.Context;

import com.google.gson.Gson;
import com.selladex.sdk.constant.EVENT_STATUS;
import com.selladex.sdk.model.EventMessage;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;

public class UdpReceiver
{
    private static DatagramSocket socket;
    private byte[] buffer = new byte[1024];
    private DatagramPacket packet = null;
    private InetSocketAddress address = null;
    private Context context;

    public UdpReceiver(String ServerIP, int server_port, Context context) throws SocketException
    {
        address = new InetSocketAddress(ServerIP, server_port);
        if (socket != null) {
            socket.close();
        }
        socket = new DatagramSocket(address);
        this.context = context;
    }

    public final String receiveMessage() throws IOException {
        packet = new DatagramPacket(buffer, buffer.length);
        socket.receive(packet);
        String content = new String(packet.getData(), 0, packet.getLength(), "gbk");
        try {
            EventMessage p = new Gson().fromJson(content, new EventMessageTypeToken().getType());
            // The parsed status and message are evaluated but not used further
            EVENT_STATUS.valueOf(p.getStatus());
            p.getMessage();
        } catch (RuntimeException e) {
            // Not an event message (malformed, cut at the buffer's 1024 bytes, or empty): it is
            // returned as it came, so ReceiverThread's loop goes on receiving.
        }
        return content;
    }
}
