/*
 * Decodes a magnetic card reader reply into card number, expiry, KSN, random value, track 2 and
 * track 3 hex text and service code. A fixed 33-byte header of state, type, KSN, random, packed
 * card number, expiry and three track lengths is read first, then the type byte picks how the
 * following track data is framed. Type 0 packs tracks as BCD sized by the header lengths, while
 * the other types give each track its own length byte. Whenever data runs short or a length is out
 * of range, parsing stops quietly and the fields not yet reached keep their defaults.
 */
package com.melvelia.oaf.card;

import com.melvelia.common.ByteUtils;
import com.melvelia.common.LogUtils;

import java.io.Serializable;

public class magcardinfonew implements Serializable{

	/**
	 * state is 1 for null or empty input, 255 for a 0xff first byte or a short reply, otherwise
	 * the first byte; type selects the track framing.
	 */
	private int state;
	private int type;

	public String getRandom() {
		return random;
	}

	public void setRandom(String random) {
		this.random = random;
	}

	private String cardNumber = "";
	private String track1 = "";
	private String track2 = "";
	private String track3 = "";
	/**
	 * Byte counts taken from the per-track length bytes in types other than 0; type 0 leaves them
	 * at 0.
	 */
	private int len2;
	private int len3;
	private int len1;
	private String servicecode="";
	private String yymm; // 过期日期
	public String getYymm() {
		return yymm;
	}

	public String getservicecode() {
		return servicecode;
	}

	private String ksn;
	private String random = "";

	/**
	 * Track lengths from the header, each read as an unsigned byte.
	 */
	private int track1len;
	private int track2len;
	private int track3len;

	public int getTrack1len() {
		return track1len;
	}

	public int getTrack2len() {
		return track2len;
	}

	public int getTrack3len() {
		return track3len;
	}


	public magcardinfonew() {
		state = 0;
		type = 0;
		cardNumber = "";
		track1len = track2len = track3len = 0;
		track1 = "";
		track2 = "";
		track3 = "";
		len2 = 0;
		len3 = 0;
		len1 = 0;
		servicecode = "";
		random = "";
	}

	/**
	 * Copies field values through the other instance's getters.
	 */
	public magcardinfonew(magcardinfonew magcardinfonew) {
		state = magcardinfonew.getState();
		type = magcardinfonew.getType();
		cardNumber = magcardinfonew.getCardNumber();
		track1len = magcardinfonew.getTrack1len();
		track2len = magcardinfonew.getTrack2len();
		track3len = magcardinfonew.getTrack3len();
		track1 = magcardinfonew.getTrack1();
		track2 = magcardinfonew.getTrack2();
		track3 = magcardinfonew.getTrack3();
		len2 = magcardinfonew.getLen2();
		len3 = magcardinfonew.getLen3();
		servicecode = magcardinfonew.getservicecode();
		random = magcardinfonew.getRandom();
		yymm = magcardinfonew.getYymm();

	}

