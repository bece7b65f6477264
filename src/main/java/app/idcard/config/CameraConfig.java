/*
 * Sets the folder where camera images are saved, built once at class load from FileUtil's root
 * path; the path ends with a separator.
 */
package app.idcard.config;

import app.idcard.util.FileUtil;

import java.io.File;

/**
 * 相机配置
 */
public class CameraConfig {

    public static final String CAMERA_FOLDER_NAME = "SampleIDCardCamera" + File.separator;
    public static final String CAMERA_SAVE_PATH = FileUtil.getRootPath() + File.separator + CAMERA_FOLDER_NAME;
}
