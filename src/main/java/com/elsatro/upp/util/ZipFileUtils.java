package com.elsatro.upp.util;

import com.elsatro.upp.common.exception.IfpApplicationException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.io.IOUtils;

public class ZipFileUtils {

	/**
	 * <p>
	 * Description: 读取zip文件中的某个文件
	 * </p>
	 * 
	 * @param zipFilePath
	 * @param queryFileName
	 * @return
	 */
	public static InputStream queryZip(String zipFilePath, String queryFileName, String fileCharset) {
		// The entry is read into memory, so the ZipFile is closed before its content is returned.
		try (ZipFile zipFile = new ZipFile(zipFilePath)) {
			// The name is re-decoded from the platform default bytes into the given charset before
			// lookup; an entry that is not found makes getInputStream fail, which is reported as
			// "not found".
			ZipEntry zipEntry = zipFile.getEntry(new String(queryFileName.getBytes(), fileCharset));
			return new ByteArrayInputStream(IOUtils.toByteArray(zipFile.getInputStream(zipEntry)));
		} catch (Exception e) {
			throw new IfpApplicationException("没有获取到文件!!");
		}
	}

	/**
	 * <p>
	 * Description: 读取zip文件中的某个文件
	 * </p>
	 * 
	 * @param zipFilePath
	 * @param queryFileName
	 * @return
	 */
	public static InputStream queryZip(String zipFilePath, String queryFileName) {
		return queryZip(zipFilePath, queryFileName, "UTF-8");
	}
}
