/*
 * Part of the Robolectric host that runs the app on this machine (tests and the start command).
 * Under Robolectric there is no apk and no dex file. ARouter (LogisticsCenter via
 * ClassUtils.getFileNameByPackageName) opens the app's sourceDir as a DexFile and lists its classes
 * to find the generated com.alibaba.android.arouter.routes.* classes. This shadow makes any DexFile
 * list the classes of the JVM's class path, which holds what the app's dex files would hold (app
 * classes, unpacked AAR classes, jars). It extends Robolectric's own ShadowDexFile, which it
 * replaces, to keep isDexOptNeeded.
 */
package host;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDexFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

@Implements(DexFile.class)
public class ShadowClassPathDexFile extends ShadowDexFile {
    private static volatile List<String> classNames;

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected void __constructor__(File file) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws IOException {
        return new DexFile(sourcePathName);
    }

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(classNames());
    }

    @Implementation
    protected void close() {
    }

    /** Binary names of all classes on java.class.path. */
    public static List<String> classNames() {
        if (classNames == null) {
            synchronized (ShadowClassPathDexFile.class) {
                if (classNames == null) {
                    classNames = Collections.unmodifiableList(scan());
                }
            }
        }
        return classNames;
    }

    private static List<String> scan() {
        List<String> names = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path path = Paths.get(entry);
            try {
                if (Files.isDirectory(path)) {
                    try (Stream<Path> files = Files.walk(path)) {
                        files.filter(p -> p.toString().endsWith(".class"))
                                .forEach(p -> add(names, path.relativize(p).toString()));
                    }
                } else if (Files.isRegularFile(path)) {
                    try (ZipFile zip = new ZipFile(path.toFile())) {
                        for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                            add(names, e.nextElement().getName());
                        }
                    }
                }
            } catch (IOException ignored) {
                // an unreadable class path entry holds no classes
            }
        }
        return names;
    }

    private static void add(List<String> names, String resource) {
        if (!resource.endsWith(".class") || resource.startsWith("META-INF/") || resource.endsWith("module-info.class")) {
            return;
        }
        String name = resource.substring(0, resource.length() - ".class".length());
        names.add(name.replace(File.separatorChar, '.').replace('/', '.'));
    }
}
