/*
 * A mutable description of a native library: a name, one jar-relative library path per platform,
 * dependency lists per platform, and a list of supported platforms. The getters return the live
 * collections, so subclasses such as LoaderLibraryEntry fill them in place from their
 * constructors.
 */
package kl.certdevice.nativelib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kl.certdevice.constant.Platform;

/**
 * JNI 在此定位容器动态库等资源
 */
public class NativeLibraryEntry {
    private String name;

    private Map<Platform, String> libraryFiles = new HashMap<Platform, String>();

    /**
     * Empty unless a subclass adds entries, so a platform with no entry gets null from get.
     */
    private Map<Platform, List<String>> dependencyLibraryFiles = new HashMap<Platform, List<String>>();

    private List<Platform> supportPlatforms = new ArrayList<Platform>();

    public Map<Platform, List<String>> getDependencyLibraryFiles() {
        return dependencyLibraryFiles;
    }

    /**
     * 不同平台对应的动态库的位置<br>
     * 具体位置为指定位置的包路径，一般以jar包根路径为基准<br>
     * 注意本jar中不一定包含所有平台的二进制文件， 对于无法识别平台和对应的动态库<br>
     * 需要进行二次修正
     */
    public Map<Platform, String> getLibraryFiles() {
        return libraryFiles;
    }

    public String getName() {
        return name;
    }


    public List<Platform> getSupportPlatforms() {
        return supportPlatforms;
    }


    public void setName(String name) {
        this.name = name;
    }


}
