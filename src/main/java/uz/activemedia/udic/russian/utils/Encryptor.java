/*
 * Masks a string character by character, and gives the package name's CRC32 as a decimal key.
 */
package uz.activemedia.udic.russian.utils;

import android.content.Context;

import java.util.zip.CRC32;

public class Encryptor {

	protected static int key = 40;
	protected static int[] keys = new int[]{0,1,2,3,5,8,13,21,34,55,89,144};

	public static String encrypt(String msg) {
		int i = 0;
		char[] ch = msg.toCharArray();
		String result = "";
		for (char c: ch) {
			// + binds before ^, so character i is XORed with 40 + keys[i % 12], for example 43 at
			// position 3. The masks repeat every 12 characters, and a second call restores the
			// input.
			result += (char)(key + keys[i%12] ^ c);
			i++;
		}

		return result;
	}

	public static String getKey(Context context) {
		CRC32 checksum = new CRC32();
		checksum.update(context.getPackageName().getBytes());

		return checksum.getValue()+"";
	}
}
