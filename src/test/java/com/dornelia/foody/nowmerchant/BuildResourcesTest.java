package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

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
}
