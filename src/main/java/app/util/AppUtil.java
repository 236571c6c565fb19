/*
 * Text, number, stream and platform helpers for the midlet. Most of them read a shared integer
 * table, CONSTANT, and one shared Random, and cinitclone builds both after the static initializer
 * registers the class. After clears drops them, those helpers throw NullPointerException until
 * cinitclone runs again. The three byte readers parse one length-prefixed format: an int count,
 * then that many bytes. They return an empty array instead of throwing. openUrl and sendSms pass
 * work on to the midlet and to the Sms stub.
 */
package app.util;

import app.Static;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

import app.MainMidlet;
import app.util2.Command;
import stubs.Sms;

public final class AppUtil {
	/**
	 * Cuts the string after each delimiter match and keeps the rest. The remainder after the last
	 * match is always added, so a trailing delimiter yields an empty last element.
	 */
	public static String[] split(String source, String newDelimiter) {
		SyncVector vector = new SyncVector();
		int index = source.indexOf(newDelimiter);
		while (index >= CONSTANT[3]) {
			vector.addElement(source.substring(CONSTANT[3], index));
			source = source.substring(index + newDelimiter.length());
			index = source.indexOf(newDelimiter);
		}
		vector.addElement(source);
		String[] array = new String[vector.size()];
		for (int i = CONSTANT[3]; i < vector.size(); i++)
			array[i] = (String) vector.elementAt(i);
		vector = null;
		return array;
	}

	private final static boolean notEqual(int value1, int value2) {
		return !(equal(value1, value2));
	}

	private final static boolean equal(int value1, int value2) {
		return (value1 == value2);
	}

	private final static boolean isLess(int value1, int value2) {
		return (value1 < value2);
	}

	private final static boolean isNonNegative(int value) {
		return !isNegative(value);
	}

	private final static boolean isNonZero(int value) {
		return !isZero(value);
	}

	private final static boolean isZero(int value) {
		return (value == 0);
	}

	/**
	 * Puts the text before each match plus newText into the buffer, then searches only what
	 * follows the match, so inserted text is never rescanned.
	 */
	public static String replaceAll(String srcText, String oldText, String newText) {
		StringBuffer buffer = new StringBuffer();
		String text = srcText;
		int i = text.indexOf(oldText);
		// CONSTANT[4] is minus the length of a one-character string, the -1 that indexOf returns
		// when no match is left.
		while (notEqual(i, CONSTANT[4])) {
			buffer.append(text.substring(CONSTANT[3], i)).append(newText);
			text = text.substring((i + oldText.length()));
			i = text.indexOf(oldText);
		}
		buffer.append(text);
		text = null;
		return buffer.toString();
	}

	private final static boolean isNegative(int value) {
		return (value < CONSTANT[3]);
	}

	private final static boolean isPositive(int value) {
		return (value > CONSTANT[3]);
	}

	// Numeric constants used throughout this class; rebuilt by cinitclone() after clears()
	private static int[] CONSTANT;

	/**
	 * Backs nextRandom and randomValue. It is null until cinitclone runs and again after clears.
	 */
	private static Random rnd = null;

	/**
	 * Most helpers index into this table, so it must exist before they are called. cinitclone is
	 * its only caller.
	 */
	private static void initConstants() {
		CONSTANT = new int[] { -(0x33 ^ 0x34), 0x4d ^ 0x43,
				(114 + 4 - 11 + 21) ^ (106 + 76 - 58 + 8),
				((0x68 ^ 0x7a ^ (0x85 ^ 0x89)) & (0x50 ^ 0
						^ (0xd ^ 0x43) ^ -" ".length())),
				-" ".length(),
				(19 + 160 - 103 + 88) ^ (109 + 61 - 70 + 37),
				" ".length(), "   ".length(),
				(60 + 11 - -28 + 29) ^ (52 + 30 - 16 + 108),
				~0x2400 & 0x17efb,
				-(~0x2d2 & 0x27d6) & (~0 & 0x17fff),
				(114 + 55 - 89 + 67) ^ (40 + 121 - 20 + 34), (0x1c ^ 4),
				(0x72 ^ 0x78), };
	}

	/**
	 * Random.nextInt throws IllegalArgumentException when bound is not positive.
	 */
	public static int nextRandom(int bound) {
		return rnd.nextInt(bound);
	}

	/**
	 * The result runs from CONSTANT[0] up to, but not including, CONSTANT[0] + CONSTANT[1].
	 */
	public static int randomValue() {
		return CONSTANT[0] + rnd.nextInt(CONSTANT[1]);
	}

	/**
	 * Reads an int length, then that many bytes. Each failure path returns an empty array: too few
	 * bytes for the int, too few for the stated length, or any IOException. A negative length
	 * raises an IOException here, which the catch below turns into that empty array.
	 */
	public static byte[] readBytes(DataInputStream dis) {
		try {
			if (isLess(dis.available(), CONSTANT[2])) {
				System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
				return new byte[CONSTANT[3]];
			}
			int length = dis.readInt();
  
			if (isNegative(length)) {
				throw new IOException("Kích thước mảng không hợp lệ: " + length);
			}
			// The check comes before allocation, so a large stated length never creates an array
			// the stream cannot fill.
			if (isLess(dis.available(), length)) {
				System.err.println("Không đủ dữ liệu để đọc mảng byte!");
				return new byte[CONSTANT[3]];
			}

			byte[] data = new byte[length];
			dis.readFully(data);
			return data;
		} catch (IOException e) {
			e.printStackTrace();
			return new byte[CONSTANT[3]];
		}
	}

