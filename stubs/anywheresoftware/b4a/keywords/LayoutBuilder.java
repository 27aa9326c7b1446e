// Stand-in for B4A's LayoutBuilder: loads our JSON layout files (assets/<layout>.json), binds the
// views to the module's fields, runs the layout's designer script; the designer scripts' helpers.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate;
    /** Size (pixels) of the parent of the layout being loaded, for scaleAll and isPortrait. */
    private static int layoutWidth, layoutHeight;

    /**
     * Only the wrapper is kept here. B4A's class also carries the view's horizontal and vertical
     * anchors, so no anchoring is applied to the loaded views.
     */
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static LayoutValues loadLayout(String layoutFile, BA ba, ViewGroup parent) throws Exception {
        String layout = layoutFile.toLowerCase(BA.cul);
        if (layout.endsWith(".bal"))
            layout = layout.substring(0, layout.length() - 4);
        JSONObject json = new JSONObject(readAsset(ba.context, layout + ".json"));
        int width = size(parent, true);
        int height = size(parent, false);
        layoutWidth = width;
        layoutHeight = height;
        // the module whose fields receive the views: a class instance, or the activity
        Object module = ba.eventTarget != null ? ba.eventTarget : ba.activity;
        Class<?> moduleClass = ba.eventTarget != null ? ba.eventTarget.getClass() : Class.forName(ba.className);
        Object callback = ba.eventTarget != null ? ba.eventTarget : moduleClass;

        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        JSONArray list = json.getJSONArray("views");
        for (int i = 0; i < list.length(); i++) {
            JSONObject v = list.getJSONObject(i);
            String name = v.getString("name");
            String key = name.toLowerCase(BA.cul);
            String parentName = v.optString("parent", "");
            ViewGroup p = parentName.length() == 0 ? parent
                    : (ViewGroup) views.get(parentName.toLowerCase(BA.cul)).vw.getObject();
            BALayout.LayoutParams lp = new BALayout.LayoutParams(dip(v, "left"), dip(v, "top"), dip(v, "width"), dip(v, "height"));
            Class<?> cls = Class.forName(v.getString("type"));
            Method designerCreateView = findMethod(cls, "_designercreateview");
            Object bound;
            ViewWrapper<?> vw;
            if (designerCreateView != null) {
                // custom view: a base panel and a label carrying the text properties
                PanelWrapper base = new PanelWrapper();
                base.Initialize(ba, "");
                applyViewProperties(base.getObject(), v);
                p.addView(base.getObject(), lp);
                LabelWrapper label = new LabelWrapper();
                label.Initialize(ba, "");
                applyTextProperties(label.getObject(), v);
                // Props stays empty in this stub. B4A fills it with the custom view's designer
                // properties, so DesignerCreateView finds none of them here.
                anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
                props.Initialize();
                Object custom = cls.getDeclaredConstructor().newInstance();
                invoke(findMethod(cls, "_initialize"), custom, initializeArgs(findMethod(cls, "_initialize"), ba, callback, name));
                invoke(designerCreateView, custom, base, label, props);
                bound = custom;
                vw = base;
            } else {
                ViewWrapper w = (ViewWrapper) cls.getDeclaredConstructor().newInstance();
                w.Initialize(ba, name);
                View view = (View) w.getObject();
                applyViewProperties(view, v);
                if (view instanceof TextView)
                    applyTextProperties((TextView) view, v);
                if (view instanceof ImageView && v.has("image"))
                    ((ImageView) view).setImageBitmap(BitmapFactory.decodeStream(ba.context.getAssets().open(v.getString("image"))));
                p.addView(view, lp);
                bound = w;
                vw = w;
            }
            bind(moduleClass, module, "_" + key, bound, vw);
            views.put(key, new ViewWrapperAndAnchor(vw));
        }

        String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
        Class<?> script;
        try {
            script = Class.forName(pkg + ".designerscripts.LS_" + layout);
        } catch (ClassNotFoundException e) {
            script = null;
        }
        // Only LS_general runs here. B4A's generated designer scripts also have a method for each
        // layout variant, and B4A runs the chosen variant's method as well.
        if (script != null)
            invoke(script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class), null, views, width, height, Common.Density);
        return new LayoutValues(width, height, Common.Density);
    }

    private static String readAsset(Context context, String file) throws Exception {
        try (InputStream in = context.getAssets().open(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0)
                out.write(buf, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    private static int size(ViewGroup parent, boolean width) {
        ViewGroup.LayoutParams lp = parent.getLayoutParams();
        int s = lp == null ? 0 : (width ? lp.width : lp.height);
        if (s <= 0)
            s = width ? parent.getWidth() : parent.getHeight();
        if (s <= 0) {
            DisplayMetrics dm = parent.getResources().getDisplayMetrics();
            s = width ? dm.widthPixels : dm.heightPixels;
        }
        return s;
    }

    /** A dip value of the file in pixels (negative values are MATCH_PARENT / WRAP_CONTENT). */
    private static int dip(JSONObject v, String key) {
        double d = v.optDouble(key, 0);
        return d < 0 ? (int) d : (int) (d * Common.Density);
    }

    private static int color(Object c) {
        return c instanceof Number ? ((Number) c).intValue() : Color.parseColor(String.valueOf(c));
    }

    private static void applyViewProperties(View view, JSONObject v) throws Exception {
        if (v.has("color"))
            view.setBackgroundColor(color(v.get("color")));
        if (v.has("visible"))
            view.setVisibility(v.getBoolean("visible") ? View.VISIBLE : View.GONE);
        if (v.has("enabled"))
            view.setEnabled(v.getBoolean("enabled"));
    }

    private static void applyTextProperties(TextView tv, JSONObject v) throws Exception {
        if (v.has("text"))
            tv.setText(v.getString("text"));
        if (v.has("textSize"))
            tv.setTextSize((float) v.getDouble("textSize"));
        if (v.has("textColor"))
            tv.setTextColor(color(v.get("textColor")));
        if (v.has("gravity"))
            tv.setGravity(v.getInt("gravity"));
    }

    private static Method findMethod(Class<?> cls, String name) {
        for (Method m : cls.getMethods())
            if (m.getName().equals(name))
                return m;
        return null;
    }

    /** Arguments for a custom view's _initialize: ba, the module as callback, the view name as event name. */
    private static Object[] initializeArgs(Method m, BA ba, Object callback, String name) {
        Class<?>[] types = m.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == BA.class)
                args[i] = ba;
            else if (types[i] == String.class)
                args[i] = name;
            else if (types[i] == Object.class)
                args[i] = callback;
        }
        return args;
    }

    private static Object invoke(Method m, Object target, Object... args) throws Exception {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    /** Sets the module's field _name (instance or static) to the new view or custom view. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void bind(Class<?> moduleClass, Object module, String fieldName, Object bound, ViewWrapper<?> vw) throws Exception {
        Field f;
        try {
            f = moduleClass.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            return;
        }
        boolean isStatic = Modifier.isStatic(f.getModifiers());
        if (!isStatic && module == null)
            return;
        f.setAccessible(true);
        Object value = bound;
        if (!f.getType().isInstance(bound)) {
            if (!ObjectWrapper.class.isAssignableFrom(f.getType()))
                return;
            ObjectWrapper w = (ObjectWrapper) f.getType().getDeclaredConstructor().newInstance();
            w.setObject(vw.getObject());
            value = w;
        }
        f.set(isStatic ? null : module, value);
    }

    // ---- designer script helpers ----

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /**
     * Scales the views' positions, sizes and text sizes for screens bigger than the 320 x 430 dip
     * reference: scale = 1 + rate * ((width + height) / (750 dip) - 1).
     */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        double scale = 1 + scaleRate * ((layoutWidth + layoutHeight) / (750.0 * Common.Density) - 1);
        if (scale == 1)
            return;
        for (ViewWrapperAndAnchor v : views.values()) {
            View view = v.vw.getObject();
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof BALayout.LayoutParams) {
                ((BALayout.LayoutParams) lp).left = (int) (((BALayout.LayoutParams) lp).left * scale);
                ((BALayout.LayoutParams) lp).top = (int) (((BALayout.LayoutParams) lp).top * scale);
            }
            if (lp.width > 0)
                lp.width = (int) (lp.width * scale);
            if (lp.height > 0)
                lp.height = (int) (lp.height * scale);
            if (view instanceof TextView)
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) view).getTextSize() * scale));
            view.requestLayout();
        }
    }

    /** The display's diagonal in inches. */
    public static double getScreenSize() {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double w = dm.widthPixels / dm.xdpi;
        double h = dm.heightPixels / dm.ydpi;
        return Math.sqrt(w * w + h * h);
    }

    public static boolean isPortrait() {
        if (layoutWidth > 0 && layoutHeight > 0)
            return layoutHeight >= layoutWidth;
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return dm.heightPixels >= dm.widthPixels;
    }
}
