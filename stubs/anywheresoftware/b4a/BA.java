// Stand-in for B4A's core runtime class BA: a module's context; raises events by calling the
// module's subs (_name methods) by reflection; number/string conversions used by generated code.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Application applicationContext;
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public final HashMap<String, Method> htSubs;
    public final String className;
    public final Object eventTarget;
    private Exception lastException;
    private final ArrayList<Waiter> waiters = new ArrayList<Waiter>();

    /** A module's BA: processBA is null for the module's own (process) BA, set for an activity's BA. */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.sharedProcessBA = processBA != null ? processBA.sharedProcessBA : new SharedProcessBA();
        this.htSubs = processBA != null ? processBA.htSubs : new HashMap<String, Method>();
        this.className = className;
        this.eventTarget = null;
        if (context != null)
            applicationContext = (Application) context.getApplicationContext();
    }

    /** A B4A class instance's BA: its subs are instance methods of eventTarget. */
    public BA(BA otherBA, Object eventTarget, HashMap<String, Method> subs, String className) {
        this.context = otherBA.context;
        this.activity = otherBA.activity;
        this.vg = otherBA.vg;
        this.processBA = null;
        this.sharedProcessBA = otherBA.sharedProcessBA;
        this.htSubs = subs != null ? subs : new HashMap<String, Method>();
        this.className = className;
        this.eventTarget = eventTarget;
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        if (processBA != null)
            return processBA.subExists(sub);
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        if (processBA != null)
            return processBA.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissingSub, params);
        String name = event.toLowerCase(cul);
        if (eventTarget == null && sharedProcessBA.isActivityPaused && !allowDuringPause) {
            if (findWaiter(name, sender) != null) {
                // a resumable sub waits for it: delivered when the activity resumes
                sharedProcessBA.queued.add(() -> raiseEvent2(sender, true, event, throwErrorIfMissingSub, params));
            } else {
                LogInfo("ignoring event: " + name + " (activity is paused)");
            }
            return null;
        }
        Waiter w = findWaiter(name, sender);
        if (w != null) {
            waiters.remove(w);
            try {
                w.rs.resume(w.ba, params);
            } catch (Exception e) {
                throw toRuntime(e);
            }
            return null;
        }
        return callSub(name, sender, throwErrorIfMissingSub, params);
    }

    public void raiseEventFromUI(Object sender, String event, Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public Object raiseEventFromDifferentThread(Object sender, Object container, int TaskId, String event, boolean throwErrorIfMissingSub, Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissingSub, params));
        return null;
    }

    private Object callSub(String name, Object sender, boolean throwErrorIfMissingSub, Object[] params) {
        Object oldSender = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (eventTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventTarget).callSub(name, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = htSubs.get(name);
            if (m == null) {
                if (throwErrorIfMissingSub)
                    throw new RuntimeException("Sub " + name + " was not found.");
                return null;
            }
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventTarget, fitArgs(m, params));
        } catch (InvocationTargetException e) {
            throw toRuntime(e.getCause());
        } catch (Exception e) {
            throw toRuntime(e);
        } finally {
            senderHolder.set(oldSender);
        }
    }

    /** Wraps raw objects into the wrapper types the sub declares and converts boxed numbers. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object[] fitArgs(Method m, Object[] params) throws Exception {
        Class<?>[] types = m.getParameterTypes();
        Object[] args = params == null ? new Object[0] : params.clone();
        for (int i = 0; i < args.length && i < types.length; i++) {
            Object a = args[i];
            if (a == null)
                continue;
            if (ObjectWrapper.class.isAssignableFrom(types[i]) && !types[i].isInstance(a)) {
                ObjectWrapper w = (ObjectWrapper) types[i].getDeclaredConstructor().newInstance();
                w.setObject(a instanceof ObjectWrapper ? ((ObjectWrapper) a).getObject() : a);
                args[i] = w;
            } else if (a instanceof Number && types[i].isPrimitive()) {
                args[i] = numberCast(types[i], a);
            }
        }
        return args;
    }

    static RuntimeException toRuntime(Throwable e) {
        if (e instanceof RuntimeException)
            return (RuntimeException) e;
        if (e instanceof Error)
            throw (Error) e;
        return new RuntimeException(e);
    }

    /** Parks a resumable sub until the event is raised on this module (Common.WaitFor). */
    public void waitFor(String event, ResumableSub rs, Object senderFilter) {
        BA owner = processBA != null ? processBA : this;
        owner.waiters.add(new Waiter(event.toLowerCase(cul), rs, senderFilter, this));
    }

    private Waiter findWaiter(String name, Object sender) {
        for (Waiter w : waiters) {
            if (!w.event.equals(name))
                continue;
            Object filter = w.senderFilter instanceof ObjectWrapper ? ((ObjectWrapper<?>) w.senderFilter).getObject() : w.senderFilter;
            Object s = sender instanceof ObjectWrapper ? ((ObjectWrapper<?>) sender).getObject() : sender;
            if (filter == null || filter == s || filter.equals(s))
                return w;
        }
        return null;
    }

    public void setActivityPaused(boolean value) {
        sharedProcessBA.isActivityPaused = value;
        if (!value) {
            ArrayList<Runnable> q = new ArrayList<Runnable>(sharedProcessBA.queued);
            sharedProcessBA.queued.clear();
            for (Runnable r : q)
                r.run();
        }
    }

    /** Calls the module's own hook method "_" + hook (any case), e.g. _onCreateOptionsMenu(Menu), if it has one. */
    public boolean runHook(String hook, Object target, Object[] args) {
        if (target == null)
            return false;
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equalsIgnoreCase("_" + hook) || m.getParameterCount() != (args == null ? 0 : args.length))
                continue;
            try {
                return Boolean.TRUE.equals(m.invoke(target, args));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    /**
     * Always false in this stub, whatever BA is passed; B4A returns true when the app runs in its
     * rapid debugger shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    /** No stand-in starts an activity for a result, so there is nothing to deliver. */
    public void onActivityResult(int request, int result, Intent intent) {
    }

    public void setLastException(Exception e) {
        (processBA != null ? processBA : this).lastException = e;
    }

    public Exception getLastException() {
        return (processBA != null ? processBA : this).lastException;
    }

    public static void LogInfo(String Message) {
        Log.i("B4A", Message);
    }

    // ---- conversions used by the generated code ----

    @SuppressWarnings("unchecked")
    public static <T> T numberCast(Class<T> cls, Object o) {
        Number n;
        if (o instanceof Number)
            n = (Number) o;
        else if (o instanceof Character)
            n = (int) (Character) o;
        else
            n = ObjectToNumber(o);
        Object r;
        if (cls == int.class || cls == Integer.class)
            r = n.intValue();
        else if (cls == double.class || cls == Double.class)
            r = n.doubleValue();
        else if (cls == long.class || cls == Long.class)
            r = n.longValue();
        else if (cls == float.class || cls == Float.class)
            r = n.floatValue();
        else if (cls == short.class || cls == Short.class)
            r = n.shortValue();
        else if (cls == byte.class || cls == Byte.class)
            r = n.byteValue();
        else
            r = n;
        return (T) r;
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e18)
            return Long.toString((long) value);
        return Double.toString(value);
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static String NumberToString(Number value) {
        if (value instanceof Double || value instanceof Float)
            return NumberToString(value.doubleValue());
        return Long.toString(value.longValue());
    }

    public static boolean parseBoolean(String b) {
        if (b.equalsIgnoreCase("true"))
            return true;
        if (b.equalsIgnoreCase("false"))
            return false;
        throw new RuntimeException("Cannot parse: " + b + " as boolean");
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return parseBoolean(String.valueOf(o));
    }

    public static CharSequence ObjectToCharSequence(Object Text) {
        if (Text instanceof CharSequence)
            return (CharSequence) Text;
        return ObjectToString(Text);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Number)
            return NumberToString((Number) o);
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).longValue();
        String s = String.valueOf(o).trim();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return (long) Double.parseDouble(s);
        }
    }

    /** Index of the first value equal to test (numbers by value), or -1: B4A's Select Case. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue())
                    return i;
            } else if (test == null ? v == null : test.equals(v)) {
                return i;
            }
        }
        return -1;
    }

    /** A B4A Type's text: [Field1=value, Field2=value, ...] over its public fields. */
    public static String TypeToString(Object o, boolean clazz) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            if (sb.length() > 1)
                sb.append(", ");
            Object v;
            try {
                v = f.get(o);
            } catch (IllegalAccessException e) {
                v = null;
            }
            sb.append(f.getName()).append('=').append(ObjectToString(v));
        }
        return sb.append(']').toString();
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> enumType, String name) {
        return Enum.valueOf(enumType, name);
    }

    // ---- nested types ----

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused;
        final ArrayList<Runnable> queued = new ArrayList<Runnable>();
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    private static final class Waiter {
        final String event;
        final ResumableSub rs;
        final Object senderFilter;
        final BA ba;

        Waiter(String event, ResumableSub rs, Object senderFilter, BA ba) {
            this.event = event;
            this.rs = rs;
            this.senderFilter = senderFilter;
            this.ba = ba;
        }
    }
}
