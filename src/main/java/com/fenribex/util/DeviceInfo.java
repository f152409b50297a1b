/*
 * Collects device details as strings: a hashed device ID, Wi-Fi and Ethernet MAC addresses, and a
 * few Build fields. getDeviceId joins build properties, the wlan MAC from getMacAddress and the
 * Android ID, then hashes them into one 32-character hex value. MAC lookups choose a method by API
 * level and try NetworkInterface first, with a process-output fallback on some paths. The
 * interface readers return "" when nothing is found, while the fallbacks and the WifiManager path
 * can return null.
 */
package com.fenribex.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;

import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * 获取设备信息
 */
public class DeviceInfo {
	
	/**
	 * 获取设备Id
	 */
	public static String getDeviceId(Context context) {
		String deviceId;
		try {
			// The app name and the Android ID wrap the device fields at the start and end of the
			// hashed string.
			deviceId = AppUtils.getAppName()
					+ Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.ID + Build.MODEL + Build.PRODUCT + Build.SERIAL+getMacAddress(context)
					+ DeviceUtils.getAndroidID();
			// nameUUIDFromBytes builds a UUID from an MD5 digest of the bytes, encoded in the
			// platform default charset, and removing the four dashes leaves 32 hex characters. The
			// same inputs give the same ID, and a null MAC is joined in as the text "null".
			deviceId = UUID.nameUUIDFromBytes(deviceId.getBytes()).toString().replace("-", "");
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure while gathering or hashing yields "", so callers must accept an empty ID
			// as well as a 32-character one.
			deviceId = "";
		}
		return deviceId;
	}


	/**
	 * 获取Mac地址
	 */
	public static String getMacAddress(Context context) {
		String macAddress = "";
		// Covers three API-level cases. Below 23 it asks WifiManager, exactly 23 tries the wlan0
		// interface and then the process fallback if that is empty, and 24 and up use the
		// interface only. The result can be "", or null on the first two paths.
		if (Build.VERSION.SDK_INT < 23) {
			macAddress = getWifiMacAddress(context);

		} else if (Build.VERSION.SDK_INT < 24) {
			macAddress = getWlan0MacFromInterface();
			if (TextUtils.isEmpty(macAddress)) {
				macAddress = readWlan0MacFile();
			}
		} else if (Build.VERSION.SDK_INT >= 24) {
			macAddress = getWlan0MacFromInterface();
		}

		return macAddress;
	}

	/*
	 * 6.0版本之前使用这个方式获取mac地址
	 */
	private static String getWifiMacAddress(Context context) {
		if(context!=null)
		{
			// If no WIFI_SERVICE is returned, the call below throws and the catch absorbs it,
			// leaving wifiInfo null.
			WifiManager info = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = null;
			try
			{
				wifiInfo = info.getConnectionInfo();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			if (null == wifiInfo)
			{
				return null;
			}
			String macAddress = wifiInfo.getMacAddress();
			if(!TextUtils.isEmpty(macAddress)) macAddress=macAddress.toUpperCase(Locale.ENGLISH);
			return macAddress;
		}
		return "";

	}

	/**
	 * Starts a process from the command string and returns its first output line, trimmed. It
	 * returns null if there is no line or if the exec or read throws.
	 */
	private static String readWlan0MacFile() {
		Process pp = null;
		String rtstr = null;
		try {
			pp = Runtime.getRuntime().exec("cat" + "/sys/class/net/wlan0/address");
			InputStreamReader ir = new InputStreamReader(pp.getInputStream());
			LineNumberReader input = new LineNumberReader(ir);
			String line = "";
			while (line != null) {
				line = input.readLine();
				if (null != line) {
					rtstr = line.trim();
					break;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return rtstr;
	}
	
	/**
	 * Tries the eth0 interface first and uses readEth0MacFile only when that returns empty. That
	 * fallback may yield null, and any exception leaves "".
	 */
	public static String getEthernetMacAddress() {
		String macAddress = "";
		try {
			macAddress = getEth0MacFromInterface();
			if (TextUtils.isEmpty(macAddress)) {
				macAddress = readEth0MacFile();
			}
		} catch (Exception e) {
		}
		return macAddress;
	}

	private static String readEth0MacFile() {
		Process pp = null;
		String rtstr = null;
		try {
			pp = Runtime.getRuntime().exec("cat" + "/sys/class/net/eth0/address");
			InputStreamReader ir = new InputStreamReader(pp.getInputStream());
			LineNumberReader input = new LineNumberReader(ir);
			String line = "";
			while (line != null) {
				line = input.readLine();
				if (null != line) {
					rtstr = line.trim();
					break;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return rtstr;
	}
	
	private static String getEth0MacFromInterface() {
		try {
			List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface nif : all) {
				if (!nif.getName().equals("eth0")) {
					continue;
				}

				byte[] macBytes = nif.getHardwareAddress();
				if (macBytes == null) {
					return "";
				}

				StringBuilder res1 = new StringBuilder();
				for (byte b : macBytes) {
					// %02X on a Byte prints two upper-case hex digits and treats negative bytes as
					// unsigned, so 0xAB becomes "AB:" and not a sign-extended value.
					res1.append(String.format("%02X:", b));
				}

				// Drops the trailing colon, so six bytes give "AA:BB:CC:DD:EE:FF". An empty
				// hardware address leaves the builder empty, and the method returns "".
				if (!TextUtils.isEmpty(res1)) {
					res1.deleteCharAt(res1.length() - 1);
				}
				return res1.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/*
	 * 通过网络接口读取wlan0的mac地址
	 */
	private static String getWlan0MacFromInterface() {
		try {
			List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface nif : all) {
				if (!nif.getName().equals("wlan0")) {
					continue;
				}

				byte[] macBytes = nif.getHardwareAddress();
				if (macBytes == null) {
					return "";
				}

				StringBuilder res1 = new StringBuilder();
				for (byte b : macBytes) {
					res1.append(String.format("%02X:", b));
				}

				if (!TextUtils.isEmpty(res1)) {
					res1.deleteCharAt(res1.length() - 1);
				}
				return res1.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String getModel()
	{
		return Build.MODEL;
	}
	
	public static String getOsVersion()
	{
		return Build.VERSION.RELEASE;
	}
	
	public static String getHardware()
	{
		return Build.HARDWARE;
	}
	
	/**
	 * 返回cpu的abi
	 */
	public static String getCpuAbi()
	{
		return Build.CPU_ABI;
	}
	
	/**
	 * 公司名称
	 * */
	public static String getCompanyName(){
		return "样例企业";
	}
}
