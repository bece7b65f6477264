/*
 * Builds the PersonalPolicyParams view of a certificate device: a list of applications, each with
 * its containers and the Base64-encoded public keys and certificates found in them.
 * enumAppAndCons_new walks the first provider's first device through raw ProviderLoader handles,
 * opening and closing each application and container in turn. enumAppAndCons instead groups given
 * JDevice entries by application name. Both fill CertInfo through helpers that swallow export
 * failures, so a key or certificate that cannot be exported is simply left unset.
 */
package kl.cds.android.sdk.utils;

import android.text.TextUtils;
import android.util.Base64;

import app.logger.LiteSdkLog;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

import kl.cds.android.sdk.bean.policy.PersonalPolicyParams;
import kl.certdevice.JDevice;
import kl.certdevice.JDeviceEnroll;
import kl.certdevice.constant.ContainerType;
import kl.certdevice.exception.DeviceException;
import kl.certdevice.loader.ProviderLoader;
import kl.certdevice.provider.ProviderMgr;
import app.security.asn1.BaseAsn1Type;
import kl.security.provider.rsa.RSAPublicKeyImpl;

public class EnumDevUtils {
	/**
	 * Keeps list order and keeps duplicate names.
	 */
	public static List<String> GetAllAppNames(List<PersonalPolicyParams.DevApplication> vppa) {
		List<String> sAppNames = new ArrayList<String>();
		for (PersonalPolicyParams.DevApplication item : vppa) {
			sAppNames.add(item.app_name);
		}
		return sAppNames;
	}

	/**
	 * Exports the signature certificate (true) first and the encryption certificate (false)
	 * second, in separate tries so that one failure does not skip the other; these fields use
	 * NO_WRAP, unlike the public key fields.
	 */
	private static void TryExportCert(PersonalPolicyParams.CertInfo ci, long dev, long con){
		try {
			BaseAsn1Type cert = ProviderLoader.exportCertificate(dev, con, true);
			if (cert != null)
				ci.sign_cert = Base64.encodeToString(cert.getEncoded(), Base64.NO_WRAP);
		} catch (Exception e) {}

		try {
			BaseAsn1Type cert = ProviderLoader.exportCertificate(dev, con, false);
			if (cert != null)
				ci.enc_cert = Base64.encodeToString(cert.getEncoded(), Base64.NO_WRAP);
		} catch (Exception e) {}
	}