	/**
	 * Runs the same length-prefixed parse as readBytes on the DataInputStream taken from the
	 * message.
	 */
	public static byte[] readBytesFrom(Message stream) {

		try {
			DataInputStream dis = stream.stream();
			if (isLess(dis.available(), CONSTANT[2])) {
				System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
				return new byte[CONSTANT[3]];
			}
			int length = dis.readInt();
			if (isNegative(length)) {
				throw new IOException("Kích thước mảng không hợp lệ: " + length);
			}
			if (isLess(dis.available(), length)) {
				System.err.println("Không đủ dữ liệu để đọc mảng byte!");
				return new byte[CONSTANT[3]];
			}

			byte[] data = new byte[length];
			dis.readFully(data);
			return data;
		} catch (IOException e) {
			e.printStackTrace();
			return new byte[CONSTANT[3]];
		}
	}

	/**
	 * Repeats readBytesFrom step for step.
	 */
	public static byte[] readBytesFromAlt(Message stream) {

		try {
			DataInputStream dis = stream.stream();
			if (isLess(dis.available(), CONSTANT[2])) {
				System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
				return new byte[CONSTANT[3]];
			}
			int length = dis.readInt();
			if (isNegative(length)) {
				throw new IOException("Kích thước mảng không hợp lệ: " + length);
			}
			if (isLess(dis.available(), length)) {
				System.err.println("Không đủ dữ liệu để đọc mảng byte!");
				return new byte[CONSTANT[3]];
			}
			byte[] data = new byte[length];

			dis.readFully(data);

			return data;
		} catch (IOException e) {
			e.printStackTrace();
			return new byte[CONSTANT[3]];
		}
	}

	

	/**
	 * Inserts characters at the front while walking the digits right to left, so grouping counts
	 * from the last digit. A leading CONSTANT[5] character is removed first and put back at the
	 * end, so it is never grouped.
	 */
	public static String groupThousands(String s) {
		// Empty input returns at once, before charAt below could throw on it.
		if (isNonZero(s.equals("") ? CONSTANT[6] : CONSTANT[3])) {
			return "";
		}
		StringBuffer strBuffer = new StringBuffer();
		boolean startsWith = equal(s.charAt(CONSTANT[3]), CONSTANT[5]);
		int flag = startsWith ? CONSTANT[6] : CONSTANT[3];
		if (isNonZero(flag)) {
			s = s.substring(CONSTANT[6]);
		}
		int i = CONSTANT[3];
		int j;
		// walk digits from the right, inserting a separator every three digits
		for (j = ((s.length() - CONSTANT[6])); isNonNegative(j); j--,i++) {
			if (isPositive(i) && isZero(i % CONSTANT[7])) {
				// CONSTANT[8], cast to char, is the separator.
				strBuffer.insert(CONSTANT[3], (char) CONSTANT[8]);
			}
			strBuffer.insert(CONSTANT[3], s.charAt(j));
		}
		s = null;
		if (isNonZero(flag)) {
			strBuffer.insert(CONSTANT[3], (char) CONSTANT[5]);
		}
		s = strBuffer.toString();
		strBuffer = null;
		return s;
	}

	public static void sendSms(String message, short port) {
		String url = new StringBuffer("sms://").append(port).toString();
		Sms.send(message, url, new Command("", Sms.instance,
				CONSTANT[9], null), new Command("", Sms.instance,
				CONSTANT[10], null));
	}

	/**
	 * The finally block runs notifyDestroyed, so the midlet ends whether or not platformRequest
	 * succeeds. Exceptions are only printed.
	 */
	public static void openUrl(String url) {
		try {
			MainMidlet.instance.platformRequest(url);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			MainMidlet.instance.notifyDestroyed();
		}
	}

	/**
	 * Divides arg by CONSTANT[11] into min and hor, and hor by CONSTANT[12] into day, keeping
	 * remainders. The largest nonzero unit picks the form: day and hour, hour and minute with an
	 * apostrophe, or otherwise min and the arg remainder joined by a colon.
	 */
	public static String formatTime(int arg) {
		int min = (arg / CONSTANT[11]);
		int hor = (min / CONSTANT[11]);
		int day = (hor / CONSTANT[12]);
		min = (min % CONSTANT[11]);
		hor = (hor % CONSTANT[12]);
		String ret = null;
		StringBuffer buf = new StringBuffer();
		if (isPositive(day)) {
			buf.append(day).append("d").append(hor).append("h");
		} else {
			if (isPositive(hor)) {
				buf.append(hor).append("h").append(min).append("'");
			} else {
				// A zero pads values below CONSTANT[13].
				if (isLess(min, CONSTANT[13])) {
					buf.append("0");
				}
				buf.append(min).append(":");

				if (isLess(arg % CONSTANT[11], CONSTANT[13])) {
					buf.append("0");
				}
				buf.append(arg % CONSTANT[11]);
			}
		}
		ret = buf.toString();
		buf = null;
		return ret;
	}

	/**
	 * Afterwards most helpers throw NullPointerException until cinitclone runs.
	 */
	public static void clears() {
		CONSTANT = null;
		rnd = null;
	}

	/**
	 * Restores what clears removed and builds a fresh Random each time.
	 */
	public static void cinitclone() {
		initConstants();
		rnd = new Random();

	}

	static {
		// Registers the class with Static before cinitclone builds the table and generator.
		Static.regClass(172);
		cinitclone();

	}
}
