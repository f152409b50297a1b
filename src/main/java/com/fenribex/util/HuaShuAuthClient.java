/*
 * Sends a device authentication request over HttpURLConnection and decrypts the reply. The request
 * body is RSA-encrypted with one of eight embedded public keys, and the reply is decrypted with
 * the same key. sendAuthRequest picks the key from the uuid's MD5 through computeKeyIndex and
 * sends the chosen index in the V header. It writes what rsaEncrypt returns and parses what
 * rsaDecrypt returns into a HuaShuAuthEntity. Both cipher methods use splitBlocks, concatBlocks
 * and parsePublicKey, because RSA handles one block of at most the modulus length per call.
 * buildDeviceInfo separately assembles device and app fields as JSON bytes.
 */
package com.fenribex.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Base64;

import androidx.core.util.Preconditions;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.kk.smartlib.retrofit.RetrofitFactory;
import com.kk.tool.util.Logger;
import com.fenribex.entity.HuaShuAuthEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/**
 * 设备鉴权请求
 */
public class HuaShuAuthClient {

    private static String publicKey1 = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAIWUUQxpBt0O5vYsPABBJ95PHA0eN2+Wz5LTnli+vAECxz70QgdnogiJSrJl30CA7s8AOhNK5juPUf1vFETueCcCAwEAAQ==";
    private static String publicKey2 = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAJ6VhlDlff6TkgWD9CmosCWKCk0GUXqane1MKE3Gs62CjV56DSk0HImIJnLVKq6FyKtfzmw5drXEFbjQ6WcAMPcCAwEAAQ==";
    private static String publicKey3 = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAKjTTzrfUDuFJp35VHuII4MCz/Z3uJNdV+171XpP1c2XnXf7EXoXNwnUK/eU/KHL/aMU14QRRecvN/P49A+FQ7cCAwEAAQ==";
    private static String publicKey4 = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAJckUMeUmJtBFNvhBkVuSzZ0qhPquxuEiEeU4bPwfCpcRG3BS+7mQTOJLtNeYkzEVJCv7+/aqNLMEpWDRN9ga9MCAwEAAQ==";
    private static String publicKey5 = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBALmmCXFGV/3C+0tCMYMm+tJFw9dPo8v+auymCbHJeEr2HpP0TYk9RDhuhin4W2lsRLnHjBuobSrq34IYVSfRgIECAwEAAQ==";
    private static String publicKey6 = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAJGokAtA973PBk/oBWoHPw5ZMNanpnUW8qkvqslNtZO49d4kq6qF+85TfvYBl8w2Ovp067JJ7V4eRXCeN5ueODUCAwEAAQ==";
    private static String publicKey7 = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBALFgiuwXi+LRS5r4dFOizZG8zONQVpGIwdsBozroUIYqjjfH8hlWxlGYV08q2XP9cx/tdP2JM5J6zm7V+OUW17cCAwEAAQ==";
    private static String publicKey8 = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAKjTQwBPJT1x2i/YvktGN+H9tk9LW3LUKTX/zMluUvyAVHbqZZWXe7DQMkUQGbfTRSKuKU+VThrk1R9hmxta7A8CAwEAAQ==";

    /**
     * Maps the indices 1 to 8 that computeKeyIndex can return to the Base64 key strings above. The
     * double-brace initialiser makes this an anonymous HashMap subclass.
     */
    private static Map<Integer, String> keyByIndex = new HashMap<Integer, String>() {
        {
            put(1, publicKey1);
            put(2, publicKey2);
            put(3, publicKey3);
            put(4, publicKey4);
            put(5, publicKey5);
            put(6, publicKey6);
            put(7, publicKey7);
            put(8, publicKey8);
        }
    };

    public static String primaryUrl = "https://bc-upm.example/tianmao";
    public static String backupUrl = "https://bc-backup-upm.example/tianmao";
    public static String partnerId = "YOUR_PARTNER_ID";
    public static String appCode = "YOUR_APP_CODE";

    /**
     * Reads MD5 bytes 4 to 7 as an unsigned little-endian 32-bit number and maps it into 1..8. For
     * example, bytes 0x0A,0x00,0x00,0x00 give i = 10, and 10 % 8 + 1 = 3 selects publicKey3.
     * Masking each byte with 0xff and shifting as a long keep i non-negative, so the result stays
     * between 1 and 8.
     */
    static long computeKeyIndex(String uuid) {
        byte[] md5Bytes = md5(uuid);
        long i = 0;
        i = i | (md5Bytes[4] & 0xff);
        i = i | (long) (md5Bytes[5] & 0xff) << 8;
        i = i | (long) (md5Bytes[6] & 0xff) << 16;
        i = i | (long) (md5Bytes[7] & 0xff) << 24;
        return i % 8 + 1;
    }

