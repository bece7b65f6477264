/*
 * Collects the classes of a package and its subpackages that are visible to the context class
 * loader. getClasses asks the loader for every resource URL matching the package path. Directory
 * URLs are walked recursively by findAndAddClassesInPackageByFile, while jar or zip URLs are
 * opened and their entries filtered by path prefix. Classes that fail to load are logged at debug
 * level and skipped, and I/O failures are only logged too, so the result may be partial or empty
 * but is never null.
 */
package kl.certdevice.util;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClassLoaderUtil {

    private final static Logger logger = LoggerFactory.getLogger(ClassLoaderUtil.class);

    /**
     * Walks packagePath on disk and recurses into subdirectories with the package name extended by
     * the directory name. Each accepted file loses its last six characters, the ".class" suffix,
     * so Foo.class becomes Foo.
     */
    private static void findAndAddClassesInPackageByFile(String packageName, String packagePath,
                                                         final boolean recursive, Set<Class<?>> classes) {
        // 获取此包的目录 建立一个File
        File dir = new File(packagePath);
        // 如果不存在或者 也不是目录就直接返回
        if (!dir.exists() || !dir.isDirectory()) {
            // A missing path or a plain file ends this branch silently and adds nothing.
            return;
        }
        // 如果存在 就获取包下的所有文件 包括目录
        File[] dirfiles = dir.listFiles(new ClassFileFilter(recursive));
        // 循环所有文件
        for (File file : dirfiles) {
            // 如果是目录 则继续扫描
            if (file.isDirectory()) {
                findAndAddClassesInPackageByFile(packageName + "."
                                + file.getName(), file.getAbsolutePath(), recursive,
                        classes);
            } else {
                // 如果是java类文件 去掉后面的.class 只留下类名
                String className = file.getName().substring(0,
                        file.getName().length() - 6);
                // ClassLoader.loadClass does not run static initializers, unlike Class.forName in
                // the jar branch.
                try {
                    // 添加到集合中去
                    classes.add(Thread.currentThread().getContextClassLoader().loadClass(packageName + '.'
                            + className));
                } catch (ClassNotFoundException e) {
                    logger.debug(e.getMessage(), e);
                }
            }
        }
    }

    public static Set<Class<?>> getClasses(String packageName) {

        Set<Class<?>> classes = new LinkedHashSet<Class<?>>();

        // Always true here, so subdirectories are always scanned.
        boolean recursive = true;
        // 获取包的名字 并进行替换
        String packageDirName = packageName.replace('.', '/');
        // 定义一个枚举的集合 并进行循环来处理这个目录下的things
        Enumeration<URL> dirs;
        try {
            // Several URLs come back when the package exists in several classpath roots. All of
            // them feed the same set, and the LinkedHashSet drops duplicates while keeping
            // discovery order.
            dirs = Thread.currentThread().getContextClassLoader().getResources(
                    packageDirName);
            // 循环迭代下去
            while (dirs.hasMoreElements()) {
                // 获取下一个元素
                URL url = dirs.nextElement();
                // 得到协议的名称
                String protocol = url.getProtocol();
                // 如果是以文件的形式保存
                if ("file".equals(protocol)) {
                    // Percent escapes in the URL path are decoded as UTF-8 before it is used as a
                    // directory path.
                    logger.debug("file类型的扫描");
                    // 获取包的物理路径
                    String filePath = URLDecoder.decode(url.getFile(), "UTF-8");
                    // 以文件的方式扫描整个包下的文件 并添加到集合中
                    findAndAddClassesInPackageByFile(packageName, filePath,
                            recursive, classes);
                } else if ("zip".equals(protocol) || "jar".equals(protocol)) {
                    logger.debug("jar类型的扫描");
                    try {
                        // 获取jar文件路径（"!"之前的部分）
                        String file = url.getFile().split("!")[0];
                        // A jar URL path looks like file:/C:/x/app.jar!/pkg, and only the part
                        // before "!" is kept. On Windows all six characters of "file:/" are
                        // dropped to leave C:/x/app.jar; elsewhere only "file:" is dropped, so
                        // /x/app.jar keeps its leading slash.
                        if (file.toLowerCase().startsWith("file:/") && System.getProperty("os.name").toLowerCase().startsWith("win")) {       //Windows 下为 file:/C:/xxx 形式，去掉 "file:/"
                            file = file.substring(6);
                        } else if (file.toLowerCase().startsWith("file:")) {
                            file = file.substring(5);
                        }
                        ZipFile jar = new ZipFile(file);
                        // 从此jar包 得到一个枚举类
                        Enumeration<? extends ZipEntry> entries = jar.entries();
                        // 同样的进行循环迭代
                        while (entries.hasMoreElements()) {
                            // 获取jar里的一个实体 可以是目录 和一些jar包里的其他文件 如META-INF等文件
                            ZipEntry entry = entries.nextElement();
                            // A leading slash, if present, is stripped so the prefix test below
                            // can match.
                            String name = entry.getName();
                            // 如果是以/开头的
                            if (name.charAt(0) == '/') {
                                // 获取后面的字符串
                                name = name.substring(1);
                            }
                            // 如果前半部分和定义的包名相同
                            if (name.startsWith(packageDirName)) {
                                // packageName is overwritten with the entry's own directory, so
                                // com/a/b/C.class gives com.a.b and className C. The new value
                                // carries into later entries. The prefix test is textual, so com/a
                                // also matches entries under com/ab.
                                int idx = name.lastIndexOf('/');
                                // 如果包含"/" 取其之前的部分作为包名
                                if (idx != -1) {
                                    // 获取包名 把"/"替换成"."
                                    packageName = name.substring(0, idx)
                                            .replace('/', '.');
                                }
                                // 如果是一个.class文件 而且不是目录
                                if (name.endsWith(".class") && !entry.isDirectory()) {
                                    // 去掉后面的".class" 获取真正的类名
                                    String className = name.substring(packageName.length() + 1,
                                            name.length() - 6);
                                    // Class.forName initializes the class. NoClassDefFoundError
                                    // from a missing dependency is caught alongside
                                    // ClassNotFoundException, so one bad entry does not stop the
                                    // scan.
                                    try {
                                        // 添加到classes
                                        classes.add(Class.forName(packageName + '.'
                                                + className));
                                    } catch (NoClassDefFoundError e) {
                                        logger.debug(e.getMessage(), e);
                                    } catch (ClassNotFoundException e) {
                                        logger.debug(e.getMessage(), e);
                                    }
                                }
                            }
                        }
                    } catch (IOException e) {
                        logger.debug(e.getMessage(), e);
                    }
                }
            }
        } catch (IOException e) {
            // If resources cannot be listed, the scan ends and returns whatever was collected,
            // possibly an empty set.
            logger.debug(e.getMessage(), e);
        }
        return classes;
    }
}
