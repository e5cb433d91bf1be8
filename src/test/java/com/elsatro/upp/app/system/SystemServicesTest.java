/*
 * Tests several system services, each taken from the shared test context, and each test stands
 * alone. It covers geographic boundaries by parent, type and activity, a bank saved with its logo
 * file, and bank business limits held in hundredths. It also covers a long text stored in parts
 * and joined again, and routed message records found by trade and status.
 */
package com.elsatro.upp.app.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.system.atta.AttaChmentAppService;
import com.elsatro.upp.app.system.bank.BankBusiAppService;
import com.elsatro.upp.app.system.bank.BankTypeAppService;
import com.elsatro.upp.app.system.geo.GeoAppService;
import com.elsatro.upp.app.system.route.MsgRouteInformAppService;
import com.elsatro.upp.app.system.route.search.MsgRouteInformSearchAppService;
import com.elsatro.upp.app.text.PortalTextInfoAppService;
import com.elsatro.upp.constant.FilePathConstants;
import com.elsatro.upp.entity.bank.BankBusiInfo;
import com.elsatro.upp.entity.bank.BankInfo;
import com.elsatro.upp.entity.bank.search.BankBusiInfoSearch;
import com.elsatro.upp.entity.bank.search.BankInfoSearch;
import com.elsatro.upp.entity.system.atta.AttaChment;
import com.elsatro.upp.entity.system.geo.GeographicBoundary;
import com.elsatro.upp.entity.system.geo.search.GeographicBoundarySearch;
import com.elsatro.upp.entity.system.route.MsgRouteInform;
import com.elsatro.upp.entity.system.route.search.MsgRouteInformSearch;
import com.elsatro.upp.entity.text.PortalTextInfo;
import com.elsatro.upp.enums.route.InformStatus;
import com.elsatro.upp.enums.route.TradeType;
import com.elsatro.upp.enums.system.geo.GeoType;
import com.google.code.lightssh.common.model.Period;
import com.google.code.lightssh.common.model.page.ListPage;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.junit.Test;

public class SystemServicesTest {

	@Test
	public void geoBoundariesByTypeParentAndActivity() {
		GeoAppService service = TestContext.bean(GeoAppService.class);
		// The country has no parent and is created first, so the province can refer to a stored
		// parent.
		GeographicBoundary country = geo("GEO_CN", GeoType.COUNTRY, null);
		GeographicBoundary province = geo("GEO_SH", GeoType.PROVINCE, country);
		service.create(country);
		service.create(province);
		assertEquals("GEO_SH", service.listGeoByParent(country).get(0).getCode());
		// The province starts active, so one toggle makes it inactive, and listActivity then
		// leaves it out.
		service.toggleActive(province);
		assertFalse(service.getGeoByCode("GEO_SH").getActive());
		assertFalse(service.listActivity(GeoType.PROVINCE).contains(service.getGeoByCode("GEO_SH")));
		GeographicBoundarySearch search = new GeographicBoundarySearch();
		search.setType(GeoType.COUNTRY);
		search.setCode("GEO_CN");
		// A search on both type and code matches only the country created above.
		assertEquals(1, service.listBySearch(new ListPage<GeographicBoundary>(), search).getAllSize());
	}

	private static GeographicBoundary geo(String code, GeoType type, GeographicBoundary parent) {
		GeographicBoundary geo = new GeographicBoundary();
		geo.setCode(code);
		geo.setName(code);
		geo.setType(type);
		geo.setActive(true);
		geo.setParent(parent);
		return geo;
	}

	@Test
	public void aBankIsSavedWithItsLogoAttachment() throws Exception {
		BankTypeAppService service = TestContext.bean(BankTypeAppService.class);
		// A temporary file serves as the upload; the service copies it under the bank-logo upload
		// path, and the copy is checked by its contents.
		File upload = File.createTempFile("logo", ".png");
		FileUtils.writeStringToFile(upload, "logo", StandardCharsets.UTF_8);
		BankInfo bank = new BankInfo();
		bank.setBankType("TBANK");
		bank.setBankName("Test Bank");
		AttaChment attachment = new AttaChment();
		attachment.setFileName(upload.getPath());
		service.addOrUpdateBankInfo(bank, attachment);
		assertEquals("Test Bank", service.findByType("TBANK").getBankName());
		// The attachment is found by the bank type, which serves as its association number.
		AttaChment stored = TestContext.bean(AttaChmentAppService.class).getAttaChmentByAssociationNo("TBANK");
		assertTrue(stored.getFileName().startsWith(FilePathConstants.UPP_BANKLOGO_UPLOAD));
		assertNotNull(stored.getCreatedTime());
		assertEquals("logo", FileUtils.readFileToString(new File(stored.getFileName()), StandardCharsets.UTF_8));
		// Both the stored copy and the temporary upload are deleted so the test leaves no files
		// behind.
		FileUtils.deleteQuietly(new File(stored.getFileName()));
		FileUtils.deleteQuietly(upload);
		BankInfoSearch search = new BankInfoSearch();
		// Searching for "Test" finds "Test Bank", so the bank name is matched in part.
		search.setBankName("Test");
		assertEquals(1, service.findBankInfoAll(search).size());
		BankInfo edit = new BankInfo();
		edit.setBankType("TBANK");
		edit.setBankName("Test Bank 2");
		// Saving the same bank type again with no attachment updates the bank, so the count stays
		// 1.
		service.addOrUpdateBankInfo(edit, null);
		// A period that starts a minute ago and has no end covers the bank just created.
		search.setCreatedTime(new Period(new Date(System.currentTimeMillis() - 60000), null));
		assertEquals(1, service.findBankInfoAll(search).size());
	}

