/*
 * Holds one proxy's name, server IP, server port and option map in public fields, and is
 * serializable and cloneable. getName returns a fixed label when no name is set, and toString
 * shows the name, IP and port.
 */
package com.selladex.sdk;

import java.io.Serializable;
import java.util.Map;

public class ProxyProfile implements Serializable, Cloneable {
	private static final long serialVersionUID = 2029503571299344551L;

	public ProxyProfile(String name) {
		mName = name;
	}

	public int checkProfile() {

		return 1;
	}
	public String getName() {
		return mName == null ? "No profile name" : mName;
	}

	@Override
	public String toString() {
		return "ProxyProfile{" +
				"mName='" + mName + '\'' +
				", mServerIp='" + mServerIp + '\'' +
				", mServerPort='" + mServerPort + '\'' +
				'}';
	}

	public String mServerIp;
	/**
	 * The port is kept as text and is not parsed or checked here.
	 */
	public String mServerPort;
	public String mName;

	public Map<String, String> mOption;

}
