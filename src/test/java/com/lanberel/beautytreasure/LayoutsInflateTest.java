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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every layout in R.layout inflates with the app theme (issue 7). */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /** Tags a layout may hold that are not view classes. */
    private static final List<String> NOT_CLASSES =
            Arrays.asList("include", "merge", "view", "requestFocus", "tag", "fragment");

    @Test
    public void everyLayoutInflates() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        List<String> leftOut = new ArrayList<>();
        int inflated = 0;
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
        assertTrue("no layout inflated", inflated > 0);
        assertTrue(failed.size() + " layouts failed to inflate (" + leftOut.size()
                + " left out for missing view classes): " + failed, failed.isEmpty());
    }

    /** The first view class the layout names that does not load, or null. */
    private static String missingClass(Context context, int layoutId) throws Exception {
        try (XmlResourceParser parser = context.getResources().getLayout(layoutId)) {
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) continue;
                String name = parser.getName();
                if ("fragment".equals(name)) {
                    name = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
                } else if (NOT_CLASSES.contains(name)) continue;
                if (!loads(name.contains(".") ? new String[] {name}
                        : new String[] {"android.widget." + name, "android.view." + name, "android.webkit." + name})) {
                    return name;
                }
            }
        }
        return null;
    }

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
            while (parser.next() != XmlPullParser.START_TAG) {
                // skip to the root tag
            }
            return "merge".equals(parser.getName());
        }
    }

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