    /**
     * Hashes the string's bytes in the platform default charset and returns null if the MD5
     * algorithm is unavailable.
     */
    static byte[] md5(String uuid) {

        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(uuid.getBytes());
            byte[] digest = md5.digest();
            return digest;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Wraps the two arrays in a list so that concatBlocks joins all followed by part.
     */
    static List<byte[]> pairBytes(byte[] all, byte[] part) {
        List<byte[]> pair = new ArrayList<>();
        pair.add(all);
        pair.add(part);
        return pair;
    }

    /**
     * Posts base64Info to the resolved path and sets the HTTP status on the entity it returns.
     * URI, IO and crypto failures propagate after the finally block has closed both streams and
     * disconnected.
     */
    public static HuaShuAuthEntity sendAuthRequest(String path, byte[] base64Info, String uuid) throws Exception {
        long keyIndex = computeKeyIndex(uuid);
        byte[] publicKey = Base64.decode(keyByIndex.get((int) keyIndex).getBytes(), Base64.DEFAULT);

        HttpURLConnection connection = null;
        InputStream iputStream = null;
        OutputStream oputstream = null;
        HuaShuAuthEntity hsAuthResponse = null;

        try {
            // RetrofitFactory.resolve turns the path into a full URL, and the cast requires an
            // http or https scheme.
            connection = (HttpURLConnection) new URI(RetrofitFactory.resolve(path)).toURL().openConnection();

            connection.setRequestMethod("POST");
            connection.setDoOutput(true);     // 设置是否向connection输出，因为这个是post请求，参数要放在	 http正文内，因此需要设为true
            connection.setUseCaches(false);

            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Msg", "130001"); // 此为 信息内容标识符
            // V carries the key index derived from the uuid that is sent alongside it.
            connection.setRequestProperty("V", "" + keyIndex);
            connection.setRequestProperty("uuid", uuid);  // 此为 key标识符

            // Connecting may take up to 10 seconds, but each read waits at most 3 seconds for
            // reply data.
            connection.setConnectTimeout(10 * 1000);  // 设置超时
            connection.setReadTimeout(3 * 1000);

            connection.connect();
            oputstream = connection.getOutputStream();
            // When the decoded key is present, the body goes out RSA-encrypted block by block;
            // otherwise it is written as given.
            if (publicKey != null) {
                oputstream.write(rsaEncrypt(base64Info, publicKey));
            } else {
                oputstream.write(base64Info);
            }
            oputstream.flush();

            int responseCode = connection.getResponseCode();

            hsAuthResponse = new HuaShuAuthEntity();
            // Only a 200 reply is read and parsed. Any other code is logged and leaves the new
            // empty entity, which still receives the code below.
            if (responseCode == HttpsURLConnection.HTTP_OK) {
                iputStream = connection.getInputStream();
                byte[] inputBytes = readAll(iputStream);
                if (publicKey != null) {
                    // The reply is decrypted once for this log line and again for parsing.
                    Logger.log((Object) ("hsResponse" + new String(rsaDecrypt(inputBytes, publicKey), "utf-8")));
                    hsAuthResponse = JSON.parseObject(new String(rsaDecrypt(inputBytes, publicKey), "utf-8"), HuaShuAuthEntity.class);
                } else {
                    hsAuthResponse = JSON.parseObject(new String(inputBytes, "utf-8"), HuaShuAuthEntity.class);
                }

            } else {
                Logger.log((Object) ("errorCode" + responseCode));
            }
            hsAuthResponse.httpCode = responseCode;
            return hsAuthResponse;
        } finally {
            // Close and disconnect failures are swallowed, so they cannot replace the result or an
            // exception thrown from the try block.
            if (iputStream != null) {
                try {
                    iputStream.close();
                } catch (IOException e) {
                }
            }
            if (oputstream != null) {
                try {
                    oputstream.close();
                } catch (IOException e) {
                }
            }
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Encrypts the data in chunks of the modulus length in bytes minus 11 (the PKCS#1 v1.5 padding
     * overhead), and each chunk yields one full modulus-length cipher block. With a 1024-bit key
     * the chunks are 117 bytes, so 300 input bytes split into 117, 117 and 66 and produce 3 × 128
     * = 384 bytes.
     */
    @SuppressLint("RestrictedApi")
    static byte[] rsaEncrypt(byte[] data, byte[] publicKey) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        // Null or empty data or key throws IllegalArgumentException before any key parsing.
        Preconditions.checkArgument(data != null && data.length > 0);
        Preconditions.checkArgument(publicKey != null && publicKey.length > 0);
        RSAPublicKey keyPublic = parsePublicKey(publicKey);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keyPublic);

        // PKCS1 填充占用 11 字节
        byte[][] splitedBytes = splitBlocks(data, (keyPublic.getModulus().bitLength() / 8) - 11);
        byte[] buffer = new byte[0];
        for (byte[] s : splitedBytes) {
            // Each pass copies the output so far plus the new cipher block into a fresh array.
            buffer = concatBlocks(pairBytes(buffer, cipher.doFinal(s)));
        }

        return buffer;
    }

    /**
     * Mirrors rsaEncrypt by cutting the input into modulus-length blocks and decrypting each one
     * with the public key. For example, 384 bytes under a 1024-bit key become three 128-byte
     * blocks whose plaintexts are joined in order.
     */
    @SuppressLint("RestrictedApi")
    static byte[] rsaDecrypt(byte[] inputBytes, byte[] publicKey) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        Preconditions.checkArgument(inputBytes != null && inputBytes.length > 0);
        Preconditions.checkArgument(publicKey != null && publicKey.length > 0);

        RSAPublicKey puk = parsePublicKey(publicKey);
        byte[] resultDatas = null;
        // Decryption input blocks are the full modulus length, unlike the reduced chunk size used
        // when encrypting.
        int inLength = (puk.getModulus().bitLength() / 8);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, puk);

