/*
 * Lists the classes of a package and all its subpackages. getClasses turns the package name into a
 * resource path and asks the context class loader for every classpath location holding it. Jar
 * locations are read entry by entry, and folder locations are walked recursively by
 * addFolderClasses. Both paths hand each class file's path to loadClass and append to one shared
 * list. A package present in several locations contributes from each, so the list can hold the
 * same class twice.
 */
package cn.syvatec.ruleengine.util;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * 包扫描: lists the classes of a package and its subpackages, from folders and from jars.
 */
public class ClassUtil {

    /**
     * Used both to pick class files and, in loadClass, to strip the file extension off.
     */
    private static final String CLASS_SUFFIX = ".class";

    private ClassUtil() {
    }

    /**
     * 获取包下所有类
     *
     * @param packageName 包路径
     */
    public static List<Class<?>> getClasses(String packageName) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        String path = packageName.replace('.', '/');
        // Gives one URL per classpath root containing the directory; a package found nowhere gives
        // no URLs and so an empty list.
        Enumeration<URL> urls = loader.getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("jar".equals(url.getProtocol())) {
                JarFile jarFile = ((JarURLConnection) url.openConnection()).getJarFile();
                Enumeration<JarEntry> entries = jarFile.entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    if (name.startsWith(path + "/") && name.endsWith(CLASS_SUFFIX)) {
                        classes.add(loadClass(name, loader));
                    }
                }
            } else if ("file".equals(url.getProtocol())) {
                // The URL's file part has spaces and non-ASCII characters percent-encoded, so it
                // is decoded before use as a path; protocols other than jar and file are skipped.
                addFolderClasses(new File(URLDecoder.decode(url.getFile(), Constant.UTF8)), path, loader, classes);
            }
        }
        return classes;
    }

    private static void addFolderClasses(File folder, String path, ClassLoader loader, List<Class<?>> classes) throws ClassNotFoundException {
        File[] files = folder.listFiles();
        // listFiles gives null when the folder is not a directory or cannot be read, and then
        // nothing is added.
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = path + "/" + file.getName();
            if (file.isDirectory()) {
                addFolderClasses(file, name, loader, classes);
            } else if (name.endsWith(CLASS_SUFFIX)) {
                classes.add(loadClass(name, loader));
            }
        }
    }

    /**
     * Loads the class of a class file's path, such as a/b/C.class, without initialising it.
     */
    private static Class<?> loadClass(String classFile, ClassLoader loader) throws ClassNotFoundException {
        // For example "a/b/C$D.class" becomes "a.b.C$D", the binary name that Class.forName
        // accepts; false keeps static initialisers from running.
        String className = classFile.substring(0, classFile.length() - CLASS_SUFFIX.length()).replace('/', '.');
        return Class.forName(className, false, loader);
    }
}
