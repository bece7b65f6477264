/*
 * Keeps a process-wide singleton list of known devices so that native handle values can be
 * invalidated across every device sharing them. Each reset method zeroes the matching handle and
 * every handle nested beneath it. Resetting the application or device also clears the
 * user-verified flag, and resetDev additionally clears the logon flag.
 */
package kl.certdevice;

import java.util.ArrayList;

public class JDeviceStore
{
	
	/**
	 * Volatile so the double-checked locking in getInstance publishes a fully constructed
	 * instance.
	 */
	private volatile static JDeviceStore INSTANCE = null;
	private ArrayList<JDevice> deviceList = new ArrayList<JDevice>();
	
	private JDeviceStore(){};
	
	public static JDeviceStore getInstance(){
		if(INSTANCE == null){
			synchronized(JDeviceStore.class){
				if(INSTANCE == null){
					INSTANCE = new JDeviceStore();
				}
			}
		}
		return INSTANCE;
	}
	
	void addDevice(JDevice device){
		// Deduplicates by JDevice.equals, so one device registered twice is reset only once.
		if(!deviceList.contains(device)){
			deviceList.add(device);
		}
	}
	
	public void resetApp(long appHandle)
	{
		for(JDevice device : deviceList){
			if(device.getHandle().getAppHandle() == appHandle){
				device.getHandle().setAppHandle(0l);
				device.getHandle().setConHandle(0l);
				device.setUserVerified(false);
			}
		}
	}

	public void resetCon(long conHandle)
	{
		for(JDevice device : deviceList){
			if(device.getHandle().getConHandle() == conHandle){
				device.getHandle().setConHandle(0l);
			}
		}
	}

	public void resetDev(long devHandle)
	{
		for(JDevice device : deviceList){
			if(device.getHandle().getDevHandle() == devHandle){
				device.getHandle().setDevHandle(0l);
				device.getHandle().setAppHandle(0l);
				device.getHandle().setConHandle(0l);
				device.setUserVerified(false);
				device.setLogon(false);
			}
		}
	}
	
}
