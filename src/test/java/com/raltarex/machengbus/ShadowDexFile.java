/*
 * Makes DexFile work under Robolectric: listing a dex file's entries yields the class names in
 * ARouter's route package found on the test class path. Both constructors and close do nothing,
 * and loadDex just builds a DexFile through the shadowed constructor. entries gathers names from
 * every directory or jar that holds the package and keeps only classes directly inside it.
 */
package com.raltarex.machengbus;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only Robolectric shadow: a JVM has no dex files, so ARouter's ClassUtils (new DexFile(apk).entries())
 * finds nothing. This shadow lists the class names of ARouter's route package from the test class path
 * instead, so ARouter's OWN discovery code runs unchanged.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    /**
     * Slash-separated resource path, so the same string works for getResources and for jar entry
     * names.
     */
    static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {}

    @Implementation
    protected void __constructor__(File file) {}

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws IOException {
        // The output path and flags are ignored; the returned object's entries come from the
        // shadowed entries below.
        return new DexFile(sourcePathName);
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        // A TreeSet drops a name seen in both a directory and a jar, and gives a sorted,
        // repeatable order.
        TreeSet<String> names = new TreeSet<>();
        // getResources returns every class path root that has the package, so route classes
        // compiled into several modules are all found.
        Enumeration<URL> urls = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (urls.hasMoreElements()) {
            URL u = urls.nextElement();
            if ("file".equals(u.getProtocol())) {
                // The URL path is percent-encoded (a space is %20), so it is decoded before use as
                // a file path; listFiles returns null when that is not a readable directory, hence
                // the check.
                File[] files = new File(URLDecoder.decode(u.getPath(), StandardCharsets.UTF_8)).listFiles();
                if (files != null) for (File f : files) add(names, ROUTES + "/" + f.getName());
            } else if ("jar".equals(u.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) u.openConnection()).getJarFile()) {
                    // Every entry of the jar is offered; add keeps only the route classes.
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) add(names, e.nextElement().getName());
                }
            }
        }
        return Collections.enumeration(names);
    }

    private static void add(TreeSet<String> names, String path) {
        // Keeps a path only if it is a .class file directly in the route package; looking for
        // another slash after the package prefix rejects subpackages such as routes/a/B.class.
        if (path.startsWith(ROUTES + "/") && path.endsWith(".class") && path.indexOf('/', ROUTES.length() + 1) < 0) {
            // Drops the six characters of ".class" and turns slashes into dots, so
            // com/alibaba/android/arouter/routes/X.class becomes
            // com.alibaba.android.arouter.routes.X.
            names.add(path.substring(0, path.length() - 6).replace('/', '.'));
        }
    }

    @Implementation
    protected void close() {}
}