	@Test
	public void bankBusinessLimitsAreSearched() {
		BankBusiAppService service = TestContext.bean(BankBusiAppService.class);
		BankBusiInfo info = new BankBusiInfo();
		info.setBankType("BUSI_T");
		info.setBankName("Busi Bank");
		// The limit is given as text in units and kept in hundredths: "100.50" is stored as 10050.
		info.setSingleLimitsD("100.50");
		service.addOrUpdateBankBusiInfo(info);
		BankBusiInfoSearch search = new BankBusiInfoSearch();
		search.setBankType("BUSI_T");
		search.setCreatedTime(new Period(new Date(System.currentTimeMillis() - 60000), null));
		BankBusiInfo found = service.findBankBusiInfoPage(new ListPage<BankBusiInfo>(), search).getList().get(0);
		assertEquals(Long.valueOf(10050), service.getBankBusiInfoById(found.getId()).getSingleLimits());
	}

	/**
	 * The timeout stops the test if joining the parts never ends.
	 */
	@Test(timeout = 60000)
	public void aLongTextIsStoredInPartsAndJoinedAgain() {
		PortalTextInfoAppService service = TestContext.bean(PortalTextInfoAppService.class);
		PortalTextInfo text = new PortalTextInfo();
		text.setGroupKey("TEXT_T");
		text.setGroupName("notice");
		// Six hundred characters are stored as three parts, and getMosaicContent joins them back
		// in serial order.
		text.setContent(StringUtils.repeat("abc", 200));
		service.createText(text);
		PortalTextInfo stored = service.findPortalTextInfoByGroupKey("TEXT_T");
		assertEquals(3, stored.getContents().size());
		assertEquals(StringUtils.repeat("abc", 200), stored.getMosaicContent());
		// Updating with short content replaces the stored parts, so the join gives back only
		// "short".
		stored.setContent("short");
		service.updatePortalTextInfo(stored);
		PortalTextInfo found = service.findPortalTextInfoById(stored.getId());
		assertEquals("short", found.getMosaicContent());
		// a part without the serial 1 that the join begins with joins nothing, and ends
		found.getContents().iterator().next().setSerial(0L);
		assertEquals("", found.getMosaicContent());
	}

	@Test
	public void routedMessagesAreFoundByTradeAndStatus() {
		MsgRouteInform inform = new MsgRouteInform();
		inform.setBusiTradeId("ROUTE_T1");
		inform.setTradeStatus(InformStatus.SUCCESS);
		inform.setTradeType(TradeType.PAY);
		// A new message waits to be sent, with no attempts counted yet.
		inform.setInformStatus(InformStatus.WAIT);
		inform.setInformTotal(0L);
		inform.setInformTime(new Date());
		inform.setNotifyUrl("http://127.0.0.1/notify");
		inform.setReturnUrl("http://127.0.0.1/return");
		TestContext.bean(MsgRouteInformAppService.class).addMsgRouteInform(inform);
		MsgRouteInformSearchAppService search = TestContext.bean(MsgRouteInformSearchAppService.class);
		assertEquals(TradeType.PAY, search.getMsgRouteInformByBusiTradeId("ROUTE_T1").getTradeType());
		MsgRouteInformSearch criteria = new MsgRouteInformSearch();
		criteria.setBusiTradeId("ROUTE_T1");
		criteria.setInformStatus(InformStatus.WAIT);
		// The search matches both trade id and inform status, so the same trade with status FAIL
		// finds nothing.
		assertEquals(1, search.findMsgRouteInformPage(new ListPage<MsgRouteInform>(), criteria).getAllSize());
		criteria.setInformStatus(InformStatus.FAIL);
		assertEquals(0, search.findMsgRouteInformPage(new ListPage<MsgRouteInform>(), criteria).getAllSize());
	}
}
