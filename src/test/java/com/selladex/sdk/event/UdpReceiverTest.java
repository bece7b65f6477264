/*
 * Checks that UdpReceiver hands back a datagram that is not a complete event message exactly as
 * received. The test reserves a free loopback port and binds the receiver to it, then sends the
 * truncated JSON from a separate socket and compares what receiveMessage returns.
 */
package com.selladex.sdk.event;

import static org.junit.Assert.assertEquals;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SSL proxy's event messages as ReceiverThread's loop receives them. */
@RunWith(RobolectricTestRunner.class)
public class UdpReceiverTest {

    @Test
    public void aDatagramThatIsNoEventMessageIsReturnedAsItCame() throws Exception {
        int port;
        try (DatagramSocket free = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        UdpReceiver receiver = new UdpReceiver("127.0.0.1", port, RuntimeEnvironment.getApplication());
        // The text is plain ASCII, so its GBK bytes are the same as its ASCII bytes.
        byte[] text = "{\"status\":1,\"message\":".getBytes("gbk");
        try (DatagramSocket proxy = new DatagramSocket()) {
            proxy.send(new DatagramPacket(text, text.length, InetAddress.getLoopbackAddress(), port));
        }

        assertEquals("{\"status\":1,\"message\":", receiver.receiveMessage());
    }
}
