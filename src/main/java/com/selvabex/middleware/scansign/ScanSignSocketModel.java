/*
 * Runs the socket-based QR login and signing flow. parseQrCode validates the QR JSON and starts
 * cert initialisation. startSocketSign then shows a progress dialog and, on an IO thread,
 * connects, handshakes and dispatches on the QR type: "0" login and "1" sign each send one opcode
 * and sign the server's reply, while "2" loops hashing plaintext lists. sendInt and sendString
 * write big-endian 4-byte ints or strings prefixed with such a length. Dismissing the dialog, by
 * the user or by hideProgress, runs finishSession, which sends a close marker, closes the socket,
 * toasts status and resets fields shared by the IO and UI threads.
 */
package com.selvabex.middleware.scansign;

import face.api.CertService;
import face.model.CallbackBean;
import app.soltetro.StringUtil;
import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.common.eum.CertType;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.cert.entity.msign.Plaint;
import com.selvabex.middleware.cert.entity.msign.PlaintData;
import com.selvabex.middleware.cert.entity.msign.SignatureValues;
import com.selvabex.middleware.cert.entity.orcode.LJQRCode;
import com.selvabex.middleware.certificate.push.CertManager;
import com.selvabex.middleware.certificate.push.CertOperationManager;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.utils.DialogUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.util.encoders.Base64;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Socket扫码签名流程
 */

public class ScanSignSocketModel {

	private BaseActivity activity;
	/**
	 * Device cert service used for hashData, signBytes and setEnabled; it has to be set before the
	 * socket flow reaches those calls.
	 */
	CertService signer;
	private CertItemResponseBean certBean;
	private Socket socket;
	/**
	 * Bytes sent by the server in modes "0" and "1", which sendPendingBytes has the signer sign.
	 */
	private byte[] pendingBytes;
	/**
	 * QR type string, also passed as certValue to sendSignPacket to choose which follow-up packet
	 * is sent.
	 */
	private String signMode;
	/**
	 * Message toasted by finishSession. It is set by the sign loop, by sendSignPacket and by
	 * failed writes in writeToSocket.
	 */
	String status;
	private PageLoadManager progressDialog;

	/**
	 * Keeps runSignLoop going; finishSession clears it, so a dismissed dialog stops the loop
	 * before its next round.
	 */
	private boolean running;
	/**
	 * Set when a fixed-length read fails. It is cleared at the start of each connection and
	 * checked first when the sign loop picks its status.
	 */
	private boolean readFailed;

	public ScanSignSocketModel(BaseActivity activity) {
		this.activity = activity;
		this.progressDialog = createProgressDialog();
	}

	private PageLoadManager createProgressDialog() {
		PageLoadManager dialog = PageLoadManager.create(activity);
		dialog.setShowLoadingDialog(true);
		dialog.setLoadingMessage("正在签名中。。。");
		return dialog;
	}

	public void parseQrCode(String scanResult, ScanSignModel model) {
		LJQRCode data = GsonUtil.fromJsonPlain(scanResult, LJQRCode.class);
		// IP, PORT and SocketID must be non-empty, but the type is not checked here. A type other
		// than "0", "1" or "2" later matches no case in dispatchBySignType, so nothing is sent
		// after the handshake.
		if (data != null && !StringUtil.isEmpty(data.getArray().getIP()) && !StringUtil.isEmpty(data.getArray().getPORT()) && !StringUtil
				.isEmpty(data.getArray().getSocketID())) {
			signMode = data.getArray().getType();
			prepareCertAndSign(data, model);
		} else {
			showToast("10007:二维码数据异常");
		}
	}

	private void prepareCertAndSign(final LJQRCode data, final ScanSignModel model) {
		// Captures the current cert now, because resetState clears it at the end of the session
		// and the sign loop reads this copy for the payload.
		this.certBean = CertManager.getInstance().getCurrentCert();
		CertManager.getInstance().requestInit(new CertInitCallback(this, data, model));
	}

	final void startSignRequest(LJQRCode data, ScanSignModel model) {
		// Passes the signer field as it is at this moment, together with the captured cert.
		CertOperationManager.getInstance().updateCertInteractive(signer, activity, certBean, true, new CertUpdateCallback(this, data, model));
	}

