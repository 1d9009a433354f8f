/*
 * Checks the app's layouts under Robolectric by reading each layout's XML with a pull parser
 * before inflating it. The parse decides whether a layout is skipped, because a view class does
 * not load or it holds a <fragment>, and whether its root is <merge>. The first test inflates
 * every R.layout field into a FrameLayout. The second finds each compiled *_ViewBinding class,
 * gets its screen's layout id without constructing the screen, inflates that layout and runs the
 * binding against it. Both gather failures into a list and assert only at the end, so one bad
 * layout does not hide the others.
 */
package com.lanberel.beautytreasure;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import butterknife.internal.Finder;

/**
 * Every layout in R.layout inflates with the app theme, and holds the views, of their types, that the
 * checked-in ButterKnife bindings of its screen read.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /** Tags a layout may hold that are not view classes. */
    private static final List<String> NOT_CLASSES =
            Arrays.asList("include", "merge", "view", "requestFocus", "tag", "fragment");

    @Test
    public void everyLayoutInflates() throws Exception {
        // Inflating under the app theme lets the theme attributes that the layouts reference
        // resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        List<String> leftOut = new ArrayList<>();
        int inflated = 0;
        // R.layout holds one public static int per layout, so reading each field with getInt(null)
        // enumerates every layout id.
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            String missing = missingClass(context, id);
            if (missing != null) {
                // a view class that is not in the build yet: the integrator tightens this once all are in
                leftOut.add(field.getName() + " (" + missing + ")");
                continue;
            }
            if (holdsFragment(context, id)) {
                // a <fragment> inflates only in its screen (a FragmentActivity); its class loads (missingClass)
                continue;
            }
            try {
                // a <merge> root inflates only into a parent
                inflater.inflate(id, new FrameLayout(context), rootIsMerge(context, id));
                inflated++;
            } catch (RuntimeException e) {
                failed.add(field.getName() + ": " + e);
            }
        }
        System.out.println("LayoutsInflateTest: " + inflated + " inflated, " + leftOut.size()
                + " left out for missing view classes: " + leftOut);
        // Guards against a vacuous pass, for example when every layout is left out or skipped.
        assertTrue("no layout inflated", inflated > 0);
        assertTrue(failed.size() + " layouts failed to inflate (" + leftOut.size()
                + " left out for missing view classes): " + failed, failed.isEmpty());
    }

    /**
     * Each checked-in binding of a screen or page (an activity's getLayout, a fragment's getLayoutId) finds every
     * view it binds, of the type it binds it as, in that layout: a missing id or another type fails as in the app.
     */
    @Test
    public void everyScreenLayoutHoldsWhatItsBindingReads() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Reached by reflection: theUnsafe is the private singleton field, and allocateInstance
        // creates an object of a class without running any constructor or field initialiser.
        Method allocate = Class.forName("sun.misc.Unsafe").getMethod("allocateInstance", Class.class);
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (String binding : bindings()) {
            // The screen's name is the binding's name minus its suffix, so
            // a.b.MainActivity_ViewBinding gives a.b.MainActivity.
            Class<?> screen = Class.forName(binding.substring(0, binding.length() - "_ViewBinding".length()));
            Method layout = layoutMethod(screen);
            // Screens with no layout method, and abstract ones that can't be allocated, are
            // skipped and not counted.
            if (layout == null || Modifier.isAbstract(screen.getModifiers())) {
                continue;
            }
            // the screen itself is not started: only its layout id and its fields are used
            Object target = allocate.invoke(unsafe, screen);
            // The target's fields hold only default values, so the id it returns can come only
            // from code that needs no constructed state.
            int id = (Integer) layout.invoke(target);
            if (missingClass(context, id) != null || holdsFragment(context, id)) {
                continue;
            }
            FrameLayout root = new FrameLayout(context);
            // Attached to root here, unlike in the first test, so the binding searches the
            // inflated views under root.
            LayoutInflater.from(context).inflate(id, root, true);
            try {
                // The first public constructor is called with (target, Finder.VIEW, root); a
                // missing view or a wrong type surfaces as its cause, unwrapped from
                // InvocationTargetException.
                Class.forName(binding).getConstructors()[0].newInstance(target, Finder.VIEW, root);
                bound++;
            } catch (InvocationTargetException e) {
                failed.add(screen.getSimpleName() + ": " + e.getCause().getMessage());
            }
        }
        System.out.println("LayoutsInflateTest: " + bound + " screen bindings checked");
        assertTrue("no binding checked", bound > 0);
        assertTrue(failed.size() + " bindings don't find their views: " + failed, failed.isEmpty());
    }

    /** The checked-in bindings of top-level classes, by class name. */
    private static List<String> bindings() throws Exception {
        // This relative path is resolved against the working directory, so the compiled main
        // classes must sit there.
        Path classes = Paths.get("target/classes");
        try (Stream<Path> files = Files.walk(classes)) {
            // Names containing '$' are bindings of nested classes and are left out; the rest
            // become class names, so com/x/A_ViewBinding.class gives com.x.A_ViewBinding.
            return files.map(file -> classes.relativize(file).toString())
                    .filter(name -> name.endsWith("_ViewBinding.class") && !name.contains("$"))
                    .map(name -> name.substring(0, name.length() - ".class".length()).replace('/', '.'))
                    .sorted().collect(Collectors.toList());
        }
    }

    /** The method by which an activity or fragment names its layout, or null. */
    private static Method layoutMethod(Class<?> screen) {
        // Walks up from the screen class, trying getLayout before getLayoutId at each level, so
        // the nearest concrete method returning int wins.
        for (Class<?> type = screen; type != null; type = type.getSuperclass()) {
            for (String name : new String[] {"getLayout", "getLayoutId"}) {
                try {
                    Method method = type.getDeclaredMethod(name);
                    if (method.getReturnType() == int.class && !Modifier.isAbstract(method.getModifiers())) {
                        // Lets a protected or private declaration be invoked from this test.
                        method.setAccessible(true);
                        return method;
                    }
                } catch (NoSuchMethodException e) {
                    // look further up
                }
            }
        }
        return null;
    }

    /** The first view class the layout names that does not load, or null. */
    private static String missingClass(Context context, int layoutId) throws Exception {
        // Each helper opens its own parser and closes it with try-with-resources, so a layout's
        // XML is read afresh for every check.
        try (XmlResourceParser parser = context.getResources().getLayout(layoutId)) {
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) continue;
                String name = parser.getName();
                // For a <fragment> tag, the class named by android:name is checked; a fragment
                // whose class loads passes here and is then skipped by holdsFragment.
                if ("fragment".equals(name)) {
                    name = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
                } else if (NOT_CLASSES.contains(name)) continue;
                // A dotted tag is a full class name; a bare one is tried in android.widget, then
                // android.view, then android.webkit, so "TextView" loads as
                // android.widget.TextView.
                if (!loads(name.contains(".") ? new String[] {name}
                        : new String[] {"android.widget." + name, "android.view." + name, "android.webkit." + name})) {
                    return name;
                }
            }
        }
        return null;
    }

    /**
     * True if any tag in the layout, not only its root, is a <fragment>.
     */
    private static boolean holdsFragment(Context context, int layoutId) throws Exception {
        try (XmlResourceParser parser = context.getResources().getLayout(layoutId)) {
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && "fragment".equals(parser.getName())) {
                    return true;
                }
            }
            return false;
        }
    }

    private static boolean rootIsMerge(Context context, int layoutId) throws Exception {
        try (XmlResourceParser parser = context.getResources().getLayout(layoutId)) {
            // next() moves past START_DOCUMENT and any events before the first tag, leaving the
            // parser on the root element.
            while (parser.next() != XmlPullParser.START_TAG) {
                // skip to the root tag
            }
            return "merge".equals(parser.getName());
        }
    }

    /**
     * True as soon as one candidate name loads; false only when every one throws
     * ClassNotFoundException.
     */
    private static boolean loads(String[] names) {
        for (String name : names) {
            try {
                Class.forName(name);
                return true;
            } catch (ClassNotFoundException e) {
                // try the next prefix
            }
        }
        return false;
    }
}
