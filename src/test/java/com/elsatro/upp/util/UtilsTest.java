/*
 * Unit checks for the static helpers in com.elsatro.upp.util: money and quantity conversions, date
 * formatting, Base64 and SHA-256, customer id prefixes, error messages, and reading one entry of a
 * zip file. One test runs DateUtils.format on four threads at once to show that each result
 * matches its own input. The zip test also checks, through /proc, that no file descriptor stays
 * open on the archive.
 */
package com.elsatro.upp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elsatro.upp.basic.ErrorCode;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;
import org.junit.Assume;
import org.junit.Test;

public class UtilsTest {

	@Test
	public void moneyAndNumberConversions() {
		assertEquals(Long.valueOf(1234), MoneyUtils.moneyYConversionF("12.34"));
		assertNull(MoneyUtils.moneyYConversionF("x"));
		assertEquals("12.34", MoneyUtils.fenToyuan(1234L));
		assertEquals("0.00", MoneyUtils.fenToyuan(null));
		// Unlike moneyYConversionF, which gives null for bad input, yuanTofen gives 0.
		assertEquals(Long.valueOf(0), MoneyUtils.yuanTofen("bad"));
		assertEquals(Long.valueOf(500), BigDecimalUtils.convertPrice(50L, 100L, 1000L));
		assertEquals(Long.valueOf(750), BigDecimalUtils.sumUnitAndNum(250L, "3"));
		assertEquals(Long.valueOf(1500), GoodsTypeDataVildate.dataSaveUtil("1.5"));
		// Quantities keep three decimals: "1.5" is stored as 1500 and shown again as "1.500".
		assertEquals("1.500", GoodsTypeDataVildate.dataOutUtil(1500L));
	}

	@Test
	public void datesHashesAndEncodings() throws Exception {
		Calendar calendar = Calendar.getInstance();
		calendar.set(2024, Calendar.JANUARY, 5, 13, 4, 5);
		assertEquals("2024-01-05 13:04:05", DateUtils.format(calendar.getTime()));
		assertEquals("aGVsbG8=", Base64Util.encodeByte("hello".getBytes(StandardCharsets.UTF_8)));
		assertEquals("hello", Base64Util.decodeString("aGVsbG8=", "UTF-8"));
		assertEquals("hello", Base64Util.decodeStream(
				new ByteArrayInputStream(Base64Util.encodeStream(new ByteArrayInputStream("hello".getBytes())).getBytes()), "UTF-8"));
		// This is the standard SHA-256 digest of "abc", in lowercase hex.
		assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", Sha256Util.SHA256Encrypt("abc"));
		assertEquals("CP", CustUtil.validatorCustId("CP2024"));
		assertEquals("证书过期", ErrorCode.getMsg(ErrorCode.ERROR_CER_EXPIRE));
		// An unknown code such as 999 falls back to the message of ERROR_UNKNOW.
		assertEquals(ErrorCode.getMsg(ErrorCode.ERROR_UNKNOW), ErrorCode.getMsg(999));
	}

	@Test
	public void threadsFormattingAtOnceEachGetTheirOwnDate() throws Exception {
		ExecutorService threads = Executors.newFixedThreadPool(4);
		List<Future<Boolean>> results = new ArrayList<Future<Boolean>>();
		for (int t = 0; t < 4; t++) {
			// Each thread gets a different instant, 30 to 33 years of 365 days after the epoch, so
			// a result mixed up with another thread's would differ from its expected string.
			long time = 86400000L * 365 * (t + 30);
			String expected = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
			results.add(threads.submit(() -> {
				boolean same = true;
				for (int i = 0; i < 20000; i++) {
					// The &= keeps looping after a mismatch, so all 20000 calls run and any single
					// wrong result makes the thread report false.
					same &= expected.equals(DateUtils.format(new Date(time)));
				}
				return same;
			}));
		}
		for (Future<Boolean> result : results) {
			assertTrue(result.get());
		}
		threads.shutdown();
	}

	@Test
	public void queryZipReadsOneEntry() throws Exception {
		File zip = File.createTempFile("upp", ".zip");
		zip.deleteOnExit();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			out.putNextEntry(new ZipEntry("a.txt"));
			out.write("first".getBytes(StandardCharsets.UTF_8));
			out.putNextEntry(new ZipEntry("b.txt"));
			out.write("second".getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = ZipFileUtils.queryZip(zip.getPath(), "b.txt")) {
			assertEquals("second", IOUtils.toString(in, StandardCharsets.UTF_8));
		}
		// the archive is no longer open once its entry's stream is closed
		File[] descriptors = new File("/proc/self/fd").listFiles();
		// Where /proc does not exist, listFiles returns null and the test is skipped, not failed.
		Assume.assumeNotNull((Object) descriptors);
		for (File descriptor : descriptors) {
			assertNotEquals(zip.getCanonicalPath(), descriptor.getCanonicalPath());
		}
	}
}
