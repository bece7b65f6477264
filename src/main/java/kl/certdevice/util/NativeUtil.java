package kl.certdevice.util;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class NativeUtil {

    /**
     * Copies a file from a jar to a given directory.
     *
     * @param callingClass Calling class
     * @param sourceFilePath File path in jar (use "/" as separator)
     * @param dstDirectoryPath destination directory (use File.separator)
     * @return Copied file
     * @throws IOException Thrown if error happens
     *
     */
    public static File copyFileFromJarToDirectory(Class<?> callingClass,
                                                  String sourceFilePath, String dstDirectoryPath)
            throws IOException {

        Args.notNull(callingClass, "callingClass");
        Args.notNull(sourceFilePath, "sourceFilePath");
        Args.notNull(dstDirectoryPath, "dstDirectoryPath");

        File destDirectory = new File(dstDirectoryPath);

        if (destDirectory.exists() && !destDirectory.isDirectory()) {
            throw new IllegalArgumentException("Destination '" + dstDirectoryPath
                    + "' is not a directory");
        }

        String[] sourceFilePathSplit = sourceFilePath.split("/");
        // A path with no "/" gives a file name of null, so the destination becomes "<dir>/null".
        String sourceFileName = sourceFilePathSplit.length > 1 ?
                sourceFilePathSplit[sourceFilePathSplit.length - 1] : null;

        File dstFile = new File(dstDirectoryPath + File.separator + sourceFileName);

        InputStream inputStream = null;

        try {
            inputStream = callingClass.getResourceAsStream(sourceFilePath);

            if (inputStream == null) {
                // getResource("./") can itself return null, and getPath would then throw
                // NullPointerException.
                String jarLocation = (callingClass.getResource("./").getPath() != null) ?
                        callingClass.getResource("./").getPath() : "Jar";
                throw new FileNotFoundException("File \"" + sourceFilePath
                        + "\" was not found inside " + jarLocation);
            }

            FileUtils.copyInputStreamToFile(inputStream, new File(
                    dstDirectoryPath + File.separator + sourceFileName));

        } finally {
            IOUtils.closeQuietly(inputStream);
        }

        return dstFile;
    }

    /**
     * Copies file to temporary directory
     *
     * @param callingClass Calling class
     * @param sourceFilePath file path in jar (use "/" as separator)
     * @return The copied file
     * @throws IOException Thrown in case of error
     */
    public static File copyFileFromJarToTempDirectory(Class<?> callingClass,
                                                      String sourceFilePath) throws IOException {

        File file = copyFileFromJarToDirectory(callingClass, sourceFilePath, FileUtils.getTempDirectoryPath());
        // The copy is removed only when the JVM exits normally.
        file.deleteOnExit();
        return file;
    }

}
