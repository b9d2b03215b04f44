// Stand-in for the native P2P HLS proxy: it only opens the local proxy socket.
package com.pp;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

public class hls {

    private static ServerSocket socket;

    /** Opens the proxy's socket on this machine once and returns its port, -1 when it cannot. */
    public int load(String pkg, String name, String key, String cacheDir, String dataDir, String config, String mode) {
        try {
            if (socket == null) {
                socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            }
            return socket.getLocalPort();
        } catch (IOException e) {
            return -1;
        }
    }
}
