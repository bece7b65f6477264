/*
 * Base for each device provider: it holds a device type code, an optional context and the loaded
 * library's handle, and it runs the subclass's device setup through init while constructing. The
 * type is 0 (TYPE_OTHERS) unless setType is called, and getContext() returns null unless
 * setContext is called.
 */
package kl.certdevice.provider;

import android.content.Context;

import kl.certdevice.nativelib.NativeLibraryEntry;

public abstract class Provider extends NativeLibraryEntry {
    private Context context;
    private int devType;
    private long handle;

    public static final int  TYPE_OTHERS  = 0;
    public static final int  TYPE_SIM_CARD  = 1;
    public static final int  TYPE_FILE_STORE  = 2;
    public static final int  TYPE_TF_CARD   = 3;
    public static final int  TYPE_CHIP   = 4;

    /**
     * init runs here, before the subclass constructor body, so no name, type or library path is
     * set yet when it runs.
     */
    protected Provider(Context context) {
        init(context);
    }

    public Context getContext() {
        return context;
    }

    public int getDevType() {
        return devType;
    }

    public long getHandle() {
        return handle;
    }

    protected abstract void init(Context context);

    public void setContext(Context context) {
        this.context = context;
    }

    public void setHandle(long handle) {
        this.handle = handle;
    }

    protected void setType(int devType) {
        this.devType = devType;
    }
}
