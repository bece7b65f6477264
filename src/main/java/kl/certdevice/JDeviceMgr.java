/*
 * Manages the lifecycle of hardware token handles for a JDevice through the native ProviderLoader
 * calls: device connection, then application, then container, each opened lazily and stored in the
 * device's JDeviceHandleImpl, where zero means "not open". The open methods chain downward
 * (openContainer calls openApplication, which calls openDevice), and the close methods chain the
 * other way, so callers can ask for the deepest level they need. PIN verification sets a
 * per-device user-verified flag that the prompting verifyPIN uses to skip repeat prompts. Admin
 * operations (create or delete application or container, change or unlock PIN) build on these
 * helpers. enumDevice walks every device, application and container into a flat list of JDevice
 * entries.
 */
package kl.certdevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kl.certdevice.bean.DeviceInfo;
import kl.certdevice.bean.ReturnPINBean;
import kl.certdevice.callback.InputPINCallBack;
import kl.certdevice.constant.ContainerType;
import kl.certdevice.constant.PINType;
import kl.certdevice.exception.DeviceException;
import kl.certdevice.exception.UserCanceledException;
import kl.certdevice.exception.WrongPINException;
import kl.certdevice.loader.LoaderMgr;
import kl.certdevice.loader.ProviderLoader;
import kl.certdevice.provider.Provider;
import kl.certdevice.provider.ProviderMgr;
import kl.certdevice.util.SKFLogUtilsForAndroid;
import kl.certdevice.util.log.LogSKFJNI;
import security.pki.x509.X509Cert;

public class JDeviceMgr
{
	/**
	 * Shared by every device. It must be set before the prompting verifyPIN runs, which otherwise
	 * throws a DeviceException.
	 */
	private static InputPINCallBack inputPINCallBack;

	/**
	 * Loads the P7 engine from the given path on every call. Only when the device is not yet
	 * logged on does it connect, verify the user PIN, and log on to the container. The container
	 * is addressed as "device/app/container", for example "K1/App1/Con1".
	 */
	public static synchronized void OpenP7Engine(JDevice device, String pin, String ltDeviceP7Path)
			throws DeviceException {

		ProviderMgr.loadP7Engine(ltDeviceP7Path);
		if(!device.isLogon()){
			openDevice(device);
			JDeviceMgr.verifyPIN(device, PINType.USER, pin);
			String containerName = device.getDevName() +"/" + device.getAppName() + "/" + device.getConName();
			ProviderMgr.getP7Provider().LogonContainer(containerName, pin);
		}

	}

	public static void changePIN(JDevice device, PINType pinType, String oldPIN, String newPIN) throws DeviceException
	{
		JDeviceMgr.openApplication(device);
		// The application must already be open, because changePin needs the application handle.
		ProviderLoader.changePin(device.getProvider().getHandle(), device.getHandle().getAppHandle(), pinType, oldPIN, newPIN);
		// Clearing the flag first makes the following verifyPIN actually send the new PIN instead
		// of being skipped, so the session is left verified under the new PIN.
		device.setUserVerified(false);
		JDeviceMgr.verifyPIN(device, pinType, newPIN);
	}

	public static void closeApplication(JDevice device) throws DeviceException
	{
		// Closes the container first, because a container lives inside the application. Zeroing
		// each handle after closing makes repeated close calls do nothing.
		closeContainer(device);

		JDeviceHandleImpl handle = (JDeviceHandleImpl)device.getHandle();
		if (handle.getAppHandle() != 0l)
		{
			ProviderLoader.closeApplication(device.getProvider().getHandle(), handle.getAppHandle());
			handle.setAppHandle(0l);
		}
	}

	public static void closeContainer(JDevice device) throws DeviceException
	{
		JDeviceHandleImpl handle = (JDeviceHandleImpl)device.getHandle();
		if (handle.getConHandle() != 0l)
		{
			ProviderLoader.closeContainer(device.getProvider().getHandle(), handle.getConHandle());
			handle.setConHandle(0l);
		}
	}

