/*
 * Fixed absolute directories for uploaded logos and channel statement files. Two of them share one
 * upload root.
 */
package com.elsatro.upp.constant;

/**
 * 系统文件路径常量
 *
 */
public class FilePathConstants {

    /**
     * Private base that the two upload paths extend; it ends with a slash so the concatenations
     * form valid subdirectories.
     */
    private final static String UPP_FLIE_PATH = "/pay/usr/upp/upload/upp/";

    public final static String UPP_BANKLOGO_UPLOAD = UPP_FLIE_PATH + "bankLogo/";// 银行logo

    public final static String UPP_MERCHANT_UPLOAD = UPP_FLIE_PATH + "merchant/";// 商户logo

    /**
     * Independent of the upload root above, so changing that root does not move this directory.
     */
    public final static String UPP_CHINAPNR_DZ_FILE = "/pay/usr/upp/chinapnr/"; // 汇付天下文件目录
}
