// Stand-in for B4A's ServiceHelper: StarterHelper prepares the app's starter service module before
// an activity's first layout.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class ServiceHelper {

    public static class StarterHelper {
        /** The application (the process) the starter module last ran for. */
        private static Object started;

        /**
         * Runs the starter module once per process (per application object), if the app has one:
         * the process globals of all modules (main.initializeProcessGlobals, as the starter's
         * creation does), then the starter's Service_Create. Returns true: the caller then waits
         * for its first layout.
         */
        public static boolean startFromActivity(Activity act, BA ba, Runnable waitForLayout, boolean noStarter) {
            if (noStarter || started == act.getApplication())
                return true;
            started = act.getApplication();
            String pkg = act.getPackageName();
            Class<?> starter;
            try {
                starter = Class.forName(pkg + ".starter");
            } catch (ClassNotFoundException e) {
                return true;
            }
            try {
                Field f = starter.getField("processBA");
                if (f.get(null) == null || ((BA) f.get(null)).context.getApplicationContext() != act.getApplication()) {
                    BA sba = new BA(act.getApplicationContext(), null, null, pkg, starter.getName());
                    sba.loadHtSubs(starter);
                    f.set(null, sba);
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // a starter without its own BA
            }
            try {
                Method globals;
                try {
                    globals = Class.forName(pkg + ".main").getMethod("initializeProcessGlobals");
                } catch (ClassNotFoundException | NoSuchMethodException e) {
                    globals = starter.getMethod("_process_globals");
                }
                globals.invoke(null);
                starter.getMethod("_service_create").invoke(null);
            } catch (NoSuchMethodException | IllegalAccessException e) {
                // nothing more to run
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            }
            return true;
        }
    }
}