        resultDatas = new byte[0];
        byte[][] outBlocks = splitBlocks(inputBytes, inLength);
        for (byte[] outBlock : outBlocks) {
            byte[] out = cipher.doFinal(outBlock);
            resultDatas = concatBlocks(pairBytes(resultDatas, out));
        }
        return resultDatas;
    }

    /**
     * Expects the DER bytes of an X.509 SubjectPublicKeyInfo RSA key, as Base64-decoded in
     * sendAuthRequest.
     */
    @SuppressLint("RestrictedApi")
    static RSAPublicKey parsePublicKey(byte[] publicKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        Preconditions.checkArgument(publicKey != null && publicKey.length > 0);
        KeyFactory factory = KeyFactory.getInstance("RSA");
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKey);
        return (RSAPublicKey) factory.generatePublic(keySpec);
    }

    /**
     * Collects the stream in 100-byte reads until read returns -1 or 0, and leaves the stream open
     * for the caller to close.
     */
    public static byte[] readAll(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[100];
        ByteArrayOutputStream steam = new ByteArrayOutputStream();
        while (true) {
            int hasread = inputStream.read(buffer, 0, 100);
            if (hasread <= 0) {
                break;
            }
            steam.write(buffer, 0, hasread);
        }

        return steam.toByteArray();
    }

    /**
     * Cuts the bytes into consecutive blocks of blockLength, with a shorter last block for any
     * remainder. For example, 300 bytes at 117 give mod 66 and length 2 + 1 = 3 blocks of 117, 117
     * and 66, while 234 bytes give exactly two full blocks. Empty input yields no blocks, and a
     * blockLength of zero throws ArithmeticException.
     */
    static byte[][] splitBlocks(byte[] bytes, int blockLength) {
        int mod = bytes.length % blockLength;
        int length = bytes.length / blockLength + (mod != 0 ? 1 : 0);

        byte[][] outbytes = new byte[length][];
        for (int i = 0; i < length; ++i) {
            if (i == length - 1 && mod != 0) {
                byte[] splitedbytes = new byte[mod];
                System.arraycopy(bytes, i * blockLength, splitedbytes, 0, mod);
                outbytes[i] = splitedbytes;
            } else {
                byte[] splitedbytes = new byte[blockLength];
                System.arraycopy(bytes, i * blockLength, splitedbytes, 0, blockLength);
                outbytes[i] = splitedbytes;
            }
        }
        return outbytes;
    }

    /**
     * Sums the lengths first to allocate one array, then copies each block in list order at a
     * running offset.
     */
    static byte[] concatBlocks(List<byte[]> blocks) {
        int length = 0;
        for (byte[] s : blocks) {
            length += s.length;
        }
        byte[] outbytes = new byte[length];
        int start = 0;
        for (byte[] s : blocks) {
            System.arraycopy(s, 0, outbytes, start, s.length);
            start += s.length;
        }
        return outbytes;
    }

    /**
     * Puts the uuid, tvId and device and app details into a JSON object and returns its text in
     * the default charset. If a getter throws, the error is logged and the fields added before it
     * are kept.
     */
    public static byte[] buildDeviceInfo(String uuid, String tvId, Context context) {
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("uuid", uuid);
            object.put("cpuSerial", DeviceInfo.getCpuAbi());
            object.put("chip", DeviceInfo.getHardware());
            object.put("wifiMac", DeviceInfo.getMacAddress(context));
            object.put("eth0Mac", DeviceInfo.getEthernetMacAddress());
            object.put("servVersion", DeviceInfo.getOsVersion());
            object.put("appName", AppUtils.getAppName());
            object.put("appV", AppUtils.getAppVersionName());
            object.put("manufacturer", DeviceInfo.getCompanyName());
            object.put("tvid", tvId);
            object.put("Devicemodel", DeviceInfo.getModel());

        } catch (Exception e) {
            Logger.log((Object) ("hsError" + e.getMessage()));
            e.printStackTrace();
        }


        return object.toString().getBytes();
    }
}
