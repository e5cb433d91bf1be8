package com.elsatro.upp.app.channel.impl;

import com.elsatro.upp.basic.ObjectMapKeyComm;
import com.elsatro.upp.basic.UrlParamData;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.constant.channel.ChannelPayMapKey;
import com.elsatro.upp.enums.channel.ChannelType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.codec.digest.HmacAlgorithms;
import org.apache.commons.codec.digest.HmacUtils;

/**
 * The messages UPP and the channel gateways send each other: a JSON object of string fields, signed
 * in ChkValue with the HMAC-SHA256 (hex) of its other non-null fields as "name=value" sorted by name
 * and joined by "&", under the shared key (setting upp.channel.signKey).
 */
public final class ChannelMessage {

	/** The system parameter of a channel's address. */
	public static final String URL_PARAM_KEY = "CHANNEL_%s_URL";

	/** The type of a message read from JSON. */
	public static final Type FIELDS = new TypeToken<TreeMap<String, String>>() {
	}.getType();

	private ChannelMessage() {
	}

	public static String urlParamKey(ChannelType channelType) {
		// urlParamKey(CHINAPNR) gives "CHANNEL_CHINAPNR_URL".
		return String.format(URL_PARAM_KEY, channelType.name());
	}

	public static String sign(Map<String, ?> fields, String key) {
		StringBuilder text = new StringBuilder();
		// The TreeMap copy sorts fields by name. ChkValue and null values are left out, so a field
		// sent as null signs like an absent one. Example: {b=2, a=1, ChkValue=x} signs "a=1&b=2".
		for (Map.Entry<String, ?> field : new TreeMap<String, Object>(fields).entrySet()) {
			if (field.getValue() != null && !ObjectMapKeyComm.CHINA_SIGN_NAME.equals(field.getKey())) {
				text.append(text.length() == 0 ? "" : "&").append(field.getKey()).append('=').append(field.getValue());
			}
		}
		// Commons Codec writes lower-case hex, so ChkValue must match it in case too.
		return new HmacUtils(HmacAlgorithms.HMAC_SHA_256, key).hmacHex(text.toString());
	}

	public static boolean isSigned(Map<String, ?> fields, String key) {
		// A null map or a missing ChkValue is not signed.
		return fields != null && sign(fields, key).equals(fields.get(ObjectMapKeyComm.CHINA_SIGN_NAME));
	}

	/**
	 * Posts the fields as JSON to the url and returns the JSON object answered; an unreachable
	 * address throws IfpApplicationException.
	 */
	public static Map<String, String> post(String url, Map<String, ?> fields) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// 5 s to connect and 30 s to read the answer.
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(30000);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(new Gson().toJson(fields).getBytes(StandardCharsets.UTF_8));
			}
			// An HTTP error status (400 and up) makes getInputStream throw IOException, reported
			// like an unreachable address.
			try (InputStream in = connection.getInputStream()) {
				return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), FIELDS);
			}
		} catch (IOException e) {
			throw new IfpApplicationException("渠道网关[" + url + "]无法访问: " + e.getMessage());
		}
	}

	/** Posts an ASYN request as its client would; an answer without SUCCESS_CODE throws, naming what was refused. */
	public static void send(UrlParamData request, String what) {
		Map<String, String> answer = post(request.getUrl(), request.getParam());
		// A missing RespCode is a refusal too.
		if (!ChannelPayMapKey.SUCCESS_CODE.equals(answer.get(ObjectMapKeyComm.RESP_CODE))) {
			throw new IfpApplicationException("渠道拒绝" + what + ": " + answer.get(ObjectMapKeyComm.ERR_MSG));
		}
	}
}
