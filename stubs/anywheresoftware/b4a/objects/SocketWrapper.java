// Stand-in for B4A's Network library: a TCP client socket over java.net.Socket (Connect raises
// <event>_connected(successful) on the main thread) and a server socket used for the device's IP.
package anywheresoftware.b4a.objects;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;

import anywheresoftware.b4a.BA;

public class SocketWrapper {
    private String eventName;
    private volatile Socket socket;

    public void Initialize(String EventName) {
        eventName = EventName.toLowerCase(BA.cul);
        socket = null;
    }

    public boolean IsInitialized() {
        return eventName != null;
    }

    /** Connects on a background thread; TimeOut in milliseconds, 0 = the system's. */
    public void Connect(BA ba, String Host, int Port, int TimeOut) {
        Socket s = new Socket();
        socket = s;
        Thread t = new Thread(() -> {
            boolean ok;
            try {
                s.connect(new InetSocketAddress(Host, Port), TimeOut);
                ok = true;
            } catch (IOException e) {
                ok = false;
            }
            ba.raiseEventFromUI(this, eventName + "_connected", ok);
        }, "Socket connect");
        t.setDaemon(true);
        t.start();
    }

    public boolean getConnected() {
        Socket s = socket;
        return s != null && s.isConnected() && !s.isClosed();
    }

    public InputStream getInputStream() throws IOException {
        return socket.getInputStream();
    }

    public OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }

    public void Close() throws IOException {
        Socket s = socket;
        socket = null;
        if (s != null)
            s.close();
    }

    public static class ServerSocketWrapper {
        private ServerSocket server;

        /** Listens on Port (0 = any free port). */
        public void Initialize(BA ba, int Port, String EventName) throws IOException {
            server = new ServerSocket(Port);
        }

        /** The first non-loopback IPv4 address of this device, else "127.0.0.1". */
        public String GetMyIP() throws IOException {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback())
                    continue;
                for (InetAddress a : Collections.list(ni.getInetAddresses()))
                    if (a instanceof Inet4Address)
                        return a.getHostAddress();
            }
            return "127.0.0.1";
        }

        public void Close() throws IOException {
            if (server != null)
                server.close();
            server = null;
        }
    }
}
