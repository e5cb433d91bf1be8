/* Stand-in for the payment channel gateways (CHINAPNR, ALIPAY, WECHAT, UNIONPAY), which can't be reached here. */
package com.elsatro.upp.stubs.channel;

import com.elsatro.upp.app.channel.impl.ChannelMessage;
import com.elsatro.upp.basic.ObjectMapKeyComm;
import com.elsatro.upp.constant.channel.ChannelPayMapKey;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A stand-in channel gateway on 127.0.0.1. It takes a POST of a JSON request (ChannelMessage) to
 * /&lt;channel&gt;/&lt;operation&gt; and answers with the request's own fields, signed with the same
 * key (setting upp.channel.signKey): RespCode ChannelPayMapKey.SUCCESS_CODE and a new ChannelOrdId;
 * RespCode 100001 when the request's signature is wrong, 100002 when its TransAmt (fen) is not a
 * positive number. For an ASYN request the answer is the channel's notice for ChannelCallBackAppService.
 * It keeps each money order it accepts (OrdId with TransAmt and OrdType) under its channel and day, and
 * answers the operation "balance" with those of the day in OrdDate, a JSON list in TransDetails. An
 * SMS (SmsContent to UserPhone) is printed and kept, as is the last request of each operation.
 * Start: main [port], the port else the setting upp.channel.port.
 */
public final class ChannelGateway {

	private final HttpServer server;

	private final String key;

	private final Map<String, Map<String, Map<String, String>>> orders = new ConcurrentHashMap<String, Map<String, Map<String, String>>>();

	private final Map<String, String> sms = new ConcurrentHashMap<String, String>();

	private final Map<String, Map<String, String>> requests = new ConcurrentHashMap<String, Map<String, String>>();

	private ChannelGateway(int port, String key) throws IOException {
		this.key = key;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static void main(String[] args) throws IOException, InterruptedException {
		ChannelGateway gateway = start(Integer.parseInt(args.length > 0 ? args[0] : setting("upp.channel.port")));
		System.out.println("Channel gateway stand-in listening on http://127.0.0.1:" + gateway.getPort() + "; press Ctrl+C to stop.");
		Thread.currentThread().join();
	}

	/** Starts a gateway on the port (0: a free one) with the key of the settings. */
	public static ChannelGateway start(int port) throws IOException {
		return new ChannelGateway(port, setting("upp.channel.signKey"));
	}

	/** A system property, else the setting of upp.properties. */
	private static String setting(String name) throws IOException {
		Properties settings = new Properties();
		try (InputStream in = ChannelGateway.class.getResourceAsStream("/upp.properties")) {
			settings.load(in);
		}
		return System.getProperty(name, settings.getProperty(name));
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/** The content of the last SMS sent to the phone. */
	public String lastSms(String phone) {
		return sms.get(phone);
	}

	/** The last request to the channel's operation (e.g. CHINAPNR, queryTrade), null when none. */
	public Map<String, String> lastRequest(String channel, String operation) {
		return requests.get("/" + channel + "/" + operation);
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> request;
		try (InputStream in = exchange.getRequestBody()) {
			request = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), ChannelMessage.FIELDS);
		}
		String path = exchange.getRequestURI().getPath();
		if (request != null) {
			requests.put(path, request);
		}
		byte[] body = new Gson().toJson(answer(path.substring(0, path.lastIndexOf('/') + 1),
				path.substring(path.lastIndexOf('/') + 1), request == null ? new TreeMap<String, String>() : request))
				.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private Map<String, String> answer(String channel, String operation, Map<String, String> request) {
		Map<String, String> answer = new TreeMap<String, String>(request);
		String amount = request.get(ObjectMapKeyComm.TRANS_AMT);
		if (!ChannelMessage.isSigned(request, key)) {
			answer.put(ObjectMapKeyComm.RESP_CODE, "100001");
			answer.put(ObjectMapKeyComm.ERR_MSG, "签名错误");
		} else if (amount != null && !amount.matches("[1-9][0-9]{0,17}")) {
			answer.put(ObjectMapKeyComm.RESP_CODE, "100002");
			answer.put(ObjectMapKeyComm.ERR_MSG, "交易金额无效");
		} else {
			answer.put(ObjectMapKeyComm.RESP_CODE, ChannelPayMapKey.SUCCESS_CODE);
			answer.put(ObjectMapKeyComm.CHANNEL_ORD_ID, "CH" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
			String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
			if (request.get(ObjectMapKeyComm.ORD_ID) != null && amount != null && request.get(ObjectMapKeyComm.ORD_TYPE) != null) {
				Map<String, String> row = new TreeMap<String, String>();
				row.put(ObjectMapKeyComm.ORD_ID, request.get(ObjectMapKeyComm.ORD_ID));
				row.put(ObjectMapKeyComm.TRANS_AMT, amount);
				row.put(ObjectMapKeyComm.ORD_TYPE, request.get(ObjectMapKeyComm.ORD_TYPE));
				orders.computeIfAbsent(channel + day, k -> new LinkedHashMap<String, Map<String, String>>()).put(row.get(ObjectMapKeyComm.ORD_ID), row);
			}
			if ("balance".equals(operation)) {
				Map<String, Map<String, String>> rows = orders.get(channel + request.get(ObjectMapKeyComm.ORD_DATE));
				answer.put(ObjectMapKeyComm.TRANSDETAILS, new Gson().toJson(rows == null ? new ArrayList<Object>() : rows.values()));
			}
			if (request.get(ObjectMapKeyComm.SMS_CONTENT) != null) {
				sms.put(String.valueOf(request.get(ObjectMapKeyComm.USER_PHONE)), request.get(ObjectMapKeyComm.SMS_CONTENT));
				System.out.println("SMS to " + request.get(ObjectMapKeyComm.USER_PHONE) + ": " + request.get(ObjectMapKeyComm.SMS_CONTENT));
			}
		}
		answer.put(ObjectMapKeyComm.CHINA_SIGN_NAME, ChannelMessage.sign(answer, key));
		return answer;
	}
}