	public static void closeDevice(JDevice device) throws DeviceException
	{
		// Tears down from the container up to the device connection. The order matters because
		// inner handles depend on the outer ones.
		closeApplication(device);

		JDeviceHandleImpl handle = (JDeviceHandleImpl)device.getHandle();
		if (handle.getDevHandle() != 0l)
		{
			ProviderLoader.disConnect(device.getProvider().getHandle(), handle.getDevHandle());
			handle.setDevHandle(0l);
		}

		// Undoes the registration that openDevice made when it first connected.
		FreeDeviceHandleHook.remove(device);
	}

	public static void createApplication(JDevice device, String appName, byte[] authKey, String admPIN, String usrPIN) throws DeviceException
	{
		JDeviceMgr.openDevice(device);
		// Device authentication with authKey has to come before the create call.
		ProviderLoader.authDevice(device.getProvider().getHandle(), device.getHandle().getDevHandle(), authKey);

		long appHandle = ProviderLoader.createApplication(device.getProvider().getHandle(), device.getHandle().getDevHandle(), appName,
				admPIN, 0x0F, usrPIN, 0x0F);
		//YXSimKey 模拟器：创建后重新打开应用以取得句柄
		if(ProviderMgr.getCurrentProvider().getName().equals("YXSimKeyv1.0")){
			appHandle = ProviderLoader.openApplication(device.getProvider().getHandle(), device.getHandle().getDevHandle(), appName);
		}
		// Only the newly created application's handle is closed. The device's own stored
		// application handle is left untouched.
		ProviderLoader.closeApplication(device.getProvider().getHandle(), appHandle);
	}

	public static void createContainer(JDevice device, String conName) throws DeviceException
	{
		// Prompts for the user PIN unless the device is already marked verified. Creating a
		// container needs an open application handle.
		JDeviceMgr.verifyPIN(device, PINType.USER);

		long conHandle = ProviderLoader.createContainer(device.getProvider().getHandle(), device.getHandle().getAppHandle(), conName);
		//YXSimKey 模拟器：创建后重新打开容器以取得句柄
		if(ProviderMgr.getCurrentProvider().getName().equals("YXSimKeyv1.0")){
			conHandle = ProviderLoader.openContainer(device.getProvider().getHandle(), device.getHandle().getAppHandle(), conName);
		}
		ProviderLoader.closeContainer(device.getProvider().getHandle(), conHandle);
	}

	public static void deleteApplication(JDevice device, String appName, byte[] authKey) throws DeviceException
	{
		JDeviceMgr.openDevice(device);
		ProviderLoader.authDevice(device.getProvider().getHandle(), device.getHandle().getDevHandle(), authKey);
		ProviderLoader.deleteApplication(device.getProvider().getHandle(), device.getHandle().getDevHandle(), appName);
	}

	public static void deleteContainer(JDevice device, String conName) throws DeviceException
	{
		JDeviceMgr.verifyPIN(device, PINType.USER);
		// If the target is the device's current container, its open handle is closed first so the
		// stored handle does not outlive the deleted container.
		if (conName.equals(device.getConName()))
			JDeviceMgr.closeContainer(device);
		ProviderLoader.deleteContainer(device.getProvider().getHandle(), device.getHandle().getAppHandle(), conName);
		if (conName.equals(device.getConName()))
			device.setConName(null);
	}