	public void startSocketSign(LJQRCode data) {
		running = true;
		// String.valueOf(0) is "0", so only login mode shows the logging-in message.
		showProgress(String.valueOf(0).equals(signMode) ? "正在登录中。。。" : "正在签名中。。。");
		// Bound before connecting, so any dismissal from here on ends the session.
		bindDismissHandler();
		// Socket work runs on Schedulers.io() because Android forbids network I/O on the main
		// thread. Exceptions thrown by connectSocket, such as a refused connection, reach
		// SocketConnectObserver through onError.
		io.reactivex.Observable.create((io.reactivex.ObservableOnSubscribe<Object>) _emitter -> connectSocket(data))
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.subscribe(new SocketConnectObserver(this));
	}

	private void showProgress(String title){
		PageLoadManager dialog = progressDialog;
		dialog.setLoadingMessage(title);
		dialog.showLoading();
	}

	final void hideProgress() {
		// Dialogs must be touched on the UI thread, and this is called from the IO thread.
		activity.runOnUiThread(() -> {
			PageLoadManager dialog = this.progressDialog;
			dialog.setAutoDismiss(true);
			dialog.dismissLoadingDialog();
		});
	}

	private void bindDismissHandler() {
		// The dismiss listener fires on the UI thread, so finishSession is moved to an IO thread
		// because it writes to the socket.
		progressDialog.getLoadingDialog().setOnDismissListener(dialog -> io.reactivex.Observable
				.create((io.reactivex.ObservableOnSubscribe<Object>) _emitter -> finishSession())
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.subscribe(new SessionCloseObserver(this))
		);
	}

	private void finishSession() {
		running = false;
		if (socket != null) {
			// 0x11111111 is the close marker, the same value readString treats as end of data.
			sendInt(0x11111111);
			closeSocket(socket);
		}
		// Shown before resetState clears status on the UI thread.
		showToast(status);
		resetState();
	}

