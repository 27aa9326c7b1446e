// Stand-in for B4A's AsyncStreams: a reader thread and a writer thread over a pair of streams;
// the events <event>_newdata(byte[]), _error and _terminated are raised on the main thread.
package anywheresoftware.b4a.randomaccessfile;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

import anywheresoftware.b4a.BA;

public class AsyncStreams {
    private Session session;

    /** Starts reading In (if not null) and writing Out (if not null). A running session stops raising events. */
    public void Initialize(BA ba, InputStream In, OutputStream Out, String EventName) {
        if (session != null)
            session.stop(false);
        session = new Session(ba, EventName.toLowerCase(BA.cul), In, Out);
    }

    /** Queues the bytes for the writer thread; false when there is no open output. */
    public boolean Write(byte[] Buffer) {
        return session != null && session.write(Buffer);
    }

    /** Writes what is queued, then closes both streams. */
    public void Close() {
        if (session != null)
            session.stop(true);
        session = null;
    }

    private class Session {
        private final BA ba;
        private final String eventName;
        private final InputStream in;
        private final OutputStream out;
        private final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();
        private volatile boolean stopped;

        Session(BA ba, String eventName, InputStream in, OutputStream out) {
            this.ba = ba;
            this.eventName = eventName;
            this.in = in;
            this.out = out;
            if (in != null)
                start(this::readLoop, "AsyncStreams reader");
            if (out != null)
                start(this::writeLoop, "AsyncStreams writer");
        }

        private void start(Runnable r, String name) {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            t.start();
        }

        boolean write(byte[] b) {
            if (stopped || out == null)
                return false;
            queue.add(Arrays.copyOf(b, b.length));
            return true;
        }

        /** The writer ends after the queued data; with closeStreams the streams are closed too. */
        void stop(boolean closeStreams) {
            stopped = true;
            queue.add(closeStreams ? Boolean.TRUE : Boolean.FALSE);
            if (closeStreams && in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }

        private void raise(String event, Object... params) {
            if (!stopped)
                ba.raiseEventFromUI(AsyncStreams.this, eventName + event, params);
        }

        private void readLoop() {
            byte[] buf = new byte[8192];
            try {
                int n;
                while ((n = in.read(buf)) >= 0) {
                    if (n > 0)
                        raise("_newdata", (Object) Arrays.copyOf(buf, n));
                }
                raise("_terminated");
            } catch (IOException e) {
                raise("_error");
            }
        }

        private void writeLoop() {
            try {
                while (true) {
                    Object item = queue.take();
                    if (item instanceof Boolean) {
                        if ((Boolean) item)
                            out.close();
                        return;
                    }
                    out.write((byte[]) item);
                    out.flush();
                }
            } catch (IOException e) {
                raise("_error");
            } catch (InterruptedException ignored) {
            }
        }
    }
}
