/*
 * Appends SKF exception reports to a log file on Android. init must run first: it builds the path,
 * creates the directory and file, empties an oversized log and sets isReady, without which error
 * writes nothing.
 */
package kl.certdevice.util;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kl.certdevice.provider.ProviderMgr;

public class SKFLogUtilsForAndroid {
	private static File file;
	private static String LogPath;
	private static boolean isReady;

	/**
	 * Counts lines by reading to the end of the file; a read failure sets the count to -1, so the
	 * file is kept.
	 */
	private static void autoClearFile(String path, int MaxLine) throws IOException {
		LineNumberReader reader = null;
		int NowLine = 0;

		try {
			reader = new LineNumberReader(new FileReader(path));
			while (reader.readLine() != null) {
				NowLine = reader.getLineNumber();
			}
		} catch (Exception e) {
			e.printStackTrace();
			NowLine = -1;
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

		// Empties the log by deleting and recreating the shared file field, which init points at
		// this same path.
		if (NowLine >= MaxLine) {
			file.delete();
			file.createNewFile();
		}
	}

	public static void error(String method) {
		if (!isReady) {
			return;
		}
		try {
			String syncTime = new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss", Locale.getDefault()).format(new Date());
			// Each entry spans several CRLF-terminated lines: time and type, provider name, stack
			// trace, then the given method.
			String content = syncTime + "||Type=SKF-Exception \r\n" + "current provider="
					+ (ProviderMgr.getProviders()[0] != null ? ProviderMgr.getProviders()[0].getName() : "No provider")
					+ "\r\n" + "StackTrace:" + getDebugInfo() + "\r\n" + "SKF-Method:" + method + "\r\n";

			FileWriter fw = new FileWriter(file, true);
			fw.write(content);
			fw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static String getDebugInfo() {
		StackTraceElement[] ste = Thread.currentThread().getStackTrace();
		List<String> stackTraceList = new ArrayList<String>();
		for (StackTraceElement stackTraceElement : ste) {
			// Each frame becomes Class.method plus CRLF; Arrays.toString then wraps them in
			// brackets, joined by ", ".
			stackTraceList.add(stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + "\r\n");
		}
		return Arrays.toString(stackTraceList.toArray());
	}

	public static void init(String path) {
		String LogDir = path + "/CDS_LOG/";
		LogPath = LogDir + "cds_SKF_JNI_log.txt";
		File dirFile = new File(LogDir);
		file = new File(LogPath);
		if (!dirFile.exists()) {
			dirFile.mkdirs();
		}
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			try {
				autoClearFile(LogPath, 50000);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Set even when directory or file creation failed; error then just prints the IOException
		// it gets.
		isReady = true;
	}
}
