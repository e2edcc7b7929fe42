package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The build's aapt step: the app's R and resource apk are the ones Robolectric loads. */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {
    @Test
    public void appResourcesResolveUnderRobolectric() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.app_name), context.getPackageManager()
                .getApplicationLabel(context.getApplicationInfo()).toString());
        View root = LayoutInflater.from(context).inflate(R.layout.view_tool_button, null);
        assertNotNull(root);
        // The security SDK's own R package is generated from the same table.
        assertEquals(R.string.app_name, com.dalveren.shpssdk.R.string.app_name);
    }

    /** Each binding class that inflates its own layout finds there every view it binds, of the type it casts to. */
    @Test
    public void everyBindingFindsTheViewsOfItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> broken = new ArrayList<>();
        for (String name : new File("target/classes/unnamed").list()) {
            if (!name.endsWith("Binding.class")) continue;
            Method inflate;
            try {
                inflate = Class.forName("unnamed." + name.replace(".class", "")).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            } catch (NoSuchMethodException e) {
                continue;
            }
            try {
                inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
            } catch (InvocationTargetException e) {
                broken.add(name + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", broken), broken.isEmpty());
    }
}