	/**
	 * 关闭 Socket 连接，依次执行 shutdownInput、shutdownOutput 和 close 操作
	 *
	 * @param socket 要关闭的 Socket 实例
	 */
	private void closeSocket(Socket socket) {
		try {
			// A socket that never connected is skipped; otherwise input and output are shut down
			// before close.
			if (socket != null && socket.isConnected()) {
				// 先关闭输入流
				if (!socket.isInputShutdown()) {
					socket.shutdownInput();
				}
				// 再关闭输出流
				if (!socket.isOutputShutdown()) {
					socket.shutdownOutput();
				}
				// 最后关闭 Socket 连接
				socket.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			LogUtil.logError("关闭socket异常：" + e.getMessage());
		}
	}

	final void showToast(String msg) {
		activity.runOnUiThread(() -> DialogUtils.showWarningMessage(activity, msg));
	}

	private void resetState() {
		// Runs on the UI thread because it builds a new dialog. The new dialog has no dismiss
		// listener until the next startSocketSign binds one.
		activity.runOnUiThread(() -> {
			pendingBytes = null;
			signMode = "";
			progressDialog = createProgressDialog();
			status = "";
			socket = null;
			CertManager.getInstance().clearCurrentCert();
		});
	}

	private void connectSocket(LJQRCode data) throws IOException, JSONException {
		// A non-numeric PORT throws NumberFormatException here, which ends the flow through
		// onError.
		ScanSignSocketModel.this.socket = new Socket(data.getArray().getIP(), Integer.parseInt(data.getArray().getPORT()));
		// Read timeout of 3,000,000 ms, which is 50 minutes, so blocking reads wait a long time
		// for a slow peer.
		socket.setSoTimeout(3000000);
		readFailed = false;
		// Handshake: sends 0x14 and reads a 4-byte reply, up to 5 times, and only a reply of -1
		// (bytes FF FF FF FF) proceeds. A failed read only sets readFailed and counts as one
		// attempt. After 5 other replies the method returns without dispatching.
		for (int i = 0; i != 5; i++) {
			sendInt(0x14);
			byte[] responseBytes = readBytes(4);
			int responseCode = bytesToInt(responseBytes);
			if (responseCode == -1) {
				// Acknowledges with 0xFD before starting the mode-specific exchange.
				sendInt(0xFD);
				dispatchBySignType(data.getArray());
				break;
			}
		}
	}

	public void dispatchBySignType(LJQRCode.LJSocket data) throws JSONException {
		String socketID = data.getSocketID();
		switch (signMode) {
			case "0":
				sendLoginStart(socketID);
				break;
			case "1":
				sendSignStart(socketID);
				break;
			case "2":
				runSignLoop(socketID);
				break;
			default:
		}
	}

	private void sendLoginStart(String socketId) {
		// Login sends opcode 0x05, then the socket id as a 4-byte int; Integer.valueOf throws on a
		// non-numeric id. The server's length-prefixed reply becomes the bytes to sign.
		sendInt(0x05);
		sendInt(Integer.valueOf(socketId));
		pendingBytes = readString().getBytes();
		sendPendingBytes();
	}

	private void sendSignStart(String socketId) {
		// Sign uses the same exchange as login, with opcode 0x06.
		sendInt(0x06);
		sendInt(Integer.valueOf(socketId));
		pendingBytes = readString().getBytes();
		sendPendingBytes();
	}

	private void runSignLoop(String socketId) throws JSONException {
		// Loop mode sends opcode 0x08 and, unlike modes 0 and 1, sends the socket id as a
		// length-prefixed string.
		sendInt(0x08);
		sendString(socketId);
		int requestCount = 0;
		int result = 0;
		// Each round returning 1 counts as a request and any other result ends the loop. A cleared
		// running flag or a closed socket stops it between rounds.
		while (running && !socket.isClosed()) {
			LogUtil.logError("LvScanSignModel", "请求次数=" + requestCount);
			result = receiveAndSign();
			if (result == 1) {
				requestCount++;
			} else {
				break;
			}
		}
		// readFailed outranks the result code, and both 0 and -1 fall through to success. Example:
		// rounds return 1, 1, then 0 with no read failure, giving "签名完成".
		if (readFailed) {
			status = "服务异常";
		} else if (result == -2) {
			status = "签名失败";
		} else if (result == -3) {
			status = "服务器响应数据异常";
		} else if (result == -4) {
			status = "签名原文存在非B64字符串";
		} else {
			status = "签名完成";
		}
		// Dismissing the dialog triggers the dismiss listener, which runs finishSession to toast
		// this status and close the socket.
		hideProgress();
	}

	private void sendPendingBytes() {
		CertOperationManager.getInstance().signBytes(signer, pendingBytes).subscribe(new SignBytesObserver(this));
	}

	/**
	 * Static entry that sends a signature through sendRaw, so the current signMode decides the
	 * follow-up packet.
	 */
	static void sendSignValue(ScanSignSocketModel model, byte[] signValue) {
		model.sendRaw(signValue);
	}

	private void sendSignPacket(byte[] signValue, String certValue, Socket socket) {
		CertItemResponseBean bean = CertManager.getInstance().getCurrentCert();
		String certType = bean.getTypeCode();
		String sfzNo;
		// Enterprise certs are identified by their unified code, others by card number.
		if (String.valueOf(CertType.ENTERPRISE.getCode()).equals(certType)) {
			sfzNo = bean.getUnifiedCode();
		} else {
			sfzNo = bean.getCardNo();
		}
		int signLength = signValue.length;
		// The packet is a 4-byte length followed by the signature; a 256-byte signature gives a
		// 260-byte packet.
		byte[] lengthBytes = StringUtil.intToBytes(signLength);
		byte[] packet = new byte[4 + signLength];
		System.arraycopy(lengthBytes, 0, packet, 0, 4);
		System.arraycopy(signValue, 0, packet, 4, signLength);
		LogUtil.logError("LvScanSignModel", "发送7：签名值长度=" + signLength);
		LogUtil.logError("LvScanSignModel", "发送7：签名值=" + new String(signValue));
		LogUtil.logError("LvScanSignModel", "发送7：发送内容=" + new String(packet));
		// false keeps the dialog up so the identity or cert packet can follow.
		writeToSocket(packet, socket, false);

		// certValue is signMode. "0" follows with the identity number and "1" with the signer's
		// cert, each GBK-encoded and length-prefixed; other values send nothing more.
		if (certValue.equals("0")) {
			byte[] identityBytes = sfzNo.getBytes(Charset.forName("GBK"));
			int sfzLength = identityBytes.length;
			byte[] certLengthBytes = StringUtil.intToBytes(sfzLength);
			byte[] identityPacket = new byte[4 + sfzLength];
			System.arraycopy(certLengthBytes, 0, identityPacket, 0, 4);
			System.arraycopy(identityBytes, 0, identityPacket, 4, sfzLength);
			LogUtil.logError("LvScanSignModel", "发送5：身份证号码：" + sfzNo);
			LogUtil.logError("LvScanSignModel", "发送5：当前登录证书：" + certBean.getBase64Cert());
			LogUtil.logError("LvScanSignModel", "发送5：发送身份信息：" + new String(identityBytes));
			// sendToSocket hides the progress dialog, which ends the session through the dismiss
			// listener.
			sendToSocket(identityPacket, socket);
			status="登录成功";
		} else if (certValue.equals("1")) {
			String cert = readSignedCert(signer);
			// readSignedCert has already hidden progress and shown the error, so nothing more is
			// sent.
			if (cert == null) {
				return;
			}
			byte[] certBytes = cert.getBytes(Charset.forName("GBK"));
			int certLength = certBytes.length;
			byte[] certLengthBytes = StringUtil.intToBytes(certLength);
			byte[] certPacket = new byte[4 + certLength];
			System.arraycopy(certLengthBytes, 0, certPacket, 0, 4);
			System.arraycopy(certBytes, 0, certPacket, 4, certLength);
			LogUtil.logError("LvScanSignModel", "发送6：证书" + cert);
			sendToSocket(certPacket, socket);
			status="签名完成";
		}
	}

	private String readSignedCert(CertService signer) {
		// setEnabled(true) yields a result whose data is the cert string when its code is 0.
		CallbackBean signResult = signer.setEnabled(Boolean.valueOf(true));
		if (0 == signResult.getCode()) {
			return (String) signResult.getData();
		} else {
			LogUtil.logError(signResult.getDesc());
			hideProgress();
			showToast("40003:" + signResult.getDesc());
			return null;
		}
	}

	private int receiveAndSign() throws JSONException {
		// Sends -1 to ask for work. A 4-byte reply of 1 means keep polling and 0 means stop; any
		// other value announces a length-prefixed JSON array of plaintexts.
		sendInt(0xFFFFFFFF);
		int mode = readLength();
		LogUtil.logError("LvScanSignModel", "接收签名值前收到响应码：" + mode);
		if (mode == 1) {
			return 1;
		} else if (mode == 0) {
			return 0;
		} else {
			LogUtil.logError("LvScanSignModel", "开始接收签名原文--------------" + mode);
			LogUtil.logError("LvScanSignModel", "开始接收签名原文响应码：");
			String plaintJson = readString();
			LogUtil.logError("LvScanSignModel", "获取签名原文完成:" + plaintJson);
			// An empty or missing string returns -1, which ends the loop and reports success
			// unless readFailed is set.
			if (StringUtil.isEmpty(plaintJson)) {
				return -1;
			}
			JSONArray plaintArray = new JSONArray(plaintJson);
			List<Plaint> plaintList = new ArrayList<>();
			for (int i = 0; i < plaintArray.length(); i++) {
				JSONObject obj = plaintArray.getJSONObject(i);
				Plaint item = GsonUtil.fromJsonPlain(obj.toString(), Plaint.class);
				plaintList.add(item);
			}
			return signPlaintList(plaintList);
		}
	}

	private int signPlaintList(List<Plaint> plaintList) {
		List<PlaintData> signedList = new ArrayList<>();
		// For each item, a non-empty plaintKey hashes the plaint's raw bytes; otherwise a
		// non-empty plaintBase64Key hashes the Base64-decoded plaint and reports that key. Any
		// failing item aborts the whole batch: -4 for bad Base64, -3 when neither key is set, -2
		// for a hash error.
		for (int i = 0; i < plaintList.size(); i++) {
			String oldPlaint = plaintList.get(i).getPlaint();
			String newPlain = plaintList.get(i).getPlaintKey();
			String base64NewPlain = plaintList.get(i).getPlaintBase64Key();
			byte[] plaintDataBytes;
			if (!StringUtil.isEmpty(newPlain)) {
				plaintDataBytes = oldPlaint.getBytes();
			} else if (!StringUtil.isEmpty(base64NewPlain)) {
				try {
					plaintDataBytes = Base64.decode(oldPlaint);
					newPlain = base64NewPlain;
				} catch (Exception e) {
					return -4;
				}
			} else {
				return -3;
			}
			LogUtil.logError("LvScanSignModel", "签名原文数据：" + new String(plaintDataBytes));
			CallbackBean hashResult = signer.hashData(plaintDataBytes);
			if (hashResult.getCode() != 0) {
				return -2;
			}
			PlaintData signedData = new PlaintData();
			signedData.setPlaintKey(newPlain);
			// The hash output is turned into a String with the platform charset before
			// serialising.
			signedData.setPlaintData(new String((byte[]) hashResult.getData()));
			signedList.add(signedData);
		}
		String currentCertBase64 = certBean.getBase64Cert();
		SignatureValues payload = new SignatureValues();
		payload.setBase64Cert(currentCertBase64);
		payload.setPlaintDataArray(signedList);
		LogUtil.logError("LvScanSignModel", "当前签名使用证书=" + currentCertBase64);
		LogUtil.logError("LvScanSignModel", "推送签名结果数据=" + GsonUtil.toJson(payload));
		// Sends the cert and the per-item hashes as length-prefixed JSON. A reply of -1 maps to 1
		// so the loop continues, and anything else maps to 0 and stops it.
		sendString(GsonUtil.toJson(payload));
		int respCode = readLength();
		LogUtil.logError("LvScanSignModel", "收到返回签名结果数据=" + respCode);
		return respCode == -1 ? 1 : 0;
	}

	/**
	 * Big-endian: 0x14 becomes 00 00 00 14 and -1 becomes FF FF FF FF.
	 */
	private byte[] intToBytes(int value) {
		byte[] bytes = new byte[4];
		bytes[0] = (byte) (value >> 24);
		bytes[1] = (byte) (value >> 16);
		bytes[2] = (byte) (value >> 8);
		bytes[3] = (byte) value;
		return bytes;
	}

	private int bytesToInt(byte[] bytes) {
		// Masking with 0xFF stops sign extension of each byte, so FF FF FF FF reads back as -1.
		return (bytes[3] & 0xFF) | ((bytes[2] & 0xFF) << 8) | ((bytes[1] & 0xFF) << 16) | ((bytes[0] & 0xFF) << 24);
	}

	public void sendInt(int value) {
		byte[] bytes = intToBytes(value);
		writeBytes(bytes);
	}

	public void sendString(String str) {
		byte[] bytes;
		byte[] lengthBytes;
		// Uses the platform charset, UTF-8 on Android, and the prefix counts bytes, not
		// characters.
		bytes = str.getBytes();
		int length = bytes.length;
		lengthBytes = intToBytes(length);
		writeBytes(lengthBytes);
		writeBytes(bytes);
	}

	private void sendRaw(byte[] data) {
		sendSignPacket(data, signMode, socket);
	}

	private void sendToSocket(byte[] data, Socket socket) {
		writeToSocket(data, socket, true);
	}

	/**
	 * Write failures are only printed here; status and readFailed are left unchanged.
	 */
	private void writeBytes(byte[] data) {
		try {
			OutputStream outputStream = socket.getOutputStream();

			outputStream.write(data);
			outputStream.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public int readLength() {
		// If the read fails, the zero-initialised buffer may be empty or only partly filled, so
		// the value is not meaningful; readFailed is set in that case.
		byte[] bytes = readBytes(4);
		return bytesToInt(bytes);
	}

	public String readString() {
		int len = readLength();
		// The close marker or a non-positive length means no payload, and no bytes beyond the
		// prefix are read.
		if (len == 0x11111111 || len <= 0) {
			return null;
		}
		return new String(readPayload(len));
	}

	private byte[] readPayload(int len) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The buffer is capped at 8192 bytes. Reads continue until len bytes arrive or the stream
		// ends, so a short stream gives a shorter array; len 20000 takes at least three reads.
		byte[] buffer = new byte[Math.min(len, 8192)];
		try {
			InputStream inputStream = socket.getInputStream();
			int remaining = len;
			while (remaining > 0) {
				int n = inputStream.read(buffer, 0, Math.min(buffer.length, remaining));
				if (n < 0) {
					break;
				}
				out.write(buffer, 0, n);
				remaining -= n;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return out.toByteArray();
	}

	private byte[] readBytes(int len) {
		byte[] bytes = new byte[len];

		try {
			InputStream inputStream = socket.getInputStream();

			// Waits for all len bytes; a connection that ends first throws EOFException.
			new DataInputStream(inputStream).readFully(bytes);
		} catch (IOException e) {
			e.printStackTrace();
			// Lets the sign loop report "服务异常" instead of a result code.
			readFailed = true;
		}

		return bytes;
	}

	/**
	 * Unlike writeBytes, a failure here sets status. hideLoadingAtEnd dismisses the dialog even
	 * after a failed write.
	 */
	private void writeToSocket(byte[] data, Socket socket, boolean hideLoadingAtEnd) {
		try {
			socket.getOutputStream().write(data);
			socket.getOutputStream().flush();
		} catch (IOException e) {
			LogUtil.logError("LvScanSignModel绿建发送数据异常：" + e.getMessage());
			status = "服务异常";
		}
		if (hideLoadingAtEnd) {
			hideProgress();
		}
	}
}
