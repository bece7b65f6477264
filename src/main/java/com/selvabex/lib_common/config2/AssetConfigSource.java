/*
 * Reads a key/value properties file from the app's assets, using the context given at
 * construction, and answers string lookups from it. The properties object is only created in load,
 * so callers must call load with an asset name before get. If opening or reading fails, the
 * exception is printed and the set keeps whatever was loaded, possibly nothing, so get then
 * returns null.
 */
package com.selvabex.lib_common.config2;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AssetConfigSource implements ConfigSource {
    private Context context;
    private Properties properties;

    public AssetConfigSource(Context context){      //通过得到的context来对象配置文件
        this.context=context;    //赋值的作用
    }



    private Properties readProperties(String name){
        Properties properties=new Properties();   //用于加载属性
        InputStream inputStream=null;  //字节输入流
        try{
            // The name is a path inside the assets folder, not a file system path.
            inputStream=context.getAssets().open(name);
            properties.load(inputStream);  //执行加载操作
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            // The null check covers the case where open itself threw and no stream exists to
            // close.
            if (inputStream!=null){
                try{
                    inputStream.close();    //处理完成后，关闭流
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return properties;     //返回
    }

    @Override
    public void load(String name) {//传递的是assets中的名字
        properties=readProperties(name);
    }

    @Override
    public String get(String key) {
        return properties.getProperty(key);
    }
}
