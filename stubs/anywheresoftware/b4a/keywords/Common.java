// Stand-in for B4A's Common keywords: dialogs, activity start, calling subs by name, scaling,
// number formatting and the keyword constants that generated code reaches as Common.X or __c.X.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.B4AException;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = 1f;
    public static final Colors Colors = new Colors();
    public static final DateTime DateTime = new DateTime();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final Gravity Gravity = new Gravity();
    public static KeyCodes KeyCodes = new KeyCodes();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    /** File's members are static; the field only gives the File.X spelling. */
    public static final File File = null;

    private static ProgressDialog progressDialog;

    // ---- simple keywords ----

    /** The object whose event called the running sub (the view, for a view's event). */
    public static Object Sender(BA mine) {
        return BA.senderHolder.get();
    }

    public static boolean Not(boolean Value) {
        return !Value;
    }

    public static double Abs(double Number) {
        return Math.abs(Number);
    }

    public static double Floor(double Number) {
        return Math.floor(Number);
    }

    public static char Chr(int UnicodeValue) {
        return (char) UnicodeValue;
    }

    public static double Round2(double Number, int DecimalPlaces) {
        double shift = Math.pow(10, DecimalPlaces);
        return Math.round(Number * shift) / shift;
    }

    public static String NumberFormat(double Number, int MinimumIntegers, int MaximumFractions) {
        return NumberFormat2(Number, MinimumIntegers, MaximumFractions, 0, true);
    }

    public static String NumberFormat2(double Number, int MinimumIntegers, int MaximumFractions, int MinimumFractions, boolean GroupingUsed) {
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance(BA.cul);
        nf.setMinimumIntegerDigits(MinimumIntegers);
        nf.setMaximumFractionDigits(MaximumFractions);
        nf.setMinimumFractionDigits(MinimumFractions);
        nf.setGroupingUsed(GroupingUsed);
        return nf.format(Number);
    }

    /** The text of a smart string's ${...} value (the app uses only the empty format). */
    public static String SmartStringFormatter(String Format, Object Value) {
        // The Format argument is ignored in this stub, which returns only the value's plain text.
        // B4A applies the format, so a smart string's number, date, time or xml format gives
        // unformatted text here.
        return BA.ObjectToString(Value);
    }

    public static void LogImpl(String line, String Message, int Color) {
        Log.i("B4A", Message);
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }

    public static List ArrayToList(Object[] Array) {
        List l = new List();
        l.setObject(new ArrayList<Object>(Arrays.asList(Array)));
        return l;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String Dir, String FileName) throws IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(Dir, FileName);
        return b;
    }

    // ---- sizes ----

    public static int DipToCurrent(int Length) {
        return (int) (Length * Density);
    }

    public static int PerXToCurrent(float Percentage, BA ba) {
        return (int) (layoutSize(ba, true) * Percentage / 100);
    }

    public static int PerYToCurrent(float Percentage, BA ba) {
        return (int) (layoutSize(ba, false) * Percentage / 100);
    }

    /** The size of the activity's layout (of the module's activity when ba has none), else of the display. */
    private static int layoutSize(BA ba, boolean width) {
        BALayout vg = ba.vg;
        if (vg == null) {
            BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
            vg = a == null ? null : a.vg;
        }
        int size = 0;
        if (vg != null) {
            android.view.ViewGroup.LayoutParams lp = vg.getLayoutParams();
            size = lp == null ? 0 : (width ? lp.width : lp.height);
            if (size <= 0)
                size = width ? vg.getWidth() : vg.getHeight();
        }
        if (size <= 0) {
            DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
            size = width ? dm.widthPixels : dm.heightPixels;
        }
        return size;
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        return new LayoutValues(dm.widthPixels, dm.heightPixels, dm.density);
    }

    // ---- dialogs ----

    /** Dialogs need the activity: the BA's own or, for a process BA, its current activity's. */
    private static Context activityContext(BA ba) {
        if (ba.activity != null)
            return ba.activity;
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return a != null && a.activity != null ? a.activity : ba.context;
    }

    public static void ToastMessageShow(CharSequence Message, boolean LongDuration) {
        Toast.makeText(BA.applicationContext, Message, LongDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void Msgbox(CharSequence Message, CharSequence Title, BA ba) {
        Msgbox2(Message, Title, "OK", "", "", null, ba);
    }

    /** Modal: returns DialogResponse.POSITIVE, NEGATIVE or CANCEL (also when dismissed otherwise). */
    public static int Msgbox2(CharSequence Message, CharSequence Title, String Positive, String Cancel, String Negative, Bitmap Icon, BA ba) {
        final int[] result = {DialogResponse.CANCEL};
        DialogInterface.OnClickListener click = (d, which) -> result[0] = which;
        AlertDialog.Builder b = new AlertDialog.Builder(activityContext(ba));
        b.setTitle(Title).setMessage(Message);
        if (Positive.length() > 0)
            b.setPositiveButton(Positive, click);
        if (Cancel.length() > 0)
            b.setNeutralButton(Cancel, click);
        if (Negative.length() > 0)
            b.setNegativeButton(Negative, click);
        if (Icon != null)
            b.setIcon(new BitmapDrawable(ba.context.getResources(), Icon));
        Msgbox.showAndWait(b.create());
        return result[0];
    }

    /** Modal: returns the index of the chosen item, or DialogResponse.CANCEL. */
    public static int InputList(List Items, CharSequence Title, int CheckedItem, BA ba) {
        final int[] result = {DialogResponse.CANCEL};
        CharSequence[] items = new CharSequence[Items.getSize()];
        for (int i = 0; i < items.length; i++)
            items[i] = BA.ObjectToCharSequence(Items.Get(i));
        DialogInterface.OnClickListener click = (d, which) -> {
            result[0] = which;
            d.dismiss();
        };
        AlertDialog.Builder b = new AlertDialog.Builder(activityContext(ba));
        b.setTitle(Title);
        if (CheckedItem >= 0)
            b.setSingleChoiceItems(items, CheckedItem, click);
        else
            b.setItems(items, click);
        Msgbox.showAndWait(b.create());
        return result[0];
    }

    public static void ProgressDialogShow(BA ba, CharSequence Text) {
        ProgressDialogShow2(ba, Text, true);
    }

    public static void ProgressDialogShow2(BA ba, CharSequence Text, boolean Cancelable) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(activityContext(ba));
        progressDialog.setMessage(Text);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(Cancelable);
        progressDialog.show();
    }

    /** Runs the pending UI messages, so that what the code changed shows before it goes on. */
    public static void DoEvents() {
        anywheresoftware.b4a.Msgbox.runPending();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    // ---- activities and subs called by name ----

    /** Starts an activity of the app given by module name (any case), class, activity or Intent. */
    public static void StartActivity(BA mine, Object Activity) {
        Context ctx = activityContext(mine);
        Object target = Activity instanceof ObjectWrapper ? ((ObjectWrapper<?>) Activity).getObject() : Activity;
        Intent intent;
        try {
            intent = target instanceof Intent ? (Intent) target : new Intent(ctx, moduleClass(target));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Activity not found: " + target, e);
        }
        if (!(ctx instanceof android.app.Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    private static Class<?> moduleClass(Object component) throws ClassNotFoundException {
        if (component instanceof Class)
            return (Class<?>) component;
        if (component instanceof String)
            return Class.forName(BA.applicationContext.getPackageName() + "." + ((String) component).toLowerCase(BA.cul));
        return component.getClass();
    }

    /** An activity's or service's static processBA field; code modules have none (their subs are static methods). */
    private static Field processBAField(Class<?> module) {
        try {
            return module.getField("processBA");
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /** A code module's static sub (code module subs take the caller's BA first). */
    private static Method staticSub(Class<?> module, String sub) {
        String name = "_" + sub.toLowerCase(BA.cul);
        for (Method m : module.getDeclaredMethods())
            if (m.getName().equals(name) && Modifier.isStatic(m.getModifiers()))
                return m;
        return null;
    }

    public static boolean SubExists(BA mine, Object Object, String Sub) {
        try {
            if (Object == null)
                return false;
            if (Object instanceof B4AClass.ImplB4AClass)
                return ((B4AClass.ImplB4AClass) Object).ba.subExists(Sub);
            Class<?> module = moduleClass(Object);
            Field f = processBAField(module);
            if (f != null)
                return f.get(null) != null && ((BA) f.get(null)).subExists(Sub);
            return staticSub(module, Sub) != null;
        } catch (Exception e) {
            throw unchecked(e);
        }
    }

    private static Object callSub(BA mine, Object component, String sub, Object... args) {
        try {
            if (component == null)
                return null;
            if (component instanceof B4AClass.ImplB4AClass)
                return ((B4AClass.ImplB4AClass) component).ba.raiseEvent2(null, false, sub, false, args);
            Class<?> module = moduleClass(component);
            Field f = processBAField(module);
            if (f != null) {
                BA ba = (BA) f.get(null);
                // When the module's processBA is null, this stub returns null. B4A documents an
                // empty string as CallSub's result when the target module is paused.
                return ba == null ? null : ba.raiseEvent2(null, false, sub, false, args);
            }
            // B4A documents that CallSub cannot call subs of code modules. This stub can: it finds
            // the static _sub by reflection and passes the caller's BA first when the sub's first
            // parameter is a BA.
            Method m = staticSub(module, sub);
            if (m == null)
                return null;
            m.setAccessible(true);
            Object[] full = args;
            if (m.getParameterCount() == args.length + 1 && m.getParameterTypes()[0] == BA.class) {
                full = new Object[args.length + 1];
                full[0] = mine;
                System.arraycopy(args, 0, full, 1, args.length);
            }
            return m.invoke(null, full);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw unchecked(e.getCause());
        } catch (Exception e) {
            throw unchecked(e);
        }
    }

    private static RuntimeException unchecked(Throwable e) {
        if (e instanceof Error)
            throw (Error) e;
        return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }

    public static Object CallSubNew(BA mine, Object Component, String Sub) {
        return callSub(mine, Component, Sub);
    }

    public static Object CallSubNew2(BA mine, Object Component, String Sub, Object Argument) {
        return callSub(mine, Component, Sub, Argument);
    }

    public static Object CallSubNew2(BA mine, Object Component, Object Sub, Object Argument) {
        return callSub(mine, Component, String.valueOf(Sub), Argument);
    }

    public static Object CallSubNew3(BA mine, Object Component, String Sub, Object Argument1, Object Argument2) {
        return callSub(mine, Component, Sub, Argument1, Argument2);
    }

    /** Parks the resumable sub until SubName's event is raised on ba; it then resumes with the event's parameters. */
    public static void WaitFor(String SubName, BA ba, BA.ResumableSub rs, Object SenderFilter) {
        ba.waitFor(SubName, rs, SenderFilter);
    }
}
