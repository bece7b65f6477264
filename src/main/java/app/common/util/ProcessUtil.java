/*
 * Uses ActivityManager's list of running app processes to find the current process's name, to tell
 * whether the process named after the package is in the foreground, and to check the current
 * process name against one fixed main-process name.
 */
package app.common.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ProcessUtil {

  public static String getCurrentProcessName(Context context) {
    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
    String processName = null;
    // The list can be null; the result then stays null, as it also does when no entry has this
    // pid.
    if (processInfoList == null) {
      return processName;
    }
    for (ActivityManager.RunningAppProcessInfo process : processInfoList) {
      if (process.pid == android.os.Process.myPid()) {
        String name = process.processName;
        if (name != null) {
          processName = name;
          break;
        }
      }
    }
    return processName;
  }

  /**
   * 判断app进程 是否在后台运行
   */
  public static boolean isAppInBackground(Context context) {
    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
    for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses){
      // Only the process named exactly after the package is checked; processes named
      // package:suffix do not match.
      if(appProcess.processName.equals(context.getPackageName())) {
        /*
                BACKGROUND=400 EMPTY=500 FOREGROUND=100
                GONE=1000 PERCEPTIBLE=130 SERVICE=300 VISIBLE=200
                 */
        if(appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
          return true;
        }else {
          return false;
        }
      }
    }
    // When no process matches the package name, the result is also false.
    return false;
  }

  public static boolean isMainProcess(Context context) {
    // Holds the process name, not a pid; a null name never equals the fixed string.
    String pid = getCurrentProcessName(context);
    return "com.obdenor.ywtbphoneshield".equals(pid);
  }
}