	/**
	 * The container type decides between RSA and ECC export; if reading the type fails, both key
	 * fields stay unset.
	 */
	private static void TryExportPublickey(PersonalPolicyParams.CertInfo ci, long dev, long con) {
		try {
			ContainerType ct = ProviderLoader.getContainerType(dev, con);

			PublicKey key = getPublicKey(ct, dev, con, true);
			if (key != null)
				ci.sign_cert_public_key = Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);

			key = getPublicKey(ct, dev, con, false);
			if (key != null)
				ci.enc_cert_public_key = Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);

		} catch (DeviceException e) {}
	}

	/**
	 * Returns null for any container type other than RSA or ECC and when an export fails.
	 */
	private static PublicKey getPublicKey(ContainerType ct, long dev, long con, boolean isSign) {
		switch (ct) {
			case RSA:
				try {
					RSAPublicKeyImpl key = ProviderLoader.exportRsaPublicKey(dev, con, isSign);
					return key;
				} catch (DeviceException e) {
					return null;
				}
			case ECC:
				try {
					PublicKey key = ProviderLoader.exportEccPublicKey(dev, con, isSign);
					return key;
				} catch (DeviceException e) {

				}
			// Also reached from the ECC case when its export throws, because that catch has no
			// return.
			default:
				return null;
		}
	}

	/**
	 * Returns an empty list when no provider is loaded, the first device is absent, or it has no
	 * applications. When a DeviceException occurs, it logs the error and returns the applications
	 * added before it.
	 */
	public static List<PersonalPolicyParams.DevApplication> enumAppAndCons_new() {
		List<PersonalPolicyParams.DevApplication> res = new ArrayList<PersonalPolicyParams.DevApplication>();

		try {
			// Only the first provider and the first device it lists are examined.
			if (ProviderMgr.getProviders().length > 0) {
				long dev = ProviderMgr.getProviders()[0].getHandle();
				String [] devs = ProviderLoader.enumDevice(dev);
				if (devs.length > 0) {
					long dev_conn = ProviderLoader.connect(dev, devs[0]);

					String [] sApps = ProviderLoader.enumApplication(dev, dev_conn);

					// Disconnects before the early return so the connection is released.
					if (sApps.length <= 0) {
						ProviderLoader.disConnect(dev, dev_conn);
						return res;
					}

					for (String app_name : sApps) {
						PersonalPolicyParams.DevApplication dapp = new PersonalPolicyParams.DevApplication();
						dapp.app_name = app_name;

						long dev_apphandle = ProviderLoader.openApplication(dev, dev_conn, app_name);

						String [] sCons = ProviderLoader.enumContainer(dev, dev_apphandle);
						// An application without containers keeps cons null, whereas
						// enumAppAndCons always sets an empty list.
						if (sCons.length > 0){
							dapp.cons = new ArrayList<PersonalPolicyParams.DevContainer>();
							for (String con_name : sCons) {
								PersonalPolicyParams.DevContainer dcon = new PersonalPolicyParams.DevContainer();
								dcon.con_name = con_name;

								long dev_conhandle = ProviderLoader.openContainer(dev, dev_apphandle, con_name);

								PersonalPolicyParams.CertInfo ci = new PersonalPolicyParams.CertInfo();
								// Keys and certificates are read while the container handle is
								// open; the handle is closed right after they are added.
								TryExportPublickey(ci, dev, dev_conhandle);
								TryExportCert(ci, dev, dev_conhandle);
								dcon.con_cert_info = ci;
								dapp.cons.add(dcon);
								ProviderLoader.closeContainer(dev, dev_conhandle);
							}
						}
						ProviderLoader.closeApplication(dev, dev_apphandle);
						res.add(dapp);
					}
					ProviderLoader.disConnect(dev, dev_conn);
				}
			} else {
				// Caught by the handler below, so a missing provider ends in a logged error and an
				// empty list.
				throw new DeviceException(-1, "初始化");
			}
		} catch (DeviceException e) {
			LiteSdkLog.error("enum dev for cds policy failed" + e.getMessage());
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * Skips entries with no app name, merges entries that share an app name into one
	 * DevApplication, and adds one container per entry that has a container name. Example: entries
	 * (A,c1), (A,c2), (B,none) give A with c1 and c2, and B with an empty list.
	 */
	public static List<PersonalPolicyParams.DevApplication> enumAppAndCons(List<JDevice> j_devs) {
		List<PersonalPolicyParams.DevApplication> res = new ArrayList<PersonalPolicyParams.DevApplication>();
		for (JDevice item : j_devs) {
			if (TextUtils.isEmpty(item.getAppName())){
				continue;
			}

			// The name list is rebuilt on each pass; a hit is then resolved to the existing entry
			// by the loop below.
			List<String> sAppNames = GetAllAppNames(res);
			PersonalPolicyParams.DevApplication dapp = null;
			if (sAppNames.contains(item.getAppName())) {
				// exist
				for (PersonalPolicyParams.DevApplication item2 : res){
                    if (item2.app_name.equals(item.getAppName())) {
                        dapp = item2;
                        break;
                    }
				}
			}
			if (dapp == null) {
				dapp =  new PersonalPolicyParams.DevApplication();
				dapp.app_name = item.getAppName();
				dapp.cons = new ArrayList<PersonalPolicyParams.DevContainer>();
				res.add(dapp);
			}

			// An entry with an empty container name only makes sure its application is listed.
			if (!TextUtils.isEmpty(item.getConName())) {
				PersonalPolicyParams.DevContainer con = new PersonalPolicyParams.DevContainer();
				con.con_name = item.getConName();
				con.con_cert_info = enumCertInfo(item);
				dapp.cons.add(con);
			}
		}
		return res;
	}

	/**
	 * Both public keys share one try, so a failure on the signing key also skips the encryption
	 * key, while each certificate is tried separately; all four fields use Base64.DEFAULT here.
	 */
	public static PersonalPolicyParams.CertInfo enumCertInfo(JDevice item) {
		PersonalPolicyParams.CertInfo ci = new PersonalPolicyParams.CertInfo();
		JDeviceEnroll enroll = new JDeviceEnroll(item);
		try {
			PublicKey key = enroll.exportPublicKey(true);
			if (key != null) {
				ci.sign_cert_public_key = Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
			}

			PublicKey key1 = enroll.exportPublicKey(false);
			if (key1 != null) {
				ci.enc_cert_public_key = Base64.encodeToString(key1.getEncoded(), Base64.DEFAULT);
			}
		} catch (Exception e) { }

		try {
			BaseAsn1Type cert = enroll.exportCertificate(true);
			if (cert != null)
				ci.sign_cert = Base64.encodeToString(cert.getEncoded(), Base64.DEFAULT);
		} catch (Exception e) {}

		try {
			BaseAsn1Type cert = enroll.exportCertificate(false);
			if (cert != null)
				ci.enc_cert = Base64.encodeToString(cert.getEncoded(), Base64.DEFAULT);
		} catch (Exception e) {}

		return ci;
	}
}