	public static List<JDevice> enumDevice() throws DeviceException
	{
		List<String> devNames, appNames, conNames;
		Long connHandle = 0l;
	    long appHandle;
		Provider provider;

		LogSKFJNI.i(String.format("enumDevice = %s", "step1 enumDevice start"));
		if (!LoaderMgr.hasValidProviders())
		{
			LogSKFJNI.i(String.format("enumDevice = %s", "has no valid providers"));
			return new ArrayList<JDevice>();
		}
		LogSKFJNI.i(String.format("enumDevice = %s", "step1"));
		// Only the first loaded provider is enumerated. Its native library is loaded on first use,
		// when the handle is still zero.
		provider = LoaderMgr.enumLoadedProviders().get(0);
		LogSKFJNI.i(String.format("enumDevice = %s", "step2 current provider name | handle:" + provider.getName() + " | " + provider.getHandle()));

		if (provider.getHandle() == 0l)
			provider.setHandle(ProviderLoader.loadProvider(provider.getLibraryFiles().get(0)));

		devNames = Arrays.asList(ProviderLoader.enumDevice(provider.getHandle()));
		List<JDevice> devices = new ArrayList<JDevice>();
		LogSKFJNI.i(String.format("enumDevice = %s", "step3 provider nums：" + (devNames== null? "0": devNames.size())));
		if (devNames.isEmpty()) {
			SKFLogUtilsForAndroid.error("devName is null");
		}
		// Produces one JDevice per container. An application with no containers, or a device with
		// no applications, still gets one entry with null names. For example, app A holding c1 and
		// c2 plus an empty app B gives (dev,A,c1), (dev,A,c2) and (dev,B,null).
		for (String devName : devNames)
		{
			try
			{
				LogSKFJNI.i(String.format("enumDevice = %s", "step4 dev name|connect dev start："+devName));
				// Reset before connecting, so that if connect throws, the finally block does not
				// disconnect the previous device's handle a second time.
				connHandle = 0l;
				connHandle = ProviderLoader.connect(provider.getHandle(), devName);
				LogSKFJNI.i(String.format("enumDevice = %s", "step4 dev handle|connect dev complete|enumApplication start："+connHandle));
				String[]  appNamelist =ProviderLoader.enumApplication(provider.getHandle(), connHandle);
				LogSKFJNI.i(String.format("enumDevice = %s", "step4 dev handle|enumApplication complete:" +(appNamelist== null? "null": appNamelist.length)));
				appNames = Arrays.asList(appNamelist);
				for (String appName : appNames)
				{
					appHandle = ProviderLoader.openApplication(provider.getHandle(), connHandle, appName);
					LogSKFJNI.i(String.format("enumDevice = %s", "step5 openApplication complete："+appHandle));
					String[]  conNameslist = ProviderLoader.enumContainer(provider.getHandle(), appHandle);
					conNames = Arrays.asList(conNameslist);
					
					LogSKFJNI.i(String.format("enumDevice = %s", "step5 enumContainer complete："+ (conNames== null? "null": conNames.size())));
					for (String conName : conNames)
						devices.add(new JDevice(provider, devName, appName, conName));
					if (conNames.isEmpty())
						devices.add(new JDevice(provider, devName, appName, null));

					// Each application handle is closed inside the loop. The connection itself is
					// released in the finally block, even when enumeration throws.
					ProviderLoader.closeApplication(provider.getHandle(), appHandle);
					LogSKFJNI.i(String.format("enumDevice = %s", "step5 closeApplication complete"));
				}
				if (appNames.isEmpty())
					devices.add(new JDevice(provider, devName, null, null));
			}
			finally
			{
				if (connHandle != 0l)
					ProviderLoader.disConnect(provider.getHandle(), connHandle);
			}
		}

		return devices;
	}

	public static ContainerType getContainerType(JDevice device) throws DeviceException
	{
		openContainer(device);
		return ProviderLoader.getContainerType(device.getProvider().getHandle(), device.getHandle().getConHandle());
	}

	public static DeviceInfo getDeviceInfo(JDevice device) throws DeviceException
	{
		// The first successful result is cached on the device, so later calls skip opening the
		// device.
		if (device.getmDeviceInfo() != null) {
			return device.getmDeviceInfo();
		}
		
		JDeviceMgr.openDevice(device);
		DeviceInfo deviceInfo = ProviderLoader.getDeviceInfo(device.getProvider().getHandle(), device.getHandle().getDevHandle());
		device.setmDeviceInfo(deviceInfo);
		return deviceInfo;
	}


	public static InputPINCallBack getInputPINCallBack()
	{
		return inputPINCallBack;
	}

	public static void openApplication(JDevice device) throws DeviceException
	{
		openDevice(device);

		JDeviceHandleImpl handle = (JDeviceHandleImpl)device.getHandle();
		if (handle.getAppHandle() == 0l)
			handle.setAppHandle(ProviderLoader.openApplication(device.getProvider().getHandle(), handle.getDevHandle(), device.getAppName()));
	}

