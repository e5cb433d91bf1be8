package com.elsatro.upp.app.channel;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.channel.impl.ChannelMessage;
import com.elsatro.upp.app.param.SystemParamAppService;
import com.elsatro.upp.basic.UrlParamData;
import com.elsatro.upp.constant.SysParamConstants;
import com.elsatro.upp.entity.system.param.SystemParam;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.stubs.channel.ChannelGateway;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The stand-in channel gateway, started once for all tests on a free port, with each channel's
 * address parameter (CHANNEL_&lt;type&gt;_URL) pointing at it.
 */
public final class ChannelFixture {

	/**
	 * Read and written only inside the synchronized gateway(), so it is started once.
	 */
	private static ChannelGateway gateway;

	private ChannelFixture() {
	}

	public static synchronized ChannelGateway gateway() {
		if (gateway == null) {
			try {
				// Port 0 lets the system pick a free port; getPort gives the one chosen.
				gateway = ChannelGateway.start(0);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			// One SYSGROUP parameter per channel type, named by urlParamKey, pointing at the
			// gateway's path for that type.
			for (ChannelType type : ChannelType.values()) {
				SystemParam param = new SystemParam();
				param.setGroup(SysParamConstants.SYSGROUP);
				param.setName(ChannelMessage.urlParamKey(type));
				param.setValue("http://127.0.0.1:" + gateway.getPort() + "/" + type.name());
				TestContext.bean(SystemParamAppService.class).saveSystemParam(param);
			}
		}
		return gateway;
	}

	/** Posts an ASYN request as its client would: the answer is the channel's notice of its result. */
	public static Map<String, String> notice(UrlParamData request) {
		// Starts the gateway if no test has done so yet.
		gateway();
		return ChannelMessage.post(request.getUrl(), request.getParam());
	}

	/** A map of the given keys and values. */
	public static Map<String, String> fields(String... keysAndValues) {
		Map<String, String> fields = new HashMap<String, String>();
		// Keys and values alternate. An odd count throws ArrayIndexOutOfBoundsException, and a
		// repeated key keeps its last value.
		for (int i = 0; i < keysAndValues.length; i += 2) {
			fields.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return fields;
	}
}
