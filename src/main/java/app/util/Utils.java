package app.util;

import app.Static;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

import app.MainMidlet;
import app.util2.Command;
import stubs.Sms;

public final class Utils {
	private static Random random;
	private static int[] table;

	static {
		// Registration runs before cinitclone; every method below reads table, so it must be
		// filled before first use.
		Static.regClass(172);
		cinitclone();
	}

	public static void cinitclone() {
		initTable();
		random = new Random();
	}

	/**
	 * After this, any method touching table or random throws NullPointerException until cinitclone
	 * runs again.
	 */
	public static void clears() {
		table = null;
		random = null;
	}

	private static void initTable() {
		table = new int[] { -7, 14, 4, 0, -1, 45, 1, 3, 46, 88827, 88828, 60, 24, 10 };
	}

	/**
	 * Đọc một mảng byte từ DataInputStream.
	 * 
	 * @param is
	 *            luồng đầu vào dữ liệu
	 * @return mảng byte đọc được, hoặc mảng rỗng nếu có lỗi/không có dữ liệu
	 */
	public static byte[] readBytes(DataInputStream is) {
		// table[2] is 4, the width of the length prefix. A short stream, a negative length or an
		// IOException all yield an empty array (table[3] is 0), never null.
		try {
			// 1. Đảm bảo có đủ 4 byte để đọc kích thước mảng
			if (isLess(is.available(), table[2])) {
				System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
				return new byte[table[3]];
			}
			// 2. Đọc kích thước mảng
			int size = is.readInt();
			if (isNegative(size)) {
				throw new IOException("Kích thước mảng không hợp lệ: " + size);
			}
			// 3. Đảm bảo luồng chứa đủ dữ liệu
			if (isLess(is.available(), size)) {
				System.err.println("Không đủ dữ liệu để đọc mảng byte!");
				return new byte[table[3]];
			}
			// 4. Đọc mảng byte đúng kích thước
			byte[] data = new byte[size];
			is.readFully(data);

			return data;

		} catch (IOException e) {
			e.printStackTrace();
			return new byte[table[3]];
		}
	}

	/**
	 * Same rules as the stream overload, applied to msg.stream().
	 */
	public static byte[] readBytes(Message msg) {
		try {
			DataInputStream dis = msg.stream();
			// 1. Đảm bảo có đủ 4 byte để đọc kích thước mảng
			if (isLess(dis.available(), table[2])) {
				System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
				return new byte[table[3]];
			}
			// 2. Đọc kích thước mảng
			int size = dis.readInt();
			if (isNegative(size)) {
				throw new IOException("Kích thước mảng không hợp lệ: " + size);
			}
			// 3. Đảm bảo luồng chứa đủ dữ liệu
			if (isLess(dis.available(), size)) {
				System.err.println("Không đủ dữ liệu để đọc mảng byte!");
				return new byte[table[3]];
			}
			// 4. Đọc mảng byte đúng kích thước
			byte[] data = new byte[size];
			dis.readFully(data);
			return data;

		} catch (IOException e) {
			e.printStackTrace();
			return new byte[table[3]];
		}
	}

	public static byte[] readBytesFromStream(Message msg) {
		try {
			DataInputStream dis = msg.stream();
			// 1. Đảm bảo có đủ 4 byte để đọc kích thước mảng
			if (isLess(dis.available(), table[2])) {
				System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
				return new byte[table[3]];
			}
			// 2. Đọc kích thước mảng
			int size = dis.readInt();
			if (isNegative(size)) {
				throw new IOException("Kích thước mảng không hợp lệ: " + size);
			}
			// 3. Đảm bảo luồng chứa đủ dữ liệu
			if (isLess(dis.available(), size)) {
				System.err.println("Không đủ dữ liệu để đọc mảng byte!");
				return new byte[table[3]];
			}
			// 4. Đọc mảng byte đúng kích thước
			byte[] data = new byte[size];
			dis.readFully(data);
			return data;

		} catch (IOException e) {
			e.printStackTrace();
			return new byte[table[3]];
		}
	}

	// Sinh số ngẫu nhiên trong đoạn cho trước
	public static int randomInt(int n) {
		// Random.nextInt throws IllegalArgumentException unless n is positive; the result is 0 to
		// n-1.
		return random.nextInt(n);
	}

	public static int nextValue() {
		int min = table[0];
		int max = min + table[1];
		// min is -7 and max is 7, so nextInt(14) yields -7 through 6; max itself is never
		// returned.
		return min + random.nextInt(max - min); // Đảm bảo giá trị nằm trong khoảng từ min đến max.
	}