	public static void openContainer(JDevice device) throws DeviceException
	{
		// The handle object is fetched before openApplication. This works because the open helpers
		// update that same handle object in place.
		JDeviceHandleImpl handle = (JDeviceHandleImpl)device.getHandle();
		JDeviceMgr.openApplication(device);

		if (handle.getConHandle() == 0l)
			handle.setConHandle(ProviderLoader.openContainer(device.getProvider().getHandle(), handle.getAppHandle(), device.getConName()));
	}

	public static void openDevice(JDevice device) throws DeviceException
	{
		JDeviceHandleImpl handle = (JDeviceHandleImpl)device.getHandle();
		if (handle.getDevHandle() == 0l)
		{
			handle.setDevHandle(ProviderLoader.connect(device.getProvider().getHandle(), device.getDevName()));
			FreeDeviceHandleHook.add(device);
		}
	}

	public static void setInputPINCallBack(InputPINCallBack cb)
	{
		inputPINCallBack = cb;
	}

	public static void unlockUser(JDevice device, String admPIN, String newUsrPIN) throws DeviceException
	{
		openApplication(device);
		ProviderLoader.unlockUser(device.getProvider().getHandle(), device.getHandle().getAppHandle(), admPIN, newUsrPIN);
	}

	/**
	 * Returns at once if the user PIN was already verified. Otherwise it keeps asking the callback
	 * for a PIN until verification succeeds, the user cancels, or the token reports no retries
	 * left.
	 */
	public static synchronized void verifyPIN(JDevice device, PINType pinType) throws DeviceException
	{
		int remainingRetryCount = 8;
		if (device.isUserVerified())
			return;

		if (getInputPINCallBack() == null)
			throw new DeviceException(167772205);

		//获取证书
		X509Cert encCertX509Cert = null;
		X509Cert signCertX509Cert = null;
		try {
			// The certificates are fetched only so the callback can show them. If export fails,
			// the error is printed and the prompt still runs, with null for any certificate not
			// exported.
			signCertX509Cert = new JDeviceEnroll(device).exportCertificate(true);
			encCertX509Cert = new JDeviceEnroll(device).exportCertificate(false);
		} catch (DeviceException e) {
			e.printStackTrace();
		}

		while (remainingRetryCount > 0)
		{
			DeviceInfo deviceInfo = getDeviceInfo(device);
			ReturnPINBean pinBean = getInputPINCallBack().inputPIN(device, deviceInfo,signCertX509Cert,encCertX509Cert, pinType);
			if (pinBean.isUserCanceled())
				throw new UserCanceledException();
			try
			{
				verifyPIN(device, pinType, pinBean.getPin());
			}
			catch (WrongPINException ex)
			{
				// The loop bound is taken from the token. For example, a wrong PIN reporting 2
				// retries left prompts again, while one reporting 0 ends the loop, and the check
				// below throws.
				remainingRetryCount = ex.getRemainingRetryCount();
				continue;
			}
			break;
		}
		if (remainingRetryCount < 1)
			throw new DeviceException(167772197);
	}

	/**
	 * Opens the application if needed, then sends the PIN to the token. The user-verified flag is
	 * set only for the user PIN, and only if verifyPIN does not throw.
	 */
	public synchronized static void verifyPIN(JDevice device, PINType pinType, String pin) throws DeviceException
	{
		// Opening is idempotent. The application handle is created only if it is still zero.
		JDeviceMgr.openApplication(device);
		JDeviceHandle handle = device.getHandle();
		//YXSimKey 模拟器需要重新打开应用
		if(ProviderMgr.getCurrentProvider().getName().equals("YXSimKeyv1.0")){
			// For this one provider name, the application is reopened before verifying. The
			// returned handle is discarded, and verification below uses the stored handle.
			ProviderLoader.openApplication(device.getProvider().getHandle(), handle.getDevHandle(),device.getAppName());
		}
		
		ProviderLoader.verifyPIN(device.getProvider().getHandle(), device.getHandle().getAppHandle(), pinType, pin);
		if (pinType == PINType.USER)
			device.setUserVerified(true);
	}
}