	public magcardinfonew(byte[] data) {
		if (data == null) {
			state = 1;
			return;
		}

		if (data.length == 0) {
			state = 1;
			return;
		}

		// A 0xff first byte is treated as an error reply before the length is checked.
		if ((data[0]&0xff)==0xff) {
			state = 255;
			return;
		}

		// 33 is the fixed header size: 1 state + 1 type + 8 KSN + 8 random + 10 card number + 2
		// expiry + 3 track lengths.
		if (data.length < 33){
			state = 255;
			return;
		}

		LogUtils.debug("接收解析有效数据：",data);

		byte[] DEC_KSN = new byte[8];
		byte[] bcd_pan = new byte[10];
		byte[] acs_pan = new byte[20];
		byte[] bcd_type = new byte[1];
		byte[] bcd_random = new byte[8];
		LogUtils.debug("receive read data length= \n {}",  data.length);
		int offset = 0;
		// The byte is signed, so a state above 0x7f becomes negative.
		state = data[offset++];
		System.arraycopy(data, offset, bcd_type, 0, 1);//数据类型
		type = bcd_type[0];
		offset += 1;
		System.arraycopy(data, offset, DEC_KSN, 0, 8);
		ksn = ByteUtils.byteArray2HexString(DEC_KSN);
		offset += 8;//解析KSN

		System.arraycopy(data, offset, bcd_random, 0, 8);
		random = ByteUtils.byteArray2HexString(bcd_random);
		offset += 8;

		System.arraycopy(data, offset, bcd_pan, 0, 10);
		// Each byte yields two characters, high nibble first; nibbles 0 to 9 become '0' to '9' and
		// a low nibble of 10 to 15 becomes 'A' to 'F', so 0x4F gives "4F".
		for (int i = 0; i < bcd_pan.length; i++) {

			int temp1 = (bcd_pan[i] & 0xf0) >> 4;
			if (temp1 <= 9) {
				// 为数字；
				acs_pan[i * 2] = (byte) (((bcd_pan[i] >> 4) & 0xf) + 0x30);
			} else {
				// 字母
				acs_pan[i * 2] = (byte) ((bcd_pan[i] >> 4) & 0x46);// 大写的"F"的ASC码为0x46
			}

			int temp2 = (bcd_pan[i] & 0xf);
			if (temp2 <= 9) {
				// 为数字；
				acs_pan[i * 2 + 1] = (byte) ((bcd_pan[i] & 0xf) + 0x30);
			} else {
				// 字母
				acs_pan[i * 2 + 1] = (byte) ((bcd_pan[i] & 0xf) + 0x41 - 10);
			}
		}

		cardNumber = ByteUtils.asciiByteArray2String(acs_pan);
		offset += 10;

		// Everything from the first F is cut, so "6222123FF" keeps "6222123".
		int idex = cardNumber.indexOf("F");
		if (idex >= 0) {
			cardNumber = cardNumber.substring(0, idex);
		}

		idex = cardNumber.indexOf("f");
		if (idex >= 0) {
			cardNumber = cardNumber.substring(0, idex);
		}
		byte[] bcd_yymm = new byte[2];
		System.arraycopy(data, offset, bcd_yymm, 0, 2);
		offset += 2;
		// Two BCD expiry bytes become text through bcd2Ascii; offset is now 30.
		yymm = ByteUtils.asciiByteArray2String(ByteUtils.bcd2Ascii(bcd_yymm));

		// After these three length bytes offset is 33, the end of the fixed header.
		track1len = data[offset++] & 0xff;
		LogUtils.debug("\r\n" + "track1len:" + track1len + "\r\n");
		track2len = data[offset++] & 0xff;
		LogUtils.debug("\r\n" + "track2len:" + track2len + "\r\n");
		track3len = data[offset++] & 0xff;
		LogUtils.debug("\r\n" + "track3len:" + track3len + "\r\n");

		// 安全性校验
		if (track1len > 79 || track2len > 39 || track3len > 107) {
			return;
		}

		LogUtils.debug("\r\n" + "totallen:" + offset 
				+ "  "  + track2len + " " +data.length+  "\r\n");

		// (n + 1) >> 1 is the byte count for n packed digits, so 37 digits take 19 bytes; the
		// check keeps the track 2 copy inside the array.
		if(offset + ((track2len + 1) >> 1) > data.length) {
			return;
		}

		if(type == 0){				
			byte[] tracander2 = new byte[((track2len + 1) >> 1)];
			System.arraycopy(data, offset, tracander2, 0,
					((track2len + 1) >> 1));
			// 19 bytes give 38 hex characters; when the text ends with f it is cut to track2len
			// characters and "0" is appended, so 37 digits yield 38 characters ending in 0.
			track2 = ByteUtils.byteArray2HexString(tracander2);
			if(track2.endsWith("f"))track2 = track2.substring(0, track2len) + "0";
			offset += ((track2len + 1) >> 1);
			LogUtils.debug("\r\n" + "track2 length:" + track2.length() + "\r\n");
			
			if(offset + (((track3len + 1) >> 1)) > data.length) {
				return;
			}
			byte[] tracander3 = new byte[((track3len + 1) >> 1)];
			System.arraycopy(data, offset, tracander3, 0,
					((track3len + 1) >> 1));
			track3 = ByteUtils.byteArray2HexString(tracander3);
			if(track3.endsWith("f"))track3 = track3.substring(0, track3len) + "0";
			offset += ((track3len + 1) >> 1);
			LogUtils.debug("\r\n" + "track3 length:" + track3.length() + "\r\n");

			// Two bytes after track 3 are skipped and four more are read but not stored; the three
			// ASCII bytes after them are the service code.
			offset += 2;
			if (offset + 4 > data.length){
				return;
			}
			byte[] tracdata4 = new byte[4];
			System.arraycopy(data, offset, tracdata4, 0, 4);
			offset += 4;
			if (offset + 3 > data.length){
				return;
			}
			byte[] service_code = new byte[3];
			System.arraycopy(data, offset, service_code, 0, 3);
			servicecode = ByteUtils.asciiByteArray2String(service_code);
		}
		else if(type == 1){

			// Types 1 to 5 and the final else share this layout: a length byte, that many track 2
			// bytes, a length byte, that many track 3 bytes, then the same 2-byte skip, 4 bytes
			// and 3-byte service code as type 0. Lengths here count bytes, not digits, and the
			// header track lengths play no part in slicing.
			int track3_len = 0;
			if (!fits(data, offset, 1)) {
				return;
			}
			len2 = data[offset++] & 0xff;
			// len2 + 1 covers track 2 plus the track 3 length byte read right after it.
			if (!fits(data, offset, len2 + 1)) {
				return;
			}
			byte[] tracander2 = new byte[len2];
			System.arraycopy(data, offset, tracander2, 0, len2);
			track2 = ByteUtils.byteArray2HexString(tracander2);

			offset += len2;
			track3_len = data[offset++] & 0xff;
			len3 = track3_len;
			if (!fits(data, offset, track3_len)) {
				return;
			}
			byte[] tracander3 = new byte[track3_len];
			System.arraycopy(data, offset, tracander3, 0, track3_len);
			track3 = ByteUtils.byteArray2HexString(tracander3);
			// The track 3 bytes plus 2 more are skipped, then 4 more, landing on the service code.
			offset = offset + len3 + 2;
			offset += 4;
			if (!fits(data, offset, 3)) {
				return;
			}
			byte[] service_code = new byte[3];
			System.arraycopy(data, offset, service_code, 0, 3);
			servicecode = ByteUtils.asciiByteArray2String(service_code);
		}
		else if(type == 2){

			int track3_len = 0;
			if (!fits(data, offset, 1)) {
				return;
			}
			len2 = data[offset++] & 0xff;
			if (!fits(data, offset, len2 + 1)) {
				return;
			}
			byte[] tracander2 = new byte[len2];
			System.arraycopy(data, offset, tracander2, 0, len2);
			track2 = ByteUtils.byteArray2HexString(tracander2);

			offset += len2;
			track3_len = data[offset++] & 0xff;
			len3 = track3_len;
			if (!fits(data, offset, track3_len)) {
				return;
			}
			byte[] tracander3 = new byte[track3_len];
			System.arraycopy(data, offset, tracander3, 0, track3_len);
			track3 = ByteUtils.byteArray2HexString(tracander3);
			offset = offset + len3 + 2;
			offset += 4;
			if (!fits(data, offset, 3)) {
				return;
			}
			byte[] service_code = new byte[3];
			System.arraycopy(data, offset, service_code, 0, 3);
			servicecode = ByteUtils.asciiByteArray2String(service_code);
		}
		else if(type == 3){

			int track3_len = 0;
			if (!fits(data, offset, 1)) {
				return;
			}
			len2 = data[offset++] & 0xff;
			if (!fits(data, offset, len2 + 1)) {
				return;
			}
			byte[] tracander2 = new byte[len2];
			System.arraycopy(data, offset, tracander2, 0, len2);
			track2 = ByteUtils.byteArray2HexString(tracander2);

			offset += len2;
			track3_len = data[offset++] & 0xff;
			len3 = track3_len;
			if (!fits(data, offset, track3_len)) {
				return;
			}
			byte[] tracander3 = new byte[track3_len];
			System.arraycopy(data, offset, tracander3, 0, track3_len);
			track3 = ByteUtils.byteArray2HexString(tracander3);
			offset = offset + len3 + 2;
			offset += 4;
			if (!fits(data, offset, 3)) {
				return;
			}
			byte[] service_code = new byte[3];
			System.arraycopy(data, offset, service_code, 0, 3);
			servicecode = ByteUtils.asciiByteArray2String(service_code);
		}
		else if(type == 4 || type == 5){
			int track3_len = 0;
			if (!fits(data, offset, 1)) {
				return;
			}
			len2 = data[offset++] & 0xff;
			if (!fits(data, offset, len2 + 1)) {
				return;
			}
			byte[] tracander2 = new byte[len2];
			System.arraycopy(data, offset, tracander2, 0, len2);
			track2 = ByteUtils.byteArray2HexString(tracander2);

			offset += len2;
			track3_len = data[offset++] & 0xff;
			len3 = track3_len;
			if (!fits(data, offset, track3_len)) {
				return;
			}
			byte[] tracander3 = new byte[track3_len];
			System.arraycopy(data, offset, tracander3, 0, track3_len);
			track3 = ByteUtils.byteArray2HexString(tracander3);
			offset = offset + len3 + 2;
			offset += 4;
			if (!fits(data, offset, 3)) {
				return;
			}
			byte[] service_code = new byte[3];
			System.arraycopy(data, offset, service_code, 0, 3);
			servicecode = ByteUtils.asciiByteArray2String(service_code);
		}
		else if (type == 7){

			// Types 7 and 8 carry only track 2 after its length byte; track 3 and len3 keep their
			// defaults, and the 2 + 4 byte skip follows track 2 directly.
			if (!fits(data, offset, 1)) {
				return;
			}
			len2 = data[offset++] & 0xff;
			if (!fits(data, offset, len2)) {
				return;
			}
			byte[] tracander2 = new byte[len2];
			System.arraycopy(data, offset, tracander2, 0, len2);
			track2 = ByteUtils.byteArray2HexString(tracander2);

			offset += len2;
			offset = offset + 2;
			offset += 4;
			if (!fits(data, offset, 3)) {
				return;
			}
			byte[] service_code = new byte[3];
			System.arraycopy(data, offset, service_code, 0, 3);
			servicecode = ByteUtils.asciiByteArray2String(service_code);
		}
		else if (type == 8){

			if (!fits(data, offset, 1)) {
				return;
			}
			len2 = data[offset++] & 0xff;
			if (!fits(data, offset, len2)) {
				return;
			}
			byte[] tracander2 = new byte[len2];
			System.arraycopy(data, offset, tracander2, 0, len2);
			track2 = ByteUtils.byteArray2HexString(tracander2);

			offset += len2;
			offset = offset + 2;
			offset += 4;
			if (!fits(data, offset, 3)) {
				return;
			}
			byte[] service_code = new byte[3];
			System.arraycopy(data, offset, service_code, 0, 3);
			servicecode = ByteUtils.asciiByteArray2String(service_code);
		}
		else {


			// Any other type value, including 6 and negatives from the signed type byte, is parsed
			// like type 1.
			int track3_len = 0;
			if (!fits(data, offset, 1)) {
				return;
			}
			len2 = data[offset++] & 0xff;
			if (!fits(data, offset, len2 + 1)) {
				return;
			}
			byte[] tracander2 = new byte[len2];
			System.arraycopy(data, offset, tracander2, 0, len2);
			track2 = ByteUtils.byteArray2HexString(tracander2);

			offset += len2;
			track3_len = data[offset++] & 0xff;
			len3 = track3_len;
			if (!fits(data, offset, track3_len)) {
				return;
			}
			byte[] tracander3 = new byte[track3_len];
			System.arraycopy(data, offset, tracander3, 0, track3_len);
			track3 = ByteUtils.byteArray2HexString(tracander3);
			offset = offset + len3 + 2;
			offset += 4;
			if (!fits(data, offset, 3)) {
				return;
			}
			byte[] service_code = new byte[3];
			System.arraycopy(data, offset, service_code, 0, 3);
			servicecode = ByteUtils.asciiByteArray2String(service_code);
		}

		LogUtils.debug("\r\n" + "servicecode:" + servicecode + "\r\n");
	}

	/**
	 * Compares against the room left by subtraction, so a large len cannot overflow: offset 40 and
	 * len 10 in a 45-byte array gives 10 <= 5, false.
	 */
	private static boolean fits(byte[] data, int offset, int len) {
		return offset >= 0 && len >= 0 && len <= data.length - offset;
	}

	public int getType() {
		return type;
	}

	public int getState() {
		return state;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getTrack1() {
		return track1;
	}

	public void setTrack1(String track1) {
		this.track1 = track1;
	}

	public String getTrack2() {
		return track2;
	}

	public void setTrack2(String track2) {
		this.track2 = track2;
	}

	public String getTrack3() {
		return track3;
	}

	public void setTrack3(String track3) {
		this.track3 = track3;
	}

	public int getLen2() {
		return len2;
	}

	public int getLen3() {
		return len3;
	}

	public void setservicecode(String data) {
		this.servicecode = data;
	}
}
