/*
 * Wraps RSA in ECB mode with PKCS1 padding over Base64 text. encryptByPublic builds a public key
 * from a Base64 X.509 string, encrypts the UTF-8 input in one block and returns the result as
 * Base64. decryptByPublic decodes its Base64 input, decrypts it in chunks and joins the output as
 * UTF-8 text. Both methods return null if any step throws.
 */
package com.norritia.cn.framwork.passutils;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/*******************************************************************************
 * 描述:RSA加密解密
 ******************************************************************************/
public class PassUtils02 {

	private final static String ALGORITHM = "RSA";

	// RSA 公钥
	private static final String RSA_PUBLICE = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDKJXC91J8tJ334v2J8sCAryP9U\n"
			+ "P/Fx3N2YxlLrM73J37bqmxuIU7ZZ0L8s1TF8BB8qaBLpfWCQZj95fLrW758mttyB\n"
			+ "W6vWf8CGChyxnSianl4d0eOvoJSThQEphzu0/1Ngl5uCLrKmje3+F9Kd+IpiY+YK\n"
			+ "mXii0bbenpPoZK0C5QIDAQAB";

	private static final String RES_PRIVATE ="";


	/**
	 * 从X509证书获取密钥
	 * 
	 * @param key
	 * @throws Exception
	 */
	private static PublicKey getPublicKeyFromX509(String algorithm, String key) throws NoSuchAlgorithmException,
			Exception {
		// The embedded key text contains line breaks, which the Android Base64 decoder skips.
		byte[] keyBytes = Base64.decode(key,Base64.DEFAULT);
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
		return keyFactory.generatePublic(keySpec);
	}


	/**
	 * 公钥加密
	 * 
	 * @param data
	 *            待加密的字符
	 */
	public static String encryptByPublic(String data) {
		try {
			// If the system property norritia.rsa.public is set, it replaces the embedded key.
			// Because a single doFinal is used, the UTF-8 input must fit in one RSA block: the key
			// length in bytes minus 11 for PKCS1 padding. Longer input makes the call throw, and
			// the method returns null.
			PublicKey publicKey = getPublicKeyFromX509(ALGORITHM, System.getProperty("norritia.rsa.public", RSA_PUBLICE));
			Cipher cipher = Cipher.getInstance("RSA"
					+ "/ECB/" + "PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, publicKey);
			byte[] doFinal = cipher.doFinal(data.getBytes("UTF-8"));
			return new String(Base64.encode(doFinal,Base64.DEFAULT));
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 用公钥解密
	 */
	public static String decryptByPublic(String data){
		try {
			PublicKey publicKey = getPublicKeyFromX509(ALGORITHM, RES_PRIVATE);
			Cipher cipher = Cipher.getInstance("RSA"
					+ "/ECB/" + "PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, publicKey);
			ByteArrayInputStream byi=new ByteArrayInputStream(Base64.decode(data,Base64.DEFAULT));
			ByteArrayOutputStream byos=new ByteArrayOutputStream();
			byte[] by=new byte[128];
			int len=-1;
			byte[] bytes;
			// Each pass reads up to 128 bytes and decrypts that chunk on its own. For 300 decoded
			// bytes, the chunks are 128, 128 and 44. The last chunk is copied into a new 44-byte
			// array so that doFinal sees no leftover bytes from the previous read.
			while ((len=byi.read(by))!=-1){
				if(by.length==len){//读满整块时直接使用缓冲区，不需要重新生成bytes
					bytes=by;
				}else{
					bytes = new byte[len];
					for (int i=0;i<len;i++){
						bytes[i]=by[i];
					}
				}
				byte[] bytes1 = cipher.doFinal(bytes);
				// The decrypted pieces are appended in input order, so the text is rebuilt only
				// after every chunk has been decrypted.
				byos.write(bytes1);
			}
			byte[] temp=byos.toByteArray();

			return new String(temp,"utf-8");
		}catch (Exception e){
			Log.e("PassUtils02", "decryptByPublic failed", e);
		}
		return null;

	}
}