	/**
	 * Cắt 1 chuỗi thành nhiều chuỗi với tham số là ký tự cắt
	 * 
	 * @param inputString    là chuỗi ban đầu
	 * @param delimiterRegex là ký tự cắt
	 * @return 1 chuỗi các chuỗi đã cắt
	 */
	public static String[] split(String inputString, String delimiterRegex) {
		// Tách chuỗi thành một mảng các chuỗi con
		SyncVector lista = new SyncVector();
		// Stays 0 because the consumed prefix is cut off each pass; the delimiter is matched
		// literally, not as a regex.
		int prevSplitIndex = table[3]; // Luôn cắt từ đầu chuỗi còn lại
		// Tìm vị trí của delimiter đầu tiên
		int delimiterIndex = inputString.indexOf(delimiterRegex);
		while (isNonNegative(delimiterIndex)) {
			lista.addElement(inputString.substring(prevSplitIndex, delimiterIndex));// Cắt chuỗi con và thêm vào danh sách
			inputString = inputString.substring(delimiterIndex + delimiterRegex.length()); // Cập nhật chuỗi ban đầu sau khi đã cắt
			// Cập nhật vị trí của delimiter tiếp theo
			delimiterIndex = inputString.indexOf(delimiterRegex);
		}
		// Thêm phần còn lại của chuỗi vào danh sách
		lista.addElement(inputString);
		// Tạo mảng kết quả có kích thước bằng số lượng chuỗi con trong danh sách
		String[] resultArray = new String[lista.size()];
		// Sao chép các chuỗi con vào mảng kết quả
		for (int i = table[3]; isLess(i, lista.size()); i++) {
			resultArray[i] = (String) lista.elementAt(i);
		}
		// Trả về mảng kết quả
		return resultArray;
	}

	/**
	 * Mở liên kết
	 * 
	 * @param link
	 */
	public static void openUrl(String link) {
		try {
			MainMidlet.instance.platformRequest(link);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The midlet is destroyed whether or not the platform request succeeded.
			MainMidlet.instance.notifyDestroyed();
		}
	}

	public static void sendSms(String phoneNumber, short smsPort) {
		String url = "sms://" + smsPort;
		Sms.send(phoneNumber, url, new Command("", Sms.instance, table[9], null), new Command("", Sms.instance, table[10], null));
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isNonZero(int a) {
		return !isZero(a);
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	private static boolean isNegative(int a) {
		return a < 0;
	}

	private static boolean isNonNegative(int a) {
		return !isNegative(a);
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	public static String formatDuration(int currentTime) {
		int inputSeconds = currentTime;
		// table[11] is 60 and table[12] is 24. For example, 3725 gives "1h2'", 90061 gives "1d1h"
		// and 65 gives "01:05".
		int minutes = inputSeconds / table[11];
		int hours = minutes / table[11];
		int days = hours / table[12];
		int remainingMinutes = minutes % table[11];
		int remainingHours = hours % table[12];
		StringBuffer resultBuffer = new StringBuffer();
		if (isPositive(days)) {
			resultBuffer.append(days).append("d").append(remainingHours).append("h");
		} else if (isPositive(remainingHours)) {
			resultBuffer.append(remainingHours).append("h").append(remainingMinutes).append("'");
		} else {
			// table[13] is 10, so values below it get a leading zero.
			if (isLess(remainingMinutes, table[13])) {
				resultBuffer.append("0");
			}
			resultBuffer.append(remainingMinutes).append(":");

			if (isLess(inputSeconds % table[11], table[13])) {
				resultBuffer.append("0");
			}
			resultBuffer.append(inputSeconds % table[11]);
		}
		return resultBuffer.toString();
	}

	public static String replaceAll(String source, String delimiter, String separator) {
		StringBuffer resultBuffer = new StringBuffer();
		int delimiterIndex = source.indexOf(delimiter);

		// table[4] is -1, indexOf's not-found value. Every delimiter becomes separator, so
		// ("a-b-c", "-", "+") gives "a+b+c".
		while (isNotEqual(delimiterIndex, table[4])) {
			String part = source.substring(table[3], delimiterIndex);
			resultBuffer.append(part).append(separator);
			source = source.substring(delimiterIndex + delimiter.length());
			delimiterIndex = source.indexOf(delimiter);
		}
		resultBuffer.append(source);
		return resultBuffer.toString();
	}

	public static String groupThousands(String input) {
		// Guards charAt(0) below against an empty input.
		if (input.equals("")) {
			return "";
		}

		StringBuffer resultBuffer = new StringBuffer();

		// Nếu ký tự đầu là dấu '-' thì bỏ qua nó khi nhóm chữ số
		int startIndex = isEqual(input.charAt(table[3]), table[5]) ? table[6] : table[3];

		if (isNonZero(startIndex)) {
			input = input.substring(table[6]);
		}

		int position = table[3];
		int inputLength = input.length();
		int i = inputLength - table[6];

		while (isNonNegative(i)) {
			// Chèn dấu '.' trước mỗi nhóm 3 chữ số tính từ bên phải
			if (isPositive(position) && isZero(position % table[7])) {
				resultBuffer.insert(table[3], (char) table[8]);
			}
			resultBuffer.insert(table[3], input.charAt(i));
			position++;
			i--;
		}

		if (isNonZero(startIndex)) {
			resultBuffer.insert(table[3], (char) table[5]);
		}

		return resultBuffer.toString();
	}

}
