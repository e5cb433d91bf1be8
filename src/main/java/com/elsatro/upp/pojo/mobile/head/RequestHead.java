/*
 * Header of a mobile request: the source platform type as a SrcPlatType name and a device
 * fingerprint, both plain strings with no annotations.
 */
package com.elsatro.upp.pojo.mobile.head;

/**
 * 移动端请求报文头：来源平台类型（SrcPlatType的名称）和设备指纹。
 */
public class RequestHead implements Head {

	private String srcPlatType;// 来源平台类型
	private String deviceFingerprint;// 设备指纹

	public String getSrcPlatType() {
		return srcPlatType;
	}

	public void setSrcPlatType(String srcPlatType) {
		this.srcPlatType = srcPlatType;
	}

	public String getDeviceFingerprint() {
		return deviceFingerprint;
	}

	public void setDeviceFingerprint(String deviceFingerprint) {
		this.deviceFingerprint = deviceFingerprint;
	}

}
