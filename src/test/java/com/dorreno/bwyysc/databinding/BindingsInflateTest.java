/*
 * Finds every binding class by listing this package's folder of compiled test classes and the
 * matching folder of main classes, then inflates each through its static inflate(LayoutInflater)
 * with a themed context. Failures are collected by class name and cause, and a single assertion
 * compares them with an empty list, so one run reports every broken layout instead of stopping at
 * the first.
 */
package com.dorreno.bwyysc.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.dorreno.bwyysc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every binding class of the build once: each layout must hold every view its bind()
 * looks up, of the class it casts to, under the root class it casts to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingFindsAllItsViews() throws Exception {
        String pkg = BindingsInflateTest.class.getPackage().getName();
        // When the package sits in a folder, getPath() is that folder's path; a path with no
        // folder behind it gives null from list() and adds no names.
        URL dir = BindingsInflateTest.class.getClassLoader().getResource(pkg.replace('.', '/'));
        List<String> names = new ArrayList<>();
        // Test and main classes share the package, so the folder may be either; scan both.
        for (String path : new String[]{dir.getPath(), dir.getPath().replace("/test-classes/", "/classes/")}) {
            String[] files = new File(path).list();
            for (String f : files == null ? new String[0] : files) {
                // The contains check counts a class found in both folders once, e.g.
                // ItemBinding.class seen in test-classes and in classes.
                if (f.endsWith("Binding.class") && !names.contains(f)) {
                    names.add(f);
                }
            }
        }
        // Keeps the test from passing with nothing checked when neither folder was found.
        assertTrue("no binding classes found", names.size() > 0);

        // The layouts are inflated against R.style.AppTheme, so theme attributes they refer to
        // resolve as they would in the app.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        for (String f : names) {
            // "ItemBinding.class" loses its 6-character suffix and becomes the class name
            // "ItemBinding".
            Class<?> c = Class.forName(pkg + "." + f.substring(0, f.length() - ".class".length()));
            try {
                ViewBinding binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                if (binding.getRoot() == null) {
                    failures.add(c.getSimpleName() + ": no root");
                }
            } catch (InvocationTargetException e) {
                failures.add(c.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(names.size() + " bindings inflated; failures:", new ArrayList<String>(), failures);
    }
}
