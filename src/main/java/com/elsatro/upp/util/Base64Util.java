package com.elsatro.upp.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Base64OutputStream;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.ArrayUtils;

/**
 * 封装了关于 Base64 算法的各种方法，实现对特定内容的加密和解密 <br>
 */

public abstract class Base64Util {
    /**
     * 读写缓冲区的字节数
     */
    private static final int BYTE_K = 4096;

    /**
     * 
     * 将指定的文件，使用 Base64 加密
     * @param file 要编码的文件
     * @param out 保存编码的输出流，输出流会自动关闭
     */
    public static void encodeFileAndClose(File file, OutputStream out) {
        // A missing file is only printed and nothing is written; out is closed in that case too.
        try {
            encodeStreamAndClose(new FileInputStream(file), out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            IOUtils.closeQuietly(out);
        }
    }

    /**
     * 
     * 将指定的文件，使用 Base64 加密
     * @param file 要编码的文件
     * @param out 保存编码的输出流，输出流不会自动关闭
     * @throws IOException
     */
    public static void encodeFileUnClose(File file, OutputStream out) throws IOException {
        // The input stream opened here is closed by this method; the caller only controls out.
        try (InputStream in = new FileInputStream(file)) {
            encodeStreamUnClose(in, out);
        }
    }

    /**
     * 
     * 将指定的文件，使用Base64 加密
     * @param file 要编码的文件
     * @return base64编码串
     */
    public static String encodeFile(File file) {
        try {
            // Returns null when the file does not exist; callers must check.
            return encodeStream(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 
     * 将指定的输入流，使用 Base64 加密
     * @param in 要编码的输入流
     * @param out 保存编码的输出流，输出流会自动关闭
     */
    public static void encodeStreamAndClose(InputStream in, OutputStream out) {
        // Both streams are always closed, even when reading fails; errors are printed, not thrown.
        try {
            encodeStreamUnClose(in, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(out);
        }
    }

    /**
     * 
     * 将指定的输入流，使用 Base64 加密
     * @param in 要编码的输入流
     * @param out 保存编码的输出流，输出流不会自动关闭
     * @throws IOException
     */
    public static void encodeStreamUnClose(InputStream in, OutputStream out) throws IOException {
        // The Base64 stream is ended with eof() and flush(), which write the final partial block without
        // closing out.
        Base64OutputStream bos = new Base64OutputStream(out);
        byte[] bytes = new byte[BYTE_K];
        // Reads in 4096-byte blocks until read returns -1.
        for (int len = 0; -1 != (len = in.read(bytes)); ) {
            bos.write(bytes, 0, len);
        }
        bos.eof();
        bos.flush();
    }

    /**
     * 
     * 将指定的输入流，使用Base64加密
     * @param in 要编码的输入流，输出的字符串用utf-8编码
     * @return base64编码串
     */
    public static String encodeStream(InputStream in) {
        return encodeStream(in, "UTF-8");
    }

    /**
     * 将指定的输入流，使用Base64加密
     * @param in 要编码的输入流
     * @param charSet base64编码串的字符集，如UTF-8
     * @return base64编码串
     */
    public static String encodeStream(InputStream in, String charSet) {
        // The encoded bytes are ASCII, so most charsets give the same text; an unsupported charset
        // name returns null.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        encodeStreamAndClose(in, bos);
        try {
            return new String(bos.toByteArray(), charSet);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
    
    /**
     * 将指定的输入流，使用Base64加密,去掉编码中的换行
     * @param in 要编码的输入流
     * @param charSet base64编码串的字符集，如UTF-8
     * @return base64编码串
     */
    public static String encodeStreamUnLine(InputStream in, String charSet) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        encodeStreamAndClose(in, bos);
        try {
        	String value = new String(bos.toByteArray(), charSet);
            // Only CRLF pairs are removed; line breaks in another form would stay.
            return value.replaceAll("\r\n", "");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * 将指定的字节数字，使用 Base64 加密
     * @param bytes 要编码的字节数组
     * @param out 保存编码的输出流，输出流会自动关闭
     */
    public static void encodeByte(byte[] bytes, OutputStream out) {
        // Closing bos also closes out, which flushes the final Base64 block.
        Base64OutputStream bos = new Base64OutputStream(out);
        try {
            bos.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(bos);
        }
    }

    /**
     * 将指定的字节数组，使用 Base64 加密
     * @param bytes 要编码的字节数组
     * @return base64编码串，数组为空时返回null
     */
    public static String encodeByte(byte[] bytes) {
        // Null and zero-length arrays both give null, not an empty string.
        if (ArrayUtils.isEmpty(bytes)) {
            return null;
        }
        return Base64.encodeBase64String(bytes);
    }

    /**
     * 
     * 将指定的byteBuffer，使用 Base64 加密
     * @param byteBuffer 要编码的缓冲区
     * @param out 保存编码的输出流，输出流会自动关闭
     */
    public static void encodeByteBuffer(ByteBuffer byteBuffer, OutputStream out) {
        encodeByte(getBytes(byteBuffer), out);
    }

    /**
     * 将指定的byteBuffer，使用 Base64 加密
     */
    public static String encodeByteBuffer(ByteBuffer byteBuffer) {
        return encodeByte(getBytes(byteBuffer));
    }

    /**
     * 
     * 对字符流进行base64 解码，然后将解码后的二进制，写到out输出流中,解码后的二进制信息并不进行解释处理
     * @param in 要解码的base64流
     * @param out 保存解码后二进制的输出流，这个方法会关闭这个输出流
     */
    public static void decodeStreamAndClose(InputStream in, OutputStream out) {
        try {
            decodeStreamUnClose(in, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(out);
        }
    }

    /**
     * 
     * 对字符流进行base64 解码，然后将解码后的二进制，写到out输出流中,解码后的二进制信息并不进行解释处理
     * @param in 要解码的base64流
     * @param out 保存解码后二进制的输出流，这个方法不会关闭这个输出流
     * @throws IOException 
     */
    public static void decodeStreamUnClose(InputStream in, OutputStream out) throws IOException {
        // The false flag makes the stream decode instead of encode.
        Base64OutputStream bos = new Base64OutputStream(out, false);
        //根据需要，对此处分配的二进制数据缓冲区大小可适当的扩展
        byte[] bytes = new byte[BYTE_K];
        for (int len = 0; -1 != (len = in.read(bytes)); ) {
            bos.write(bytes, 0, len);
        }
    }

    /**
     * 
     * 对字符流进行base64解码，解码后的结果放入字节缓存中，并且返回
     * @param in 要解码的base64流
     * @return 解码后的字节数组
     */
    public static byte[] decodeStream(InputStream in) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Decode errors are printed and swallowed, so a failed decode yields an empty or partial
        // array.
        decodeStreamAndClose(in, bos);
        return bos.toByteArray();
    }

    /**
     * 对字符流进行base64解码，解析后的字节按照charSet编码为字符串
     * @param in 输入流
     * @param charSet 字符集
     * @return 解码后的字符串，字符集不支持时返回null
     */
    public static String decodeStream(InputStream in, String charSet) {
        byte[] bytes = decodeStream(in);
        try {
            return new String(bytes, charSet);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * 
     * 对字符串进行base64解码
     */
    public static byte[] decodeString(String str) {
        // Encoded as one line without wrapping; the result may differ from the stream encoders,
        // which wrap lines.
        return Base64.decodeBase64(str);
    }

    /**
     * 
     * 对字符串进行base64解码，将解码后的字节写到输出流，并关闭输出流
     * @param str 要解码的字符串
     * @param out 输出流，会被关闭
     */
    public static void decodeString(String str, OutputStream out) {
        byte[] bytes = Base64.decodeBase64(str);
        try {
            // out is closed whether or not the write succeeds.
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(out);
        }
    }

    /**
     * 对str做base64解码
     * @param str 要解码的字符串
     * @param charSet 解码的字符集
     * @return 解码后的字符串，字符集不支持时返回null
     */
    public static String decodeString(String str, String charSet) {
        byte[] bytes = decodeString(str);
        try {
            return new String(bytes, charSet);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Reads from position to limit and leaves the buffer at its limit in both paths.
     */
    public static byte[] getBytes(ByteBuffer byteBuf) {
        byte[] bytes = null;
        if (byteBuf.hasArray()) {
            byte[] array = byteBuf.array();
            // 底层数组恰好就是全部剩余内容时直接复用
            if ((array.length == byteBuf.capacity())
					&& (array.length == byteBuf.remaining())) {
                bytes = array;
                byteBuf.position(byteBuf.limit());
            }
        }
        if (null == bytes) {
            // A copy is made for a direct buffer, a slice or a partly read buffer.
            bytes = new byte[byteBuf.remaining()];
            byteBuf.get(bytes);
        }
        return bytes;
    }

    /*
     * -------------以下方法均直接转发到上面的方法-------------
     */

    public static void encode(InputStream in, OutputStream out) {
        encodeStreamAndClose(in, out);
    }

    public static void encode(byte[] bytes, OutputStream out) {
        encodeByte(bytes, out);
    }

    public static String encode(byte[] bytes) {
        return encodeByte(bytes);
    }

    public static void encode(ByteBuffer byteBuffer, OutputStream out) {
        encodeByteBuffer(byteBuffer, out);
    }

    public static String encode(ByteBuffer byteBuffer) {
        return encodeByteBuffer(byteBuffer);
    }

    public static void encodeStreamUnClose(File file, OutputStream out) throws IOException {
        encodeFileUnClose(file, out);
    }

    public static void encodeBuffer(InputStream in, OutputStream out) {
        encode(in, out);
    }

    public static void encodeBuffer(byte[] bytes, OutputStream out) {
        encode(bytes, out);
    }

    public static String encodeBuffer(byte[] bytes) {
        return encode(bytes);
    }

    public static void encodeBuffer(ByteBuffer byteBuffer, OutputStream out) {
        encode(byteBuffer, out);
    }

    public static String encodeBuffer(ByteBuffer byteBuffer) {
        return encode(byteBuffer);
    }

    public static void decodeBuffer(InputStream in, OutputStream out) {
        decodeStreamAndClose(in, out);
    }

    public static byte[] decodeBuffer(InputStream in) {
        return decodeStream(in);
    }

    public static byte[] decodeBuffer(String str) {
        return decodeString(str);
    }
}
